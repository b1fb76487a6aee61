// Stand-in for Bukkit's Command and PluginCommand: a plugin.yml command and its executor.
package org.bukkit.command;

public class Command {
    private final String name, usage;
    private CommandExecutor executor;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() { return name; }

    public String getUsage() { return usage; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * No permission check or usage message on false, unlike Bukkit's PluginCommand.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
