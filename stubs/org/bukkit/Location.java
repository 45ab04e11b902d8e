// Bukkit stand-in.
package org.bukkit;
import org.bukkit.block.*;
import org.bukkit.util.*;
public record Location(World getWorld, double x, double y, double z, float yaw, float pitch) {
    public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }
    public Block getBlock() { return getWorld.getBlockAt((int) x, (int) y, (int) z); }
    /**
     * Returns a new Location, where Bukkit's subtract changes this one and returns it.
     */
    public Location subtract(double dx, double dy, double dz) { return new Location(getWorld, x - dx, y - dy, z - dz, yaw, pitch); }
    public Vector toVector() { return new Vector(x, y, z); }
    public Vector getDirection() {
        double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
        return new Vector(-Math.cos(pitch) * Math.sin(yaw), -Math.sin(pitch), Math.cos(pitch) * Math.cos(yaw));
    }
    public String toString() { return x + "," + y + "," + z; }
}
