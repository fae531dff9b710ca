/* Stand-in for Minecraft 1.20.1's Animal kind. */
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;

public class Animal extends Entity {

    public Animal(String id) {
        super(id);
    }
}
