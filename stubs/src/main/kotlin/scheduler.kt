// Stand-in: the server's tasks.
package org.bukkit.scheduler

abstract class BukkitRunnable : Runnable {
    /**
     * Returns no BukkitTask, and a period of 0 makes the task run once.
     */
    fun runTaskLater(plugin: org.bukkit.plugin.Plugin, delay: Long) = org.bukkit.Bukkit.scheduleSyncRepeatingTask(plugin, this, delay, 0)
}
