// Bukkit stand-in.
package org.bukkit.util;
public record Vector(double getX, double getY, double getZ) {
    /**
     * Returns a new vector; Bukkit's changes this one in place.
     */
    public Vector subtract(Vector other) { return new Vector(getX - other.getX, getY - other.getY, getZ - other.getZ); }
    public Vector multiply(double factor) { return new Vector(getX * factor, getY * factor, getZ * factor); }
    public Vector normalize() { return multiply(1 / Math.sqrt(getX * getX + getY * getY + getZ * getZ)); }
}
