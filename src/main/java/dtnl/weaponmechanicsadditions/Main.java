/*
 * Plugin entry point that loads the config and writes its default, registers the weapon listeners,
 * and starts bStats metrics. It also installs an equipment packet filter. The static config and pl
 * fields are shared with the listeners, so they must be set before the handlers that read them
 * run.
 */
package dtnl.weaponmechanicsadditions;

import com.comphenix.protocol.wrappers.EnumWrappers;

import dtnl.weaponmechanicsadditions.Events.FakeEquipment;
import dtnl.weaponmechanicsadditions.Events.Flamethrower;
import dtnl.weaponmechanicsadditions.Events.Molotov;
import dtnl.weaponmechanicsadditions.Events.SmokeGrenade;
import dtnl.weaponmechanicsadditions.Events.WheatBlockPhysics;

import me.deecaad.weaponmechanics.lib.bstats.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
   public static Plugin pl;
    public static FileConfiguration config;


    @Override
    public void onEnable() {

        // Set before any listener is registered, since WheatBlockPhysics reads Main.config on each
        // physics event.
        Main.config = getConfig();
        reload();
        getServer().getPluginManager().registerEvents(new SmokeGrenade(),this);
        getServer().getPluginManager().registerEvents(new Molotov(),this);
        getServer().getPluginManager().registerEvents(new WheatBlockPhysics(),this);
        getServer().getPluginManager().registerEvents(new Flamethrower(),this);

        // Flamethrower passes pl to runTaskLater to remove placed fire.
        pl = this;
        //bstats
        int pluginId = 16887;
        new Metrics(this, pluginId);



        // Hide the main-hand item of players from other clients
        new FakeEquipment(this) {
            @Override
            protected boolean onEquipmentSending(EquipmentSendingEvent equipmentEvent) {
                if (equipmentEvent.getSlot() == EnumWrappers.ItemSlot.MAINHAND) {
                    // Only player entities are blanked; other entities and slots return false and
                    // keep their equipment.
                    if (equipmentEvent.getVisibleEntity() instanceof Player && equipmentEvent.getVisibleEntity().getEquipment() != null) {
                        equipmentEvent.setEquipment(new ItemStack(Material.AIR));
                        return true;
                    }
                }
                return false;
        }
    };
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, () -> {
        }, 0L, 1L);
    }

    @Override
    public void onDisable() {
    }
    public void reload() {
        Main.config.addDefault("Enable_Smoke_Grenade", false);
        // With copyDefaults on, saveConfig writes the default key when the file lacks it, keeping
        // existing values.
        Main.config.options().copyDefaults(true);
        saveConfig();
    }
}
