package com.zalbera.ivtargetcontrol.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

/**
 * CustomNPCUtil
 *
 * تمام توابع مربوط به Custom NPC
 * شامل شناسایی دقیق NPC و استخراج نام داخلی آن.
 *
 * اگر Custom NPCs نصب نباشد همه چیز ایمن بوده و مقدار پیش‌فرض برگردانده می‌شود.
 *
 * - کش نام NPC بر اساس UUID برای جلوگیری از استخراج مکرر NBT
 */
public class CustomNPCUtil {

    /*
     ==========================================================
     Internal Cache
     ----------------------------------------------------------
     Map<UUID, Name>
     ==========================================================
     */

    private static final Map<UUID, String> NAME_CACHE =
            new HashMap<>();


    /**
     * بررسی Custom NPC
     */
    public static boolean isCustomNPC(Entity entity) {
        // Narrower than EntityUtil.isCustomNPC, which accepts any EntityNPCInterface. An entity
        // that passes that check but not this one gets an empty name.
        return entity.getClass().getName().contains("noppes.npcs.entity.EntityCustomNpc");
    }


    /**
     * گرفتن نام داخلی Custom NPC (نسخه کش‌شده)
     */
    public static String getNPCInternalName(Entity entity) {

        if (!isCustomNPC(entity)) {
            return "";
        }

        UUID uuid = entity.m_20148_();

        // بررسی کش
        if (NAME_CACHE.containsKey(uuid)) {
            // A cached name is returned for as long as its UUID stays in the map. A renamed NPC
            // keeps its old name until clear removes its entry.
            return NAME_CACHE.get(uuid);
        }

        // استخراج فقط یک بار
        CompoundTag tag = new CompoundTag();

        entity.m_20240_(tag);

        String name = "";

        if (tag.m_128441_("Name")) {
            name = tag.m_128461_("Name");
        }

        // Empty names are cached as well, so NBT is read only once per UUID.
        NAME_CACHE.put(uuid, name);

        return name;
    }

    public static void clear(Entity entity) {
        NAME_CACHE.remove(entity.m_20148_());
    }
}
