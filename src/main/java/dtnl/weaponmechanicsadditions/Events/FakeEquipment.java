/*
 * Rewrites outgoing entity-equipment packets through ProtocolLib so a subclass can show items
 * other than the ones an entity really wears. For each packet about a LivingEntity, every
 * slot/item pair becomes an EquipmentSendingEvent that is passed to onEquipmentSending. A true
 * result puts the event's equipment into that pair, and the list is then written back into the
 * packet.
 */
package dtnl.weaponmechanicsadditions.Events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers.ItemSlot;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Lets onEquipmentSending change what equipment packets show.
 */
public abstract class FakeEquipment {

    /**
     * Each construction registers one more listener, so two instances would each apply their
     * changes to the same packet.
     */
    public FakeEquipment(Plugin plugin) {
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(plugin, PacketType.Play.Server.ENTITY_EQUIPMENT) {
            @Override
            public void onPacketSending(PacketEvent event) {
                // Packets about other entities pass through untouched.
                if (event.getPacket().getEntityModifier(event).read(0) instanceof LivingEntity entity) {
                    var slots = event.getPacket().getSlotStackPairLists().read(0);
                    for (var slot : slots) {
                        var equipmentEvent = new EquipmentSendingEvent(entity, slot.getFirst());
                        if (onEquipmentSending(equipmentEvent)) {
                            slot.setSecond(equipmentEvent.equipment);
                        }
                    }
                    event.getPacket().getSlotStackPairLists().write(0, slots);
                }
            }
        });
    }

    /**
     * Returning false leaves the packet's item for that slot as it was.
     */
    protected abstract boolean onEquipmentSending(EquipmentSendingEvent equipmentEvent);

    public static class EquipmentSendingEvent {
        private final LivingEntity visibleEntity;
        private final ItemSlot slot;
        /**
         * This stays null until setEquipment is called, so a true result without that call writes
         * null into the slot.
         */
        private ItemStack equipment;

        EquipmentSendingEvent(LivingEntity visibleEntity, ItemSlot slot) {
            this.visibleEntity = visibleEntity;
            this.slot = slot;
        }

        public LivingEntity getVisibleEntity() {
            return visibleEntity;
        }

        public ItemSlot getSlot() {
            return slot;
        }

        public void setEquipment(ItemStack equipment) {
            this.equipment = equipment;
        }
    }
}
