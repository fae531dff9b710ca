package com.zalbera.ivtargetcontrol.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Team;

/**
 * مدیریت بررسی هم‌تیمی بودن موجودات
 *
 * برای جلوگیری از تارگت‌زنی خودی
 */
public class TeamUtil {

    /**
     * بررسی هم‌تیمی بودن
     * - استفاده از isAlliedTo
     * - جلوگیری از NPE
     */
    public static boolean isSameTeam(Entity attacker, Entity target) {

        // Null on either side means not allied, so a missing attacker entity blocks nothing.
        if (attacker == null || target == null) {
            return false;
        }

        Team attackerTeam = attacker.m_5647_();
        Team targetTeam = target.m_5647_();

        // Entities without a team are never treated as allies, so unteamed attackers can target
        // anything the other filters allow.
        if (attackerTeam == null || targetTeam == null) {
            return false;
        }

        return attackerTeam.m_83536_(targetTeam);
    }

    /**
     * تصمیم‌گیری نهایی
     * - هم‌تیمی‌ها را حذف می‌کند
     */
    public static boolean shouldBlockFriendlyFire(Entity attacker, Entity target) {
        return TeamUtil.isSameTeam(attacker, target);
    }
}
