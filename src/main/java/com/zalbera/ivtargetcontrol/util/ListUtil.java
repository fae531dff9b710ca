/*
 * Checks an ID against the configured whitelist or blacklist. It reads the current config list on
 * each call and logs the check when debug logging is on.
 */
package com.zalbera.ivtargetcontrol.util;

import com.zalbera.ivtargetcontrol.config.TargetConfig;

import java.util.List;

/**
 * ListUtil
 *
 * تمام بررسی‌های black/white list
 */
public class ListUtil {

    public static boolean isWhitelisted(String id) {

        List<? extends String> list = TargetConfig.TARGET_WHITELIST.get();

        DebugLogger.log("Whitelist check: " + id + " list=" + list);

        // Exact, case-sensitive match.
        return list.contains(id);
    }

    public static boolean isBlacklisted(String id) {

        List<? extends String> list = TargetConfig.TARGET_BLACKLIST.get();

        DebugLogger.log("Blacklist check: " + id + " list=" + list);

        return list.contains(id);
    }

}
