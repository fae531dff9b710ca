/*
 * Mixin accessor that exposes the Minecraft entity stored in the wrapper's private entity field,
 * read without name remapping.
 */
package com.zalbera.ivtargetcontrol.mixin;

import mcinterface1201.WrapperEntity;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(WrapperEntity.class)
public interface WrapperEntityAccessor {

    @Accessor(value = "entity", remap = false)
    Entity ivtargetcontrol$getEntity();

}
