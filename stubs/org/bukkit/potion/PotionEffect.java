// Bukkit stand-in.
package org.bukkit.potion;
public record PotionEffect(PotionEffectType getType, int getDuration, int getAmplifier) {
    public String toString() { return getType + " " + getDuration + "/" + getAmplifier; }
}
