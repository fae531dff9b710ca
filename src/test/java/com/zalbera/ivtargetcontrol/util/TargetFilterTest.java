/*
 * Checks the order of TargetFilter.shouldAttack's rules, blacklist over whitelist over the
 * per-kind switches, and checks that a decision and a CustomNPC's name, once read, are kept for
 * that entity's UUID. Each test builds new entities, and their random UUIDs keep earlier decisions
 * from leaking in.
 */
package com.zalbera.ivtargetcontrol.util;

import static com.zalbera.ivtargetcontrol.util.TargetFilter.shouldAttack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.ivtargetcontrol.ModTest;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

import noppes.npcs.entity.EntityCustomNpc;

import org.junit.jupiter.api.Test;

class TargetFilterTest extends ModTest {

    private static final List<String> SWITCHES = List.of("attackMonsters", "attackAnimals", "attackVillagers",
            "attackGolems", "attackPlayers", "attackCustomNPCs");

    @Test
    void blacklistBeatsWhitelistWhichBeatsTheKinds() throws Exception {
        // The whitelist names a cow, which the default attackAnimals = false would refuse, and
        // names a CustomNPC by its name rather than by a registry id; the villager is on both
        // lists, so the blacklist must win.
        config("[list]\ntargetWhitelist = [\"minecraft:cow\", \"Bandit\", \"minecraft:villager\"]\n"
                + "targetBlacklist = [\"minecraft:villager\"]\n");
        assertTrue(shouldAttack(new Animal("minecraft:cow")));
        assertTrue(shouldAttack(new EntityCustomNpc("Bandit")));
        assertFalse(shouldAttack(new Villager("minecraft:villager")));
    }

    @Test
    void eachKindFollowsOnlyItsSwitchAndOtherKindsAreRefused() throws Exception {
        for (String on : SWITCHES) {
            StringBuilder toml = new StringBuilder("[target_filter]\n");
            // One switch is true on each pass; for on = attackGolems the file reads attackMonsters
            // = false and so on down the list, with only attackGolems = true.
            SWITCHES.forEach(name -> toml.append(name).append(" = ").append(name.equals(on)).append('\n'));
            config(toml.toString());
            List<Entity> kinds = List.of(new Monster("minecraft:zombie"), new Animal("minecraft:cow"),
                    new Villager("minecraft:villager"), new IronGolem("minecraft:iron_golem"),
                    new Player("minecraft:player"), new EntityCustomNpc("Bandit"));
            // kinds follows the order of SWITCHES, so for example index 3 pairs the iron golem
            // with attackGolems.
            for (int i = 0; i < kinds.size(); i++) {
                assertEquals(SWITCHES.get(i).equals(on), shouldAttack(kinds.get(i)), on + " " + kinds.get(i));
            }
            assertEquals(on.equals("attackGolems"), shouldAttack(new SnowGolem("minecraft:snow_golem")));
            assertFalse(shouldAttack(new Entity("minecraft:armor_stand")));
        }
    }

    @Test
    void decisionAndNpcNameAreKeptPerUuid() throws Exception {
        config("");
        Animal cow = new Animal("minecraft:cow");
        EntityCustomNpc npc = new EntityCustomNpc("Bandit");
        assertFalse(shouldAttack(cow));
        assertEquals("Bandit", CustomNPCUtil.getNPCInternalName(npc));

        config("[target_filter]\nattackAnimals = true\n");
        npc.name = "Guard";
        // This is still false although animals are now allowed, because the decision made for this
        // cow's UUID under the old config is reused.
        assertFalse(shouldAttack(cow));
        assertEquals("Bandit", CustomNPCUtil.getNPCInternalName(npc));
        // The name stays Bandit after the field changes, until clear drops the kept value and the
        // next call reads it again.
        CustomNPCUtil.clear(npc);
        assertEquals("Guard", CustomNPCUtil.getNPCInternalName(npc));
    }
}
