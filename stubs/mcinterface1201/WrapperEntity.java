/* Stand-in for MTS's WrapperEntity: wraps a Minecraft entity. */
package mcinterface1201;

import minecrafttransportsimulator.mcinterface.IWrapperEntity;

import net.minecraft.world.entity.Entity;

/**
 * Holds one Minecraft entity and prints the same text as that entity.
 */
public class WrapperEntity implements IWrapperEntity {

    final Entity entity;

    public WrapperEntity(Entity entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        return entity.toString();
    }
}
