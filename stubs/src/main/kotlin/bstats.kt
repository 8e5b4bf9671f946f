// Stand-in: bStats inside WeaponMechanics; sends nothing.
package me.deecaad.weaponmechanics.lib.bstats.bukkit

class Metrics(plugin: org.bukkit.plugin.Plugin, serviceId: Int)
