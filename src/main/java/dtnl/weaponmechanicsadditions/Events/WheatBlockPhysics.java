/*
 * Cancels every physics update on a wheat block while Enable_Smoke_Grenade is true in the plugin
 * config, so the game does not update or break that wheat; otherwise events pass untouched.
 */
package dtnl.weaponmechanicsadditions.Events;

import dtnl.weaponmechanicsadditions.Main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPhysicsEvent;

public class WheatBlockPhysics implements Listener {

    @EventHandler
    public void onBlockPhysics(BlockPhysicsEvent e){
        if (Main.config.getBoolean("Enable_Smoke_Grenade")) {
            if(e.getBlock().getType() == Material.WHEAT){
                e.setCancelled(true);
            }
        }
    }
}
