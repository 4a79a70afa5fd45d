/*
 * Keeps a per-player sin count and turns it into random item drops and stronger hostile mobs.
 * Server callbacks for block breaks and entity deaths raise the count through addSin, then
 * tryDropSolriRix rolls a chance that grows with sin, and generateOpLoot picks a loot tier from
 * it. Only kill events also call buffNearbyMobs. The /sin command reads the same SIN_MAP. That map
 * is static and keyed by player UUID, and nothing here saves it, so counts live only as long as
 * the map does.
 */
package com.solririx;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5134;
import net.minecraft.class_5575;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolriRixMod implements ModInitializer {
    public static final String MOD_ID = "solririx";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Absent players read as 0 through getSin. setSin keeps every stored value at 0 or above.
     */
    private static final Map<UUID, Integer> SIN_MAP = new HashMap<>();
    private static final Random RANDOM = new Random();
    /**
     * These ids are fixed so buffNearbyMobs can remove an earlier modifier by id before adding a
     * new one, replacing the bonus instead of stacking it.
     */
    private static final class_2960 HEALTH_MOD_ID = class_2960.method_60655(MOD_ID, "sin_health");
    private static final class_2960 DAMAGE_MOD_ID = class_2960.method_60655(MOD_ID, "sin_damage");

    @Override
    public void onInitialize() {
        LOGGER.info("Sin Loot loaded. More sins = OP loot, but the world grows hostile.");

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("sin")
                    .executes(ctx -> {
                        class_3222 player = ctx.getSource().method_9207();
                        int sin = getSin(player);
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Your sin: " + sin), false);
                        // The sin value is also returned as the command's integer result.
                        return sin;
                    }));
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // The death handler uses the same world guard, so sin only changes where method_8608()
            // is false.
            if (world.method_8608()) return;
            if (!(player instanceof class_3222 serverPlayer)) return;

            if (isSinfulBlock(state)) {
                // Blocks in tag class_3481.field_15475 give 2 sin. Every other block that passes
                // isSinfulBlock gives 1.
                int sinGain = state.method_26164(class_3481.field_15475) ? 2 : 1;
                addSin(serverPlayer, sinGain);
                // getSin is read after addSin, so the drop roll already counts the sin just
                // gained.
                tryDropSolriRix(serverPlayer, world, pos, getSin(serverPlayer));
            }
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity.method_73183().method_8608()) return;

            class_1309 killer = null;

            // Prefer the responsible attacker, fall back to the direct source entity
            class_1297 attacker = damageSource.method_5529();
            if (attacker instanceof class_1309 le) killer = le;
            else {
                class_1297 sourceEntity = damageSource.method_5526();
                if (sourceEntity instanceof class_1309 le) killer = le;
            }

            // Only kills credited to a class_3222 continue. A null killer or any other entity ends
            // the handler.
            if (!(killer instanceof class_3222 serverPlayer)) return;

            int sinGain = 0;
            // The checks run in order and the first match wins: class_1646 gives 25, class_1429
            // gives 8, entity type field_6147 gives 15. Anything else gives 0 and skips all
            // effects.
            if (entity instanceof class_1646) sinGain = 25;
            else if (entity instanceof class_1429) sinGain = 8;
            else if (entity.method_5864() == class_1299.field_6147) sinGain = 15;

            if (sinGain > 0) {
                addSin(serverPlayer, sinGain);
                tryDropSolriRix(serverPlayer, entity.method_73183(), entity.method_24515(), getSin(serverPlayer));
                buffNearbyMobs(serverPlayer, getSin(serverPlayer));
            }
        });
    }

    /**
     * Matches two block tags plus a fixed list of individual blocks, compared one by one with
     * method_27852.
     */
    private boolean isSinfulBlock(class_2680 state) {
        return state.method_26164(class_3481.field_15475) ||
                state.method_26164(class_3481.field_15503) ||
                state.method_27852(class_2246.field_9980) || state.method_27852(class_2246.field_10034) ||
                state.method_27852(class_2246.field_16328) || state.method_27852(class_2246.field_10359) ||
                state.method_27852(class_2246.field_16332) || state.method_27852(class_2246.field_17563) ||
                state.method_27852(class_2246.field_16334) || state.method_27852(class_2246.field_16333) ||
                state.method_27852(class_2246.field_10181) || state.method_27852(class_2246.field_16336) ||
                state.method_27852(class_2246.field_16331) || state.method_27852(class_2246.field_16329) ||
                state.method_27852(class_2246.field_10083) || state.method_27852(class_2246.field_16335) ||
                state.method_27852(class_2246.field_16337) || state.method_27852(class_2246.field_16330);
    }

    private void addSin(class_3222 player, int amount) {
        int newSin = getSin(player) + amount;
        setSin(player, newSin);
        // The message plays when the new total is a multiple of 20 or the gain is 15 or more. So
        // gains of 25 and 15 always notify. Gains of 1, 2 and 8 can step over a multiple: 12+8=20
        // notifies, but 19+2=21 does not.
        if (newSin % 20 == 0 || amount >= 15) {
            player.method_7353(class_2561.method_43470("Your sins grow... Sin: " + newSin), true);
            player.method_51469().method_8396(null, player.method_24515(),
                    class_3417.field_14564.comp_349(), class_3419.field_15248, 0.6f, 0.5f);
        }
    }

    private int getSin(class_3222 player) {
        return SIN_MAP.getOrDefault(player.method_5667(), 0);
    }

    private void setSin(class_3222 player, int value) {
        // Negative totals are clamped to 0. With the positive gains used here, the clamp never
        // triggers.
        SIN_MAP.put(player.method_5667(), Math.max(0, value));
    }

    private void tryDropSolriRix(class_3222 player, class_1937 world, class_2338 pos, int sin) {
        // The chance starts at 0.08 and rises 0.0015 per sin, capped at 0.55. For example, sin 100
        // gives 0.23, and the cap is reached at sin 314.
        double chance = Math.min(0.55, 0.08 + (sin * 0.0015));
        // A drop happens only when nextDouble() is at most the chance.
        if (RANDOM.nextDouble() > chance) return;

        class_1799 loot = generateOpLoot(sin);
        if (!loot.method_7960()) {
            class_2248.method_9577(world, pos, loot);
            player.method_7353(class_2561.method_43470("Sin rewards you with power..."), true);
            world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15248, 0.7f, 1.2f);
        }
    }

    private class_1799 generateOpLoot(int sin) {
        // The roll is 0–99 plus sin/5, using integer division, and the branches below test it from
        // the highest tier down. With sin 0, only the two lowest tiers can occur. The >120 tier
        // becomes possible at sin 110. The >180 tier becomes possible at sin 410 and is certain
        // from sin 905, since 905/5 is 181.
        int roll = RANDOM.nextInt(100) + (sin / 5);

        if (roll > 180) {
            // Five explicit cases plus a default cover all six values from nextInt(6).
            return switch (RANDOM.nextInt(6)) {
                case 0 -> new class_1799(class_1802.field_22022);
                case 1 -> new class_1799(class_1802.field_22024);
                case 2 -> new class_1799(class_1802.field_22025);
                case 3 -> new class_1799(class_1802.field_22028);
                case 4 -> new class_1799(class_1802.field_22027);
                default -> new class_1799(class_1802.field_22020, 1 + RANDOM.nextInt(2));
            };
        } else if (roll > 120) {
            return switch (RANDOM.nextInt(5)) {
                // Each count is a base plus nextInt(n). For example, 2 + nextInt(4) gives 2 to 5
                // items.
                case 0 -> new class_1799(class_1802.field_8477, 2 + RANDOM.nextInt(4));
                case 1 -> new class_1799(class_1802.field_8687, 4 + RANDOM.nextInt(8));
                case 2 -> new class_1799(class_1802.field_8463, 1 + RANDOM.nextInt(2));
                case 3 -> new class_1799(class_1802.field_8367);
                default -> new class_1799(class_1802.field_8603);
            };
        } else if (roll > 70) {
            return switch (RANDOM.nextInt(6)) {
                case 0 -> new class_1799(class_1802.field_8477, 1 + RANDOM.nextInt(2));
                case 1 -> new class_1799(class_1802.field_8620, 8 + RANDOM.nextInt(16));
                case 2 -> new class_1799(class_1802.field_8695, 4 + RANDOM.nextInt(8));
                case 3 -> new class_1799(class_1802.field_8287, 4 + RANDOM.nextInt(8));
                case 4 -> new class_1799(class_1802.field_8634, 2 + RANDOM.nextInt(4));
                default -> new class_1799(class_1802.field_8463);
            };
        } else {
            return switch (RANDOM.nextInt(5)) {
                case 0 -> new class_1799(class_1802.field_8620, 3 + RANDOM.nextInt(6));
                case 1 -> new class_1799(class_1802.field_8713, 8 + RANDOM.nextInt(16));
                case 2 -> new class_1799(class_1802.field_8725, 8 + RANDOM.nextInt(16));
                case 3 -> new class_1799(class_1802.field_8759, 4 + RANDOM.nextInt(8));
                default -> new class_1799(class_1802.field_8397, 8 + RANDOM.nextInt(16));
            };
        }
    }

    private void buffNearbyMobs(class_3222 player, int sin) {
        // Below 30 sin, no mob is changed.
        if (sin < 30) return;

        // Health rises 0.08 per sin, capped at 20 from sin 250. Damage rises 0.03 per sin, capped
        // at 6 from sin 200. For example, sin 100 gives +8 health and +3 damage.
        double healthBonus = Math.min(20.0, sin * 0.08);
        double damageBonus = Math.min(6.0, sin * 0.03);

        // Only mobs inside the player's bounding box, expanded by 24 blocks, are affected.
        class_238 searchBox = player.method_5829().method_1014(24.0);
        // The query collects class_1308 entities, then keeps only those that are also class_1588.
        List<class_1308> nearbyMobs = player.method_51469().method_18023(class_5575.method_31795(class_1308.class), searchBox,
                mob -> mob instanceof class_1588);

        for (class_1308 mob : nearbyMobs) {
            var healthAttr = mob.method_5996(class_5134.field_23716);
            if (healthAttr != null) {
                // Removing the old modifier first means each later kill replaces the bonus with
                // one computed from the current sin.
                healthAttr.method_6200(HEALTH_MOD_ID);
                healthAttr.method_26837(new class_1322(
                        HEALTH_MOD_ID, healthBonus, class_1322.class_1323.field_6328));
                // Runs right after the health modifier changes, setting current health to
                // method_6063().
                mob.method_6033(mob.method_6063());
            }

            var dmgAttr = mob.method_5996(class_5134.field_23721);
            if (dmgAttr != null) {
                // Same remove-then-add order as the health attribute, so the damage bonus never
                // stacks across kills.
                dmgAttr.method_6200(DAMAGE_MOD_ID);
                dmgAttr.method_26837(new class_1322(
                        DAMAGE_MOD_ID, damageBonus, class_1322.class_1323.field_6328));
            }
        }
    }
}
