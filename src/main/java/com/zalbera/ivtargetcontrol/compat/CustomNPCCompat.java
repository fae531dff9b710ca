package com.zalbera.ivtargetcontrol.compat;

import net.minecraft.world.entity.Entity;

/**
 * CustomNPCCompat
 *
 * تبین می‌کند که entity داده‌شده یک Custom NPC هست یا نه.
 * این کلاس فقط تشخیص می‌دهد و رفتار دیگری ندارد.
 */
public class CustomNPCCompat {

    /**
     * بررسی می‌کند که این موجود از جنس Custom NPC است یا خیر.
     */
    public static boolean isCustomNPC(Entity entity) {

        if (entity == null) {
            return false;
        }

        String className = entity.getClass().getName();

        // Substring test on the fully qualified class name, not a type check, so any class under a
        // "customnpcs" package matches.
        return className.contains("customnpcs");
    }
}
