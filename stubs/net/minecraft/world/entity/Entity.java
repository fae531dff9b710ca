/* Stand-in for Minecraft 1.20.1's Entity: a kind, a random UUID, a name and a team. */
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.Team;

public class Entity {

    private final EntityType<?> type;
    private final String id;
    private final UUID uuid = UUID.randomUUID();
    public Team team;

    public Entity(String id) {
        this.type = new EntityType<>(id);
        this.id = id;
    }

    /** getType. */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getUUID. */
    public UUID m_20148_() {
        return uuid;
    }

    /** getName: the kind's name. */
    public Component m_7755_() {
        return Component.literal(id.substring(id.indexOf(':') + 1));
    }

    /** getDisplayName. */
    public Component m_5446_() {
        return m_7755_();
    }

    /** saveWithoutId: writes the entity's data into the tag. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("UUID", uuid.toString());
        return tag;
    }

    /** getTeam. */
    public Team m_5647_() {
        return team;
    }

    @Override
    public String toString() {
        return id;
    }
}
