/*
 * When a WeaponMechanics projectile hits a block, turns air into fire in a flat square centred on
 * the block beside the struck face. The weapon's Fire_Radius setting sets the square's size.
 */
package dtnl.weaponmechanicsadditions.Events;

import me.deecaad.core.file.Configuration;
import me.deecaad.weaponmechanics.WeaponMechanics;
import me.deecaad.weaponmechanics.weapon.weaponevents.ProjectileHitBlockEvent;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Sets fire to the air in a square of Fire_Radius beside the struck face.
 */
public class Molotov implements Listener {

    @EventHandler
    public void onHitBlock(ProjectileHitBlockEvent e) {
        String key = e.getProjectile().getWeaponTitle() + ".WeaponMechanicsAdditions.Molotov.Fire_Radius";
        Configuration config = WeaponMechanics.getConfigurations();
        // Weapons without the setting get no fire, and a radius of 0 covers only the centre block.
        if (config.getObject(key) != null) {
            int radius = config.getInt(key);
            Block center = e.getBlock().getRelative(e.getHitFace());
            // Radius 1 spans x and z from -1 to 1, which is 9 blocks; blocks that are not air are
            // skipped.
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    Block b = center.getRelative(x, 0, z);
                    if (b.getType() == Material.AIR) {
                        b.setType(Material.FIRE);
                    }
                }
            }
        }
    }
}
