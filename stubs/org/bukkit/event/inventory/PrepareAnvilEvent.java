// Bukkit stand-in.
package org.bukkit.event.inventory;
import lombok.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
@Getter @RequiredArgsConstructor
public class PrepareAnvilEvent implements Event {
    final AnvilInventory inventory;
    @Setter ItemStack result;
}
