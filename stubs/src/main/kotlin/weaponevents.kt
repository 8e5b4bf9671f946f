// Stand-in: WeaponMechanics' events.
package me.deecaad.weaponmechanics.weapon.weaponevents

import org.bukkit.block.*

class WeaponProjectile(val weaponTitle: String) : HashMap<String, String>() {
    fun getTag(key: String) = get(key)
    fun setTag(key: String, value: String) = put(key, value)
}

/**
 * These events are plain classes, while WeaponMechanics' projectile events are Bukkit events; only
 * the stub's callEvent, which takes any object, can dispatch them.
 */
class WeaponShootEvent(val projectile: WeaponProjectile)

class ProjectileHitBlockEvent(val projectile: WeaponProjectile, val block: Block, val hitFace: BlockFace)

class ProjectileHitEntityEvent(val projectile: WeaponProjectile, val entity: org.bukkit.entity.Entity)
