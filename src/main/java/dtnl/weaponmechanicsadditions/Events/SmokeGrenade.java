/*
 * When a projectile hits a block, fills the air in a cube around the block beside the struck face
 * with wheat, then clears each wheat block after the weapon's Smoke_Lifetime. It acts only while
 * the plugin-wide Enable_Smoke_Grenade flag is on and the weapon has a Smoke_Radius setting.
 */
package dtnl.weaponmechanicsadditions.Events;

import dtnl.weaponmechanicsadditions.Main;

import me.deecaad.core.file.Configuration;
import me.deecaad.weaponmechanics.WeaponMechanics;
import me.deecaad.weaponmechanics.weapon.weaponevents.ProjectileHitBlockEvent;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Fills the air in a cube of Smoke_Radius with wheat for Smoke_Lifetime.
 */
public class SmokeGrenade implements Listener {

    @EventHandler
    public void onHitBlock(ProjectileHitBlockEvent e) {
        String key = e.getProjectile().getWeaponTitle() + ".WeaponMechanicsAdditions.SmokeGrenade.";
        Configuration config = WeaponMechanics.getConfigurations();
        if (Main.config.getBoolean("Enable_Smoke_Grenade") && config.getObject(key + "Smoke_Radius") != null) {
            int radius = config.getInt(key + "Smoke_Radius");
            // Lifetime is read in seconds and turned into ticks at 20 per second, so 1 gives 20.
            int alivetime = config.getInt(key + "Smoke_Lifetime") * 20;
            Block center = e.getBlock().getRelative(e.getHitFace());
            // Radius 1 spans 3 blocks on each axis, 27 in all, and each placed block gets its own
            // delayed task.
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        Block b = center.getRelative(x, y, z);
                        if (b.getType() == Material.AIR) {
                            b.setType(Material.WHEAT);
                            new BukkitRunnable() {
                                @Override
                                public void run() {
                                    // Only wheat is cleared, so a block changed during the
                                    // lifetime is kept.
                                    if (b.getType() == Material.WHEAT) {
                                        b.setType(Material.AIR);
                                    }
                                }
                            }.runTaskLater(Main.pl, alivetime);
                        }
                    }
                }
            }
        }
    }
}
