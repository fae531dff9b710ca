package com.zalbera.ivtargetcontrol.compat;

import com.zalbera.ivtargetcontrol.util.DebugLogger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

/**
 * CustomNPCDebug
 *
 * این کلاس فقط برای بررسی داخلی موجودات Custom NPC استفاده می‌شود.
 *
 * در صورت نصب Custom NPCs این کلاس شناسایی می‌کند که
 * ما با موجود NPC سروکار داریم.
 *
 * سپس اطلاعات مثل UUID، NBT و Class موجود لاگ می‌شود.
 */
public class CustomNPCDebug {

    public static void inspect(Entity entity) {

        if (entity == null) {
            return;
        }

        // گرفتن مسیر کامل ID موجود
        String id = entity.m_6095_().m_204041_().m_205785_().m_135782_().toString();

        // Only entities whose registry id is exactly "customnpcs:customnpc" are logged. Every
        // other entity returns here, before any NBT work.
        if (!id.equals("customnpcs:customnpc")) {
            return;
        }

        DebugLogger.log("========== Custom NPC DETECTED ==========");

        // نام کلاس دقیق موجود
        DebugLogger.log("Class: " + entity.getClass().getName());

        // UUID منحصر به فرد موجود
        DebugLogger.log("UUID: " + entity.m_20148_());

        // نام داخلی موجود (خیلی مهم)
        DebugLogger.log("Entity Name: " + entity.m_7755_().getString());

        // نام نمایشی موجود در بازی
        DebugLogger.log("Display Name: " + entity.m_5446_().getString());

        // ذخیره داده‌های NBT موجود
        CompoundTag tag = new CompoundTag();
        // This fills a fresh tag on every matching call, even when debug logging is off, because
        // DebugLogger checks the flag only inside log.
        entity.m_20240_(tag);

        DebugLogger.log("NBT:");
        DebugLogger.log(tag.toString());

        DebugLogger.log("========================================");
    }
}
