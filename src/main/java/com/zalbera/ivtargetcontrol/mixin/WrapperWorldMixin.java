/*
 * Hooks the world wrapper's hostile-entity lookup and replaces its returned list with the subset
 * that the central filter allows for the looking entity.
 */
package com.zalbera.ivtargetcontrol.mixin;

import com.zalbera.ivtargetcontrol.util.TargetFilter;

import java.util.List;

import mcinterface1201.WrapperWorld;

import minecrafttransportsimulator.mcinterface.IWrapperEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WrapperWorld.class)
public class WrapperWorldMixin {

    /**
     * Runs at every return of getEntitiesHostile. cancellable must be true for setReturnValue to
     * take effect, and remap is off because the target is a mod method.
     */
    @Inject(
            method = "getEntitiesHostile",
            at = @At("RETURN"),
            cancellable = true,
            remap = false
    )
    private void ivtargetcontrol$filterTargets(
            IWrapperEntity lookingEntity,
            double radius,
            CallbackInfoReturnable<List<IWrapperEntity>> cir
    ) {

        // اگر خالی بود برگردان
        List<IWrapperEntity> targets = cir.getReturnValue();
        // Null or empty results pass through unchanged, which skips the filter work.
        if (targets == null || targets.isEmpty()) {
            return;
        }

        // استفاده از فیلتر مرکزی
        cir.setReturnValue(
                TargetFilter.filter(
                        lookingEntity,
                        targets
                )
        );
    }
}
