/* Stand-in for Minecraft 1.20.1's Villager kind. */
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Entity;

public class Villager extends Entity {

    public Villager(String id) {
        super(id);
    }
}
