package host;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;

// Stand-in for the game: loads the mod, then plays a player's actions from standard input.
public class Host {
    public static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        load();
        class_3222 player = new class_3222(new class_3218());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                act(player, player.method_51469(), in.nextLine().trim());
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }

    /** Runs the main, then the client entrypoints that fabric.mod.json names. */
    public static List<Object> load() throws Exception {
        var entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        List<Object> loaded = new ArrayList<>();
        for (String kind : List.of("main", "client")) {
            for (var name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
                loaded.add(entrypoint);
            }
        }
        // Fabric passes real registry access and environment objects here; this stub passes null
        // for both.
        for (var callback : CommandRegistrationCallback.EVENT.listeners) callback.register(DISPATCHER, null, null);
        return loaded;
    }

    public static void act(class_3222 player, class_1937 world, String line) {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "sin" -> DISPATCHER.execute(line, new class_2168(player));
            case "break" -> PlayerBlockBreakEvents.AFTER.listeners.forEach(listener -> listener.afterBlockBreak(
                    world, player, new class_2338(1, 0, 0), new class_2680(new class_2248(words[1])), null));
            case "kill" -> {
                class_1308 victim = mob(words[1], world, 1);
                // The victim is never added to world.entities, unlike a mob in the game, so it is
                // missing from area searches.
                ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(listener -> listener.afterDeath(victim, new class_1282(player, player)));
                for (class_1297 e : world.entities) {
                    if (e instanceof class_1588 m) System.out.printf("[mob] %s at %d: max health %.2f, attack damage %.2f, health %.2f%n",
                            m.method_5864().id(), m.pos.x(), m.method_6063(), m.method_5996(class_5134.field_23721).method_6194(), m.method_6032());
                }
            }
            case "spawn" -> world.entities.add(mob(words[1], world, Integer.parseInt(words[2])));
            default -> throw new IllegalArgumentException("Unknown action: " + line);
        }
    }

    private static class_1308 mob(String id, class_1937 world, int blocksAway) {
        class_1299 type = id.equals("iron_golem") ? class_1299.field_6147 : new class_1299(id);
        class_1308 mob = switch (id) {
            case "villager" -> new class_1646(type, world);
            case "cow" -> new class_1429(type, world);
            case "zombie" -> new class_1588(type, world);
            default -> new class_1308(type, world);
        };
        mob.pos = new class_2338(blocksAway, 0, 0);
        return mob;
    }
}
