/* Stand-in for Minecraft 1.20.1's IronGolem kind. */
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;

public class IronGolem extends Entity {

    public IronGolem(String id) {
        super(id);
    }
}
