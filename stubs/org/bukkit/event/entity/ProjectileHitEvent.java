// Bukkit stand-in.
package org.bukkit.event.entity;
import org.bukkit.entity.*;
import org.bukkit.event.*;
public record ProjectileHitEvent(Projectile getEntity, Entity getHitEntity) implements Event {}
