/* Stand-in for Minecraft 1.20.1's SnowGolem kind. */
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;

public class SnowGolem extends Entity {

    public SnowGolem(String id) {
        super(id);
    }
}
