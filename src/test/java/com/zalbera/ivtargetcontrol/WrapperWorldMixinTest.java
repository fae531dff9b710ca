/*
 * Checks the gunner's target scan against the config. WrapperWorld.getEntitiesHostile returns
 * every entity but the gunner, so each narrower list asserted here comes from the mod's filtering
 * of that scan. A fresh WrapperWorld per scan keeps the entities at the indexes Start.spawn gives
 * them.
 */
package com.zalbera.ivtargetcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.ivtargetcontrol.mixin.WrapperEntityAccessor;
import com.zalbera.ivtargetcontrol.util.TargetFilter;

import host.Start;

import java.util.List;

import mcinterface1201.WrapperEntity;
import mcinterface1201.WrapperWorld;

import minecrafttransportsimulator.mcinterface.IWrapperEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;

import org.junit.jupiter.api.Test;

class WrapperWorldMixinTest extends ModTest {

    /** The entities that a gun's NPC may shoot at, in a world as the start spawns it. */
    private static List<Entity> scan(WrapperWorld world) {
        WrapperEntity gunner = Start.spawn(world);
        return world.getEntitiesHostile(gunner, 64).stream()
                .map(target -> ((WrapperEntityAccessor) target).ivtargetcontrol$getEntity()).toList();
    }

    @Test
    void scanKeepsAllowedTargetsAndDropsTeamMates() throws Exception {
        config("");
        WrapperWorld world = new WrapperWorld();
        List<Entity> targets = scan(world);
        // Start.spawn puts the zombie at index 1, and under an empty file it is the only entity
        // kept.
        assertEquals(List.of(world.entities.get(1)), targets);

        config("[target_filter]\nattackPlayers = true\n");
        world = new WrapperWorld();
        targets = scan(world);
        // Index 6 is the free player; the team-mate at 7 shares the gunner's team, so it is
        // dropped even though players are allowed.
        assertEquals(List.of(world.entities.get(1), world.entities.get(6)), targets);
    }

    @Test
    void filterDropsWrappersOfNoEntity() throws Exception {
        config("");
        WrapperEntity zombie = new WrapperEntity(new Monster("minecraft:zombie"));
        IWrapperEntity stranger = new IWrapperEntity() {
        };
        assertEquals(List.of(zombie), TargetFilter.filter(stranger, List.of(stranger, zombie)));
    }

    @Test
    void debugLoggingShowsDecisionsAndNpcDumpOnlyWhenOn() throws Throwable {
        config("[debug]\ndebugLogging = true\n");
        String logged = capture(() -> scan(new WrapperWorld()));
        for (String line : List.of("INFO IVTargetControl - [IVTargetControl] minecraft:zombie Monster -> true",
                "Blacklist check: minecraft:cow", "Class: noppes.npcs.entity.EntityCustomNpc", "UUID: ",
                "Entity Name: Bandit", "Display Name: Bandit", "Name=Bandit}")) {
            assertTrue(logged.contains(line), line);
        }
        config("");
        // The reload from config("") runs before capture starts, so its notice is not counted;
        // with debugLogging back at its default of false, the scan itself must print nothing.
        assertEquals("", capture(() -> scan(new WrapperWorld())));
    }
}
