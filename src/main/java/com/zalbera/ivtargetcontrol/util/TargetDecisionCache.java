package com.zalbera.ivtargetcontrol.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * TargetDecisionCache
 *
 * کش تصمیم حمله برای هر موجود بر اساس UUID
 */
public class TargetDecisionCache {

    private static final Map<UUID, Boolean> DECISION_CACHE =
            new HashMap<>();

    /**
     * تصمیم ذخیره‌شده، یا null اگر هنوز تصمیمی نیست
     */
    public static Boolean get(UUID uuid) {
        return DECISION_CACHE.get(uuid);
    }

    public static void put(UUID uuid, boolean decision) {
        DECISION_CACHE.put(uuid, decision);
    }
}
