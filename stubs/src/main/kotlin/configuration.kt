// Stand-in: a plug-in's config, in memory.
package org.bukkit.configuration.file

class FileConfiguration : HashMap<String, Any>() {
    private val defaults = HashMap<String, Any>()
    fun getBoolean(path: String) = get(path) == true
    fun set(path: String, value: Any) = put(path, value)
    fun addDefault(path: String, value: Any) = defaults.put(path, value)
    fun options() = this
    /**
     * Defaults become readable only after copyDefaults(true) copies them in for unset paths,
     * whereas Bukkit's getters also fall back to defaults.
     */
    fun copyDefaults(value: Boolean) { if (value) defaults.forEach(::putIfAbsent) }
}
