// Stand-in: the server's blocks, one world by position.
package org.bukkit.block

import org.bukkit.Material

enum class BlockFace(val x: Int, val y: Int, val z: Int) { UP(0, 1, 0) }

data class Block(val x: Int, val y: Int, val z: Int) {
    var type: Material
        get() = world[this] ?: Material.AIR
        set(value) { world[this] = value }

    fun getRelative(face: BlockFace) = getRelative(face.x, face.y, face.z)
    fun getRelative(x: Int, y: Int, z: Int) = Block(this.x + x, this.y + y, this.z + z)
}

/**
 * All blocks share this one map with no World, and unset positions read as AIR, whereas in Bukkit
 * each block belongs to a World.
 */
private val world = HashMap<Block, Material>()
