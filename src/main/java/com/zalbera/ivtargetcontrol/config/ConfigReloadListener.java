/*
 * Prints a message to standard output whenever Forge reloads this mod's common config, listening
 * on the mod event bus rather than the game bus.
 */
package com.zalbera.ivtargetcontrol.config;

import com.zalbera.ivtargetcontrol.IVTargetControl;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = IVTargetControl.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigReloadListener {

    @SubscribeEvent
    public static void onReload(ModConfigEvent.Reloading event) {

        // This identity comparison skips reload events fired for other mods' or other config
        // specs.
        if (event.getConfig().getSpec() == TargetConfig.SPEC) {

            System.out.println("[IVTargetControl] Config reloaded");
        }
    }
}
