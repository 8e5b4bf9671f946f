// Stand-in: WeaponMechanics.
package me.deecaad.weaponmechanics

/**
 * Starts empty rather than being loaded from WeaponMechanics' weapon files.
 */
object WeaponMechanics { @JvmStatic val configurations = me.deecaad.core.file.Configuration() }
