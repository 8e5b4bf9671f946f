// Stand-in: the Minecraft server, and a start that enables the plug-in.
package org.bukkit

import org.bukkit.plugin.Plugin

enum class Material { AIR, FIRE, WHEAT, STONE }

object Bukkit {
    private val listeners = mutableListOf<Any>()
    private val tasks = mutableMapOf<Runnable, LongArray>()
    @JvmStatic val server get() = this
    val pluginManager get() = this
    val scheduler get() = this

    @JvmStatic fun main(args: Array<String>) {
        // Reads plugin.yml as flat key: value lines, not as full YAML.
        val yml = javaClass.getResource("/plugin.yml")!!.readText().lines().associate { it.substringBefore(": ") to it.substringAfter(": ") }
        (Class.forName(yml["main"]).getConstructor().newInstance() as org.bukkit.plugin.java.JavaPlugin).onEnable()
        println("Enabled ${yml["name"]}")
    }

    /**
     * The plugin argument is ignored.
     */
    fun registerEvents(listener: org.bukkit.event.Listener, plugin: Plugin) { listeners += listener }

    fun callEvent(event: Any) = listeners.forEach { l ->
        l.javaClass.methods.filter { it.isAnnotationPresent(org.bukkit.event.EventHandler::class.java) && it.parameterTypes[0].isInstance(event) }.forEach { it.invoke(l, event) }
    }

    /**
     * Returns no task id, unlike Bukkit.
     */
    fun scheduleSyncRepeatingTask(plugin: Plugin, task: Runnable, delay: Long, period: Long) { tasks[task] = longArrayOf(delay, period) }

    /**
     * This clock exists only in the stub: each call counts delays down by one and runs tasks that
     * reach zero, and a period of 0 drops the task after one run.
     */
    fun tick() = tasks.filter { --it.value[0] <= 0 }.forEach { (task, wait) ->
        task.run()
        if (wait[1] > 0) wait[0] = wait[1] else tasks -= task
    }
}
