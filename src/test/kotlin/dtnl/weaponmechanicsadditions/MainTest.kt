/*
 * Drives the plugin's listeners through the stub server. Each test writes settings, fires shoot
 * and hit events, advances ticks, and checks block types, fire ticks or packet contents.
 */
package dtnl.weaponmechanicsadditions

import com.comphenix.protocol.*
import com.comphenix.protocol.events.*
import com.comphenix.protocol.wrappers.*
import me.deecaad.weaponmechanics.WeaponMechanics
import me.deecaad.weaponmechanics.weapon.weaponevents.*
import org.bukkit.*
import org.bukkit.Material.*
import org.bukkit.block.*
import org.bukkit.entity.*
import org.bukkit.event.block.*
import org.bukkit.inventory.*
import org.junit.*
import org.junit.Assert.*

class MainTest {
    // The stub world, listener list and weapon settings are global and survive between tests, so
    // each test uses its own x positions.
    @Before fun enable() = Main().onEnable()

    // Prefixes the key with its weapon name, so Molotov.Fire_Radius becomes
    // Molotov.WeaponMechanicsAdditions.Molotov.Fire_Radius.
    fun set(key: String, value: Any) = WeaponMechanics.configurations.set(key.substringBefore('.') + ".WeaponMechanicsAdditions.$key", value)

    fun shoot(weapon: String) = WeaponProjectile(weapon).also { Bukkit.callEvent(WeaponShootEvent(it)) }

    // Hits the ground block (x, 0, 0) on its top face and returns (x, 1, 0), where effects start.
    fun hit(weapon: String, x: Int) = Block(x, 1, 0).also { Bukkit.callEvent(ProjectileHitBlockEvent(shoot(weapon), Block(x, 0, 0), BlockFace.UP)) }

    // Counts the blocks of one type in the 5×5×5 cube around the centre.
    fun count(center: Block, type: Material) = (-2..2).sumOf { x -> (-2..2).sumOf { y -> (-2..2).count { center.getRelative(x, y, it).type == type } } }

    @Test fun startKeepsASetSmokeGrenadeValue() {
        Main().apply { config.set("Enable_Smoke_Grenade", true) }.onEnable()
        assertTrue(Main.config.getBoolean("Enable_Smoke_Grenade"))
    }

    @Test fun flamethrowerSetsFireForItsLifetime() {
        set("Flamethrower.Fire_blocks", true)
        set("Flamethrower.Fire_Lifetime", 1)
        val fire = hit("Flamethrower", 0)
        // A lifetime of 1 second is 20 ticks, so the fire remains after 19 ticks and is gone after
        // the 20th.
        repeat(19) { Bukkit.tick() }
        assertEquals(FIRE, fire.type)
        Bukkit.tick()
        assertEquals(AIR, fire.type)
        // A solid block is not replaced, and a weapon without settings places nothing.
        Block(10, 1, 0).type = STONE
        assertEquals(STONE, hit("Flamethrower", 10).type)
        assertEquals(AIR, hit("None", 20).type)
    }

    @Test fun flamethrowerBurnsEntities() {
        set("Flamethrower.Fire_players", true)
        // Without Player_firetime the entity gets 200 fire ticks, and 3 seconds gives 60.
        assertEquals(200, burn())
        set("Flamethrower.Player_firetime", 3)
        assertEquals(60, burn())
    }

    fun burn() = Entity().also { Bukkit.callEvent(ProjectileHitEntityEvent(shoot("Flamethrower"), it)) }.fireTicks

    @Test fun wheatIsStillWhileSmokeGrenadesAreOn() {
        Main.config.set("Enable_Smoke_Grenade", true)
        val wheat = Block(0, 9, 0).apply { type = WHEAT }
        // Only the wheat block's physics event is cancelled.
        assertEquals(listOf(true, false), listOf(wheat, Block(1, 9, 0)).map { BlockPhysicsEvent(it).also(Bukkit::callEvent).isCancelled })
    }

    @Test fun mainHandIsHiddenForPlayersOnly() {
        for (entity in listOf(Player(), LivingEntity())) {
            val packet = PacketContainer(PacketType.Play.Server.ENTITY_EQUIPMENT)
            packet.getEntityModifier(null).write(0, entity)
            packet.slotStackPairLists.write(0, EnumWrappers.ItemSlot.entries.map { Pair(it, ItemStack(STONE)) })
            ProtocolLibrary.protocolManager.sendServerPacket(Player(), packet)
            // A player's main hand is shown as air while the head slot stays stone; other living
            // entities keep both items.
            assertEquals(listOf(if (entity is Player) AIR else STONE, STONE), packet.slotStackPairLists.read(0)!!.map { it.second.type })
        }
    }

    @Test fun molotovSetsFireAcrossTheSquare() {
        set("Molotov.Fire_Radius", 1)
        Block(31, 1, 1).type = STONE
        // Radius 1 covers 9 blocks, and the stone at (31, 1, 1) leaves 8 for fire.
        assertEquals(8, count(hit("Molotov", 30), FIRE))
    }

    @Test fun smokeGrenadeFillsTheCubeForItsLifetime() {
        set("SmokeGrenade.Smoke_Radius", 1)
        set("SmokeGrenade.Smoke_Lifetime", 1)
        assertEquals(AIR, hit("SmokeGrenade", 50).type)
        Main.config.set("Enable_Smoke_Grenade", true)
        val smoke = hit("SmokeGrenade", 60)
        repeat(19) { Bukkit.tick() }
        // Radius 1 fills 3×3×3 = 27 blocks, and all of them are cleared on the 20th tick.
        assertEquals(27, count(smoke, WHEAT))
        Bukkit.tick()
        assertEquals(0, count(smoke, WHEAT))
    }
}
