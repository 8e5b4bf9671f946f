// Stand-in: the server's entities.
package org.bukkit.entity

open class Entity { var fireTicks = 0 }

open class LivingEntity : Entity() { val equipment = Any() }

class Player : LivingEntity()
