/* Stand-in for Minecraft 1.20.1's Monster kind. */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Entity;

public class Monster extends Entity {

    public Monster(String id) {
        super(id);
    }
}
