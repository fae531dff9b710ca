/*
 * Mod entry point: its constructor registers the target-filter settings as a common config, so
 * Forge loads them before any filtering reads them.
 */
package com.zalbera.ivtargetcontrol;

import com.zalbera.ivtargetcontrol.config.TargetConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(IVTargetControl.MOD_ID)
public class IVTargetControl {

    public static final String MOD_ID = "ivtargetcontrol";

    public IVTargetControl() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TargetConfig.SPEC);
    }
}
