/*
 * Sorts Minecraft entities into the categories the target filter decides on. It uses instanceof
 * checks, a reflective check for Custom NPCs, and a lookup of the entity's registry ID string.
 */
package com.zalbera.ivtargetcontrol.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class EntityUtil {

    public static boolean isMonster(Entity entity) {
        return entity instanceof Monster;
    }

    public static boolean isAnimal(Entity entity) {
        // Golems are excluded explicitly, so an entity is never counted as both an animal and a
        // golem, whatever the class hierarchy is.
        return entity instanceof Animal && !(entity instanceof IronGolem) && !(entity instanceof SnowGolem);
    }

    public static boolean isVillager(Entity entity) {
        return entity instanceof Villager;
    }

    public static boolean isIronGolem(Entity entity) {
        return entity instanceof IronGolem;
    }

    public static boolean isSnowGolem(Entity entity) {
        return entity instanceof SnowGolem;
    }

    public static boolean isGolem(Entity entity) {
        return isIronGolem(entity) || isSnowGolem(entity);
    }

    public static boolean isPlayer(Entity entity) {
        return entity instanceof Player;
    }


    /**
     * بررسی Custom NPC
     */
    public static boolean isCustomNPC(Entity entity) {

        // Class.forName runs on every call. When the Custom NPCs classes are absent it throws
        // ClassNotFoundException, and the entity is reported as not an NPC.
        try {

            Class<?> npcClass =
                    Class.forName("noppes.npcs.entity.EntityNPCInterface");

            // isInstance also matches classes that implement or extend this type, and it returns
            // false for a null entity.
            return npcClass.isInstance(entity);

        } catch (ClassNotFoundException e) {

            return false;
        }
    }

    /**
     * گرفتن کامل ID
     * مثال:
     * minecraft:zombie
     * customnpcs:customnpc
     */
    public static String getEntityId(Entity entity) {
        return entity.m_6095_()
                .m_204041_()
                .m_205785_()
                .m_135782_()
                .toString();
    }

}
