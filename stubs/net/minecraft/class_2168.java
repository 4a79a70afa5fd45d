package net.minecraft;

import java.util.function.Supplier;

// Stand-in for ServerCommandSource.
public record class_2168(class_3222 player) {
    public class_3222 method_9207() {
        if (player == null) throw new IllegalStateException("Not a player");
        return player;
    }

    /**
     * The broadcastToOps flag is ignored, while the game honours it.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { method_9207().method_7353(feedback.get(), false); }
}
