/* Stand-in for Custom NPCs' EntityCustomNpc: registry id customnpcs:customnpc; its data holds its Name. */
package noppes.npcs.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

/**
 * Built from a bare name, unlike Custom NPCs, whose NPC constructor takes an entity type and
 * level.
 */
public class EntityCustomNpc extends EntityNPCInterface {

    public String name;

    public EntityCustomNpc(String name) {
        super("customnpcs:customnpc");
        this.name = name;
    }

    @Override
    public Component m_7755_() {
        return Component.literal(name);
    }

    @Override
    public CompoundTag m_20240_(CompoundTag tag) {
        super.m_20240_(tag).m_128359_("Name", name);
        return tag;
    }

    @Override
    public String toString() {
        return super.toString() + " (" + name + ")";
    }
}
