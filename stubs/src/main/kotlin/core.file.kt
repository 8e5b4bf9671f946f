// Stand-in: MechanicsCore's settings.
package me.deecaad.core.file

class Configuration : HashMap<String, Any>() {
    fun set(key: String, value: Any) = put(key, value)
    fun getObject(key: String) = get(key)
    fun getBool(key: String) = get(key) == true
    fun getInt(key: String) = get(key) as? Int ?: 0
}
