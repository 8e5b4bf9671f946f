// Stand-in: ProtocolLib's wrappers.
package com.comphenix.protocol.wrappers

/**
 * Only two slots, unlike ProtocolLib's full ItemSlot set.
 */
object EnumWrappers { enum class ItemSlot { MAINHAND, HEAD } }

class Pair<A, B>(val first: A, var second: B)
