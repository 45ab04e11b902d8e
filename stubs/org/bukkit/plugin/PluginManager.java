// Bukkit stand-in. An event goes to each @EventHandler whose parameter type it is an instance of.
package org.bukkit.plugin;
import java.lang.reflect.*;
import java.util.*;
import lombok.*;
import org.bukkit.event.*;
public class PluginManager {
    Map<Method, Listener> handlers = new LinkedHashMap<>();
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
    }
    @SneakyThrows
    public <T extends Event> T callEvent(T event) {
        for (var handler : handlers.entrySet()) if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
        return event;
    }
}
