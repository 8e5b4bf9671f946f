// Stand-in: ProtocolLib, with its one packet type.
package com.comphenix.protocol

import com.comphenix.protocol.events.*

object ProtocolLibrary {
    @JvmStatic val protocolManager get() = this
    private val listeners = mutableListOf<PacketAdapter>()
    fun addPacketListener(listener: PacketAdapter) { listeners += listener }
    // Calls each listener on the packet whatever its receiver or packet types, whereas ProtocolLib
    // calls only listeners registered for the packet's type.
    fun sendServerPacket(receiver: org.bukkit.entity.Player, packet: PacketContainer) = listeners.forEach { it.onPacketSending(PacketEvent(packet)) }
}

class PacketType { object Play { object Server { @JvmField val ENTITY_EQUIPMENT = PacketType() } } }
