// Bukkit stand-in.
package org.bukkit;
public enum ChatColor {
    /**
     * Unlike Bukkit's ChatColor, this enum has no color constants.
     */
    ;
    public static String stripColor(String text) { return text.replaceAll("(?i)§[0-9a-fk-orx]", ""); }
}
