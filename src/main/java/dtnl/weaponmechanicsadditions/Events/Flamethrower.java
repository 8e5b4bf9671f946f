/*
 * Adds flamethrower behaviour to weapons. When a weapon is shot, its settings under
 * WeaponMechanicsAdditions.Flamethrower are copied onto the projectile as string tags. The hit
 * handlers later read those tags to decide what to do. A block hit sets fire to the air block on
 * the struck face and can put it out after a set lifetime. An entity hit sets the entity burning.
 */
package dtnl.weaponmechanicsadditions.Events;

import dtnl.weaponmechanicsadditions.Main;

import me.deecaad.core.file.Configuration;
import me.deecaad.weaponmechanics.WeaponMechanics;
import me.deecaad.weaponmechanics.weapon.weaponevents.ProjectileHitBlockEvent;
import me.deecaad.weaponmechanics.weapon.weaponevents.ProjectileHitEntityEvent;
import me.deecaad.weaponmechanics.weapon.weaponevents.WeaponShootEvent;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class Flamethrower implements Listener {

    @EventHandler
    public void onShoot(WeaponShootEvent e) {
        String weaponTitle = e.getProjectile().getWeaponTitle();
        Configuration config = WeaponMechanics.getConfigurations();




        // Projectile tags hold strings, so booleans are stored as "true" and numbers as their
        // decimal text.
        if (config.getBool(weaponTitle+".WeaponMechanicsAdditions.Flamethrower.Fire_players") ) {


            e.getProjectile().setTag("Fire_players", "true");

        }
        // With no Player_firetime key the tag stays unset, and onHitEntity falls back to 10
        // seconds.
        if (config.getObject(weaponTitle + ".WeaponMechanicsAdditions.Flamethrower.Player_firetime") == null) {

        } else {
            int lifetime = config.getInt(weaponTitle + ".WeaponMechanicsAdditions.Flamethrower.Player_firetime");
            e.getProjectile().setTag("Player_firetime", "" + lifetime);
        }

        if (config.getBool(weaponTitle+".WeaponMechanicsAdditions.Flamethrower.Fire_blocks") ) {
            // The weapon title is tagged only when Fire_blocks is on, which is the only case where
            // onHitBlock reads it back to look up Fire_Lifetime.
            e.getProjectile().setTag("weaponTitle",weaponTitle);

            e.getProjectile().setTag("Fire_blocks","true");

        }

        if (config.getObject(weaponTitle + ".WeaponMechanicsAdditions.Flamethrower.Fire_Lifetime") == null) {

        } else {
            int lifetime = config.getInt(weaponTitle + ".WeaponMechanicsAdditions.Flamethrower.Fire_Lifetime");
            e.getProjectile().setTag("Fire_Lifetime", "" + lifetime);
        }






    }

    @EventHandler
    public void onHitBlock(ProjectileHitBlockEvent e) {
        if (e.getProjectile().getTag("Fire_blocks") == null) {
        } else {
            if (e.getProjectile().getTag("Fire_blocks").equals("true")) {
                String weaponTitle = e.getProjectile().getTag("weaponTitle");
                Configuration config = WeaponMechanics.getConfigurations();

                // Fire goes into the neighbouring block beside the hit face, not the struck block;
                // if that block is not air, nothing is placed and no removal is scheduled.
                Block b = e.getBlock().getRelative(e.getHitFace());

                if (b.getType() == Material.AIR)
                {   b.setType(Material.FIRE);

                    if (config.getObject(weaponTitle + ".WeaponMechanicsAdditions.Flamethrower.Fire_Lifetime") == null) {
                    } else {

                        int aliveSeconds = config.getInt(weaponTitle + ".WeaponMechanicsAdditions.Flamethrower.Fire_Lifetime");
                        // Bukkit delays are in ticks, at 20 per second, so a lifetime of 5 gives
                        // 100 ticks.
                        int alivetime = aliveSeconds * 20;
                        // Put the fire out again once its lifetime has passed
                        new BukkitRunnable() {
                            @Override
                            public void run() {
                                // Clears the block only if it is still fire, so a block that
                                // changed in the meantime is left alone.
                                if (b.getType() == Material.FIRE) {
                                    b.setType(Material.AIR);
                                }
                            }

                        }.runTaskLater(Main.pl, alivetime);

                    }

        }
    }
        }

    }

    @EventHandler
    public void onHitEntity(ProjectileHitEntityEvent e) {
        if (e.getProjectile().getTag("Fire_players") == null) {
        } else {
            if (e.getProjectile().getTag("Fire_players").equals("true")) {

                // A tag of "3" gives 3 * 20 = 60 fire ticks; without a tag, 10 seconds gives 200.
                String firetime = "10";
                if (e.getProjectile().getTag("Player_firetime") == null) {

                } else {
                    firetime = e.getProjectile().getTag("Player_firetime");

                }
                int time = Integer.parseInt(firetime);
                int timeticks = time * 20;
                e.getEntity().setFireTicks(timeticks);

            }
        }
    }




}
