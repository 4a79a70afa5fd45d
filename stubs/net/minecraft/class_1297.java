package net.minecraft;

import java.util.UUID;

// Stand-in for Entity.
public class class_1297 {
    private final class_1299 type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    public class_2338 pos = new class_2338(0, 0, 0);

    public class_1297(class_1299 type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_73183() { return world; }

    public class_1299 method_5864() { return type; }

    public class_2338 method_24515() { return pos; }

    public UUID method_5667() { return uuid; }

    /**
     * Always a one-block cube at pos, while the game sizes boxes from entity dimensions.
     */
    public class_238 method_5829() { return new class_238(pos); }
}
