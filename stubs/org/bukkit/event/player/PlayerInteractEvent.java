// Bukkit stand-in.
package org.bukkit.event.player;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
public record PlayerInteractEvent(Player getPlayer, Action getAction) implements Event {}
