// Stand-in: ProtocolLib's packet fields.
package com.comphenix.protocol.reflect

class StructureModifier<T> : HashMap<Int, T>() {
    /**
     * Unset indexes read null, whereas ProtocolLib throws for a missing field.
     */
    fun read(index: Int) = get(index)
    fun write(index: Int, value: T) = put(index, value)
}
