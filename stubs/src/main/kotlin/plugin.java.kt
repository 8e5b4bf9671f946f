// Stand-in: the server's plug-in class.
package org.bukkit.plugin.java

abstract class JavaPlugin : org.bukkit.plugin.Plugin {
    val config = org.bukkit.configuration.file.FileConfiguration()
    val server get() = org.bukkit.Bukkit
    open fun onEnable() {}
    open fun onDisable() {}
    /**
     * Saves nothing, and config starts empty, whereas Bukkit's plugin saves and loads config.yml.
     */
    fun saveConfig() {}
}
