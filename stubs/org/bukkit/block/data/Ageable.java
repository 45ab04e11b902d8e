// Bukkit stand-in.
package org.bukkit.block.data;
import lombok.*;
@Getter @RequiredArgsConstructor
public class Ageable {
    /**
     * No range check here; Bukkit rejects an age above the maximum.
     */
    @Setter int age;
    final int maximumAge;
}
