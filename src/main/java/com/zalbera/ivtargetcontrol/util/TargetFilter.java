/*
 * Decides which wrapped entities an NPC-controlled gun may target, and is fed by the
 * hostile-lookup mixin. filter unwraps the attacker and each candidate through the accessor mixin
 * and drops teammates. It then asks shouldAttack, which applies the blacklist, the whitelist and
 * the per-category config toggles in a fixed order. Each verdict is recorded per UUID in
 * TargetDecisionCache.
 */
package com.zalbera.ivtargetcontrol.util;

import com.zalbera.ivtargetcontrol.compat.CustomNPCDebug;
import com.zalbera.ivtargetcontrol.config.TargetConfig;
import com.zalbera.ivtargetcontrol.mixin.WrapperEntityAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import minecrafttransportsimulator.mcinterface.IWrapperEntity;

import net.minecraft.world.entity.Entity;

/**
 * TargetFilter
 * ----------------------------------------------------------
 * فیلتر اهداف برای MTS
 *
 * - Entity واقعی را از wrapper استخراج می‌کند
 * - هم‌تیمی‌ها را حذف می‌کند و بقیه را طبق تنظیمات فیلتر می‌کند
 */
public class TargetFilter {

    public static List<IWrapperEntity> filter(
            IWrapperEntity attacker,
            List<IWrapperEntity> targets
    ) {

        // A fresh list is returned, so the caller's list is not modified and kept targets stay in
        // their original order.
        List<IWrapperEntity> result = new ArrayList<>();

        // Stays null when the attacker does not expose an entity. The team check then reports no
        // shared team, so nothing is dropped as friendly fire.
        Entity attackerEntity = null;

        // استخراج امن Entity مهاجم
        if (attacker instanceof WrapperEntityAccessor attackerAccessor) {
            attackerEntity = attackerAccessor.ivtargetcontrol$getEntity();
        }

        // Wrappers that do not expose an entity are skipped, so they never appear in the result.
        for (IWrapperEntity wrapper : targets) {

            // فقط wrapperهایی که Entity واقعی دارند
            if (wrapper instanceof WrapperEntityAccessor targetAccessor) {
            
                Entity targetEntity = targetAccessor.ivtargetcontrol$getEntity();
            
                // debug اطلاعات NPC
                CustomNPCDebug.inspect(targetEntity);
            
                // جلوگیری از تارگت‌زنی خودی
                if (TeamUtil.shouldBlockFriendlyFire(attackerEntity, targetEntity)) {
                    DebugLogger.log(EntityUtil.getEntityId(targetEntity) + " blocked by team");
                    continue;
                }
            
                if (shouldAttack(targetEntity)) {
                    result.add(wrapper);
                }
            }
        }

        return result;
    }

    public static boolean shouldAttack(Entity entity) {

        // Verdicts are keyed by UUID. A cached verdict returns at once and skips the list lookups,
        // the NPC name extraction and the logging.
        UUID uuid = entity.m_20148_();

        Boolean cached =
                TargetDecisionCache.get(uuid);

        if (cached != null) {
            return cached;
        }

        String entityId = EntityUtil.getEntityId(entity);

        String npcName = CustomNPCUtil.getNPCInternalName(entity);

        DebugLogger.log("EntityID=" + entityId + " CustomNPC=" + npcName);


        // blacklist
        if (ListUtil.isBlacklisted(entityId) || ListUtil.isBlacklisted(npcName)) {
            DebugLogger.log(entityId + " BLACKLIST -> false");
            TargetDecisionCache.put(uuid,false);
        	return false;
        }

        // whitelist
        if (ListUtil.isWhitelisted(entityId) || ListUtil.isWhitelisted(npcName)) {
            DebugLogger.log(entityId + " WHITELIST -> true");
            TargetDecisionCache.put(uuid,true);
        	return true;
        }


        // Custom NPC
        if (EntityUtil.isCustomNPC(entity)) {
            boolean result = TargetConfig.ATTACK_CUSTOM_NPCS.get();
            DebugLogger.log(entityId + " CustomNPC -> " + result);
            TargetDecisionCache.put(uuid,result);
            return result;
        }

        // golem قبل از animal
        if (EntityUtil.isGolem(entity)) {
            boolean result = TargetConfig.ATTACK_GOLEMS.get();
            DebugLogger.log(entityId + " Golem -> " + result);
            TargetDecisionCache.put(uuid,result);
            return result;
        }

        // monster
        if (EntityUtil.isMonster(entity)) {
            boolean result = TargetConfig.ATTACK_MONSTERS.get();
            DebugLogger.log(entityId + " Monster -> " + result);
            TargetDecisionCache.put(uuid,result);
            return result;
        }

        // villager
        if (EntityUtil.isVillager(entity)) {
            boolean result = TargetConfig.ATTACK_VILLAGERS.get();
            DebugLogger.log(entityId + " Villager -> " + result);
            TargetDecisionCache.put(uuid,result );
            return result;
        }

        // animal
        if (EntityUtil.isAnimal(entity)) {
            boolean result = TargetConfig.ATTACK_ANIMALS.get();
            DebugLogger.log(entityId + " Animal -> " + result);
            TargetDecisionCache.put(uuid,result);
            return result;
        }

        // player
        if (EntityUtil.isPlayer(entity)) {
            boolean result = TargetConfig.ATTACK_PLAYERS.get();
            DebugLogger.log(entityId + " Player -> " + result);
            TargetDecisionCache.put(uuid,result);
            return result;
        }

        // default safe
        DebugLogger.log(entityId + " Unknown -> BLOCK");
        // Entities that match no category are blocked, and that verdict is cached like the others.
        TargetDecisionCache.put(uuid,false);
        return false;
    }
}
