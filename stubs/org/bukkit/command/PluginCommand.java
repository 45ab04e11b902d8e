// Bukkit stand-in.
package org.bukkit.command;
import lombok.*;
public class PluginCommand extends Command {
    @Setter CommandExecutor executor;
    /**
     * No permission check and no usage message on false, unlike Bukkit.
     */
    public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
