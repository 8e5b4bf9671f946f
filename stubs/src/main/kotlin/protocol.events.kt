// Stand-in: ProtocolLib's packets.
package com.comphenix.protocol.events

import com.comphenix.protocol.PacketType
import com.comphenix.protocol.reflect.StructureModifier
import com.comphenix.protocol.wrappers.*

abstract class PacketAdapter(plugin: org.bukkit.plugin.Plugin, vararg types: PacketType) {
    open fun onPacketSending(event: PacketEvent) {}
}

class PacketEvent(val packet: PacketContainer)

/**
 * The packet type is ignored and the fields start empty, so read(0) gives null until something is
 * written.
 */
class PacketContainer(type: PacketType) {
    private val entities = StructureModifier<org.bukkit.entity.Entity>()
    val slotStackPairLists = StructureModifier<List<Pair<EnumWrappers.ItemSlot, org.bukkit.inventory.ItemStack>>>()
    /**
     * The event is ignored and the entity is stored directly, whereas ProtocolLib resolves it from
     * the packet's entity id.
     */
    fun getEntityModifier(event: PacketEvent?) = entities
}
