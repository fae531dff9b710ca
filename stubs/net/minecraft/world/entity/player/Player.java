/* Stand-in for Minecraft 1.20.1's Player kind. */
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {

    public Player(String id) {
        super(id);
    }
}
