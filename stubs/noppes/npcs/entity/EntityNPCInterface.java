/* Stand-in for Custom NPCs' EntityNPCInterface: the base of its NPCs. */
package noppes.npcs.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityNPCInterface extends Entity {

    protected EntityNPCInterface(String id) {
        super(id);
    }
}
