// Bukkit stand-in. Each delayed task runs once the stand-in is ticked that many times.
package org.bukkit.scheduler;
import java.util.*;
import org.bukkit.plugin.*;
public class BukkitScheduler {
    Map<Long, List<Runnable>> tasks = new HashMap<>();
    long now;
    public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.computeIfAbsent(now + delay, tick -> new ArrayList<>()).add(task); }
    public void tick() { tasks.getOrDefault(++now, List.of()).forEach(Runnable::run); }
}
