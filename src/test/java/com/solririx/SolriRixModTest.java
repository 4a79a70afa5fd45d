/*
 * Drives the mod through the Host stub and checks the sin total it keeps for a player. Entrypoints
 * load once for the whole class, while each test gets its own player, world and output buffer.
 * Actions go through Host.act or straight to a registered listener. The total is read back by
 * running the sin command, and chat, action-bar, sound, drop and mob output is checked by
 * filtering the captured printed lines.
 */
package com.solririx;

import static org.junit.jupiter.api.Assertions.*;

import com.solririx.client.SolriRixClient;
import host.Host;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class SolriRixModTest {
    static List<Object> loaded;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Must stay above world, whose initializer reads this player's world; both actions and spawned
     * mobs then share that one world.
     */
    final class_3222 player = new class_3222(new class_3218());
    final class_3218 world = player.method_51469();

    @BeforeAll
    static void load() throws Exception {
        loaded = Host.load();
    }

    @BeforeEach
    void captureOutput() {
        // Redirected before each test into this instance's own buffer, so lines() sees only the
        // current test's output.
        System.setOut(new PrintStream(out, true));
    }

    int sin() {
        // Each call also prints one "[chat]" line, which tests that filter on "[chat]" will see.
        return Host.DISPATCHER.execute("sin", new class_2168(player));
    }

    void act(int times, String action) {
        for (int i = 0; i < times; i++) Host.act(player, world, action);
    }

    void gains(int gain, Runnable action) {
        // For example, gains(2, "break oak_log") passes when the total goes from 0 to 2.
        int before = sin();
        action.run();
        assertEquals(before + gain, sin());
    }

    void gains(int gain, String... actions) {
        // Each action is measured on its own, so every listed action must add the full gain by
        // itself.
        for (String action : actions) gains(gain, () -> act(1, action));
    }

    List<String> lines(String start) {
        return out.toString().lines().filter(line -> line.startsWith(start)).toList();
    }

    @Test
    void loadsTheEntrypointsThatFabricModJsonNames() {
        assertEquals(List.of(SolriRixMod.class, SolriRixClient.class), loaded.stream().map(Object::getClass).toList());
        assertEquals(0, sin());
    }

    @Test
    void sinCommandShowsTheTotal() {
        act(1, "kill cow");
        // The one chat line is printed by this sin() call, so the kill itself printed no chat
        // line.
        assertEquals(8, sin());
        assertEquals(List.of("[chat] Your sin: 8"), lines("[chat]"));
    }

    @Test
    void breakingSinfulBlocksAddsSin() {
        gains(2, "break oak_log");
        gains(1, "break oak_leaves", "break chest", "break crafting_table", "break smoker");
        gains(0, "break stone");
        // A world built with true is a client world, where the same break adds nothing.
        gains(0, () -> Host.act(player, new class_1937(true), "break oak_log"));
    }

    @Test
    void killsAddSinToThePlayerResponsible() {
        gains(25, "kill villager");
        gains(8, "kill cow");
        gains(15, "kill iron_golem");
        gains(0, "kill zombie");
        gains(0, () -> Host.act(player, new class_1937(true), "kill villager"));
        // Calling the first death listener directly lets the test pick both entities of the damage
        // source. The three calls below require credit to go to the second entity when it is set,
        // and to the first when the second is null.
        var death = ServerLivingEntityEvents.AFTER_DEATH.listeners.get(0);
        var villager = new class_1646(new class_1299("villager"), world);
        var zombie = new class_1588(new class_1299("zombie"), world);
        gains(25, () -> death.afterDeath(villager, new class_1282(zombie, player)));
        gains(25, () -> death.afterDeath(villager, new class_1282(player, null)));
        gains(0, () -> death.afterDeath(villager, new class_1282(player, zombie)));
    }

    @Test
    void noticeComesOnMultiplesOfTwentyAndOnBigGains() {
        act(1, "break chest");
        // Running totals are 1, then 21 (passing 20 without landing on it), then 29 after the cow,
        // then 44 after the golem's gain of 15, then 60 after eight more logs. Only 44 and 60
        // bring a notice.
        act(10, "break oak_log");
        act(1, "kill cow");
        act(1, "kill iron_golem");
        act(8, "break oak_log");
        assertEquals(List.of("[action bar] Your sins grow... Sin: 44", "[action bar] Your sins grow... Sin: 60"), lines("[action bar] Your"));
        assertEquals(2, lines("[sound] ambient_cave").size());
    }

    @Test
    void sinfulActsDropLootWithMessageAndSound() {
        // At 25 per kill, this raises the total to 5000.
        act(200, "kill villager");
        List<String> drops = lines("[drop]");
        assertTrue(drops.size() > 20);
        assertEquals(drops.size(), lines("[action bar] Sin rewards you with power...").size());
        assertEquals(drops.size(), lines("[sound] entity_player_levelup").size());
        assertTrue(drops.get(drops.size() - 1).contains("netherite"), "top tier at high sin");
    }

    @Test
    void hostileMobsNearASinfulPlayerAreBuffed() {
        // Zombies at 24 and 25 blocks and a cow at 5; only the zombie at 24 is expected to be
        // buffed. Its health is first lowered to 5.
        for (String mob : List.of("zombie 24", "zombie 25", "cow 5")) act(1, "spawn " + mob);
        ((class_1309) world.entities.get(0)).method_6033(5);
        act(1, "kill villager");
        // At 25 sin nothing has changed yet; at 50 the near zombie is expected at 24 max health,
        // 3.5 attack and full health; at 275 it is expected at 40, 8 and 40.
        assertEquals("20.00 2.00 5.00", stats(0));
        act(1, "kill villager");
        assertEquals("24.00 3.50 24.00", stats(0));
        act(9, "kill villager");
        assertEquals("40.00 8.00 40.00", stats(0));
        // The zombie one block further out and the non-hostile cow keep their stub defaults.
        assertEquals("20.00 2.00 20.00", stats(1));
        assertEquals("20.00 2.00 20.00", stats(2));
    }

    String stats(int index) {
        var mob = (class_1309) world.entities.get(index);
        // Formats max health, attack damage and current health to two decimals.
        return String.format("%.2f %.2f %.2f", mob.method_6063(), mob.method_5996(class_5134.field_23721).method_6194(), mob.method_6032());
    }
}
