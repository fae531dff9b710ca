/* Stand-in for Minecraft 1.20.1's EntityType: a kind of entity under its registry id. */
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {

    private final Holder.Reference<EntityType<?>> holder;

    public EntityType(String id) {
        this.holder = new Holder.Reference<>(new ResourceKey<>(new ResourceLocation(id)));
    }

    public Holder.Reference<EntityType<?>> m_204041_() {
        return holder;
    }
}
