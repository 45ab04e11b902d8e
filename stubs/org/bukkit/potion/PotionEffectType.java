// Bukkit stand-in.
package org.bukkit.potion;
public enum PotionEffectType {
    POISON, SLOWNESS, BLINDNESS, STRENGTH, SPEED, NAUSEA
}
