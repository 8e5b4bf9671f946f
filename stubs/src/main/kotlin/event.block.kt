// Stand-in: the server's block event.
package org.bukkit.event.block

class BlockPhysicsEvent(val block: org.bukkit.block.Block) { var isCancelled = false }
