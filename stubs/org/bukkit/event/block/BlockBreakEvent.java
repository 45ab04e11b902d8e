// Bukkit stand-in.
package org.bukkit.event.block;
import lombok.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
@Getter @RequiredArgsConstructor
public class BlockBreakEvent implements Event {
    final Block block;
    final Player player;
    /**
     * No cancel flag here, unlike Bukkit's event.
     */
    @Setter boolean dropItems = true;
}
