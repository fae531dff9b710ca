/* Stand-in for MTS's WrapperWorld: a world of entities, with no places. */
package mcinterface1201;

import java.util.ArrayList;
import java.util.List;

import minecrafttransportsimulator.mcinterface.IWrapperEntity;

import net.minecraft.world.entity.Entity;

public class WrapperWorld {

    public final List<Entity> entities = new ArrayList<>();

    /** Each entity of this world other than the looking one, whatever the radius. */
    public List<IWrapperEntity> getEntitiesHostile(IWrapperEntity lookingEntity, double radius) {
        List<IWrapperEntity> result = new ArrayList<>();
        for (Entity entity : entities) {
            if (!(lookingEntity instanceof WrapperEntity looking && looking.entity == entity)) {
                result.add(new WrapperEntity(entity));
            }
        }
        return result;
    }
}
