/*
 * Checks the config round trip: the defaults file written when ModTest loads the mod, values read
 * back from an edited file with a wrongly typed key and a bad list element corrected, and a single
 * reload notice.
 */
package com.zalbera.ivtargetcontrol.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalbera.ivtargetcontrol.ModTest;

import java.nio.file.Files;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.junit.jupiter.api.Test;

class ConfigTest extends ModTest {

    @Test
    void loadWritesDefaultsThenReadsWhatTheFileSays() throws Exception {
        String written = Files.readString(file);
        for (String part : List.of("[target_filter]", "#Allow NPC controlled guns to attack hostile monsters.\n\tattackMonsters = true",
                "[debug]", "debugLogging = false", "[list]", "targetBlacklist = []")) {
            assertTrue(written.contains(part), part);
        }
        assertFalse(TargetConfig.ATTACK_ANIMALS.get());

        // "no" is a string where a Boolean is expected, so attackMonsters falls back to its
        // default of true, and the element 5 fails the list's validator and is dropped.
        config("[target_filter]\nattackAnimals = true\nattackMonsters = \"no\"\n[list]\ntargetBlacklist = [\"minecraft:cow\", 5]\n");
        assertTrue(TargetConfig.ATTACK_ANIMALS.get());
        assertTrue(TargetConfig.ATTACK_MONSTERS.get());
        assertEquals(List.of("minecraft:cow"), TargetConfig.TARGET_BLACKLIST.get());
        assertTrue(Files.readString(file).contains("attackMonsters = true"));
    }

    @Test
    void reloadNoticeOnceAndOnlyForThisModsConfig() throws Throwable {
        String printed = capture(() -> {
            config("[debug]\ndebugLogging = false\n");
            // The file has not changed since the line before, so this reload posts nothing, and
            // the event for the other config is ignored as well, which leaves exactly one notice.
            mod.reloadChanged();
            ModConfig other = new ModConfig(new ForgeConfigSpec.Builder().build(), file.resolveSibling("other.toml"));
            mod.post(Mod.EventBusSubscriber.Bus.MOD, new ModConfigEvent.Reloading(other));
        });
        assertEquals("[IVTargetControl] Config reloaded" + System.lineSeparator(), printed);
    }
}
