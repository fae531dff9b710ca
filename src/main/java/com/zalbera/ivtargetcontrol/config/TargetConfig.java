/*
 * Builds the Forge config spec behind every targeting decision: per-category attack toggles, a
 * debug-logging switch, and whitelist and blacklist entries. The static block defines each value
 * once at class load and builds SPEC last. The mod constructor registers SPEC as a common config,
 * and callers read live values through each handle's get().
 */
package com.zalbera.ivtargetcontrol.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class TargetConfig {

    public static boolean attackMonsters = true;

    public static boolean attackAnimals = false;

    public static boolean attackVillagers = false;

    public static boolean attackGolems = false;

    public static boolean attackPlayers = false;

    public static boolean attackCustomNPCs = false;

    /**
     * Built at the end of the static block, after every value handle has been defined on the same
     * builder.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ATTACK_MONSTERS;
    public static final ForgeConfigSpec.BooleanValue ATTACK_ANIMALS;
    public static final ForgeConfigSpec.BooleanValue ATTACK_VILLAGERS;
    public static final ForgeConfigSpec.BooleanValue ATTACK_GOLEMS;
    public static final ForgeConfigSpec.BooleanValue ATTACK_PLAYERS;
    public static final ForgeConfigSpec.BooleanValue ATTACK_CUSTOM_NPCS;

    public static final ForgeConfigSpec.BooleanValue DEBUG_LOGGING;

    /**
     * Each entry is compared as an exact string against entity registry IDs and Custom NPC
     * internal names.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> TARGET_WHITELIST;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> TARGET_BLACKLIST;

    static {

        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Each push opens a TOML section, and keys defined before the matching pop land under it,
        // for example target_filter.attackMonsters.
        builder.push("target_filter");

        // Only monsters default to true. With untouched settings, NPC guns keep monster targets
        // and drop animals, villagers, golems, players and Custom NPCs.
        ATTACK_MONSTERS = builder
                .comment("Allow NPC controlled guns to attack hostile monsters.")
                .define("attackMonsters", true);

        ATTACK_ANIMALS = builder
                .comment("Allow NPC controlled guns to attack passive animals.")
                .define("attackAnimals", false);

        ATTACK_VILLAGERS = builder
                .comment("Allow NPC controlled guns to attack villagers.")
                .define("attackVillagers", false);

        ATTACK_GOLEMS = builder
                .comment("Allow NPC controlled guns to attack golems.")
                .define("attackGolems", false);

        ATTACK_PLAYERS = builder
                .comment("Allow NPC controlled guns to attack players.")
                .define("attackPlayers", false);

        ATTACK_CUSTOM_NPCS = builder
                .comment("Allow NPC controlled guns to attack Custom NPCs entities.")
                .define("attackCustomNPCs", false);

        /*
         ==========================================================
         Debug Section
         ==========================================================
         */

        builder.pop();
        // The pop just before this closes target_filter, so debugLogging sits in its own debug
        // section rather than nested inside it.
        builder.push("debug");

        DEBUG_LOGGING = builder
                .comment("Enable debug logging.")
                .define("debugLogging", false);


        /*
         ==========================================================
         Advanced Filtering
         ==========================================================
         */

        builder.pop();
        builder.push("list");

        // The validator accepts only String elements. Both lists default to empty, so by default
        // no ID is forced in or out.
        TARGET_WHITELIST = builder
                .comment("Entities always allowed to be targeted. Example: minecraft:iron_golem")
                .defineList("targetWhitelist", List.of(), obj -> obj instanceof String);

        TARGET_BLACKLIST = builder
                .comment("Entities never allowed to be targeted. Example: minecraft:villager")
                .defineList("targetBlacklist", List.of(), obj -> obj instanceof String);

        builder.pop();

        SPEC = builder.build();
    }
}
