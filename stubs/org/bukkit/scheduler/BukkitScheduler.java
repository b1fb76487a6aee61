// Stand-in for Bukkit's scheduler: runs each task on the main thread at its tick, in the order given.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long now;

    /**
     * Returns no task id, unlike Bukkit, which returns an int.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(now + Math.max(1, delay), tick -> new ArrayList<>()).add(task);
    }

    /**
     * Returns nothing, unlike Bukkit, which returns a BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { scheduleSyncDelayedTask(plugin, task, delay); }

    /** Lets the ticks pass, running the tasks that fall due. */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            List<Runnable> due = tasks.remove(++now);
            for (int t = 0; due != null && t < due.size(); t++) {
                try {
                    due.get(t).run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
