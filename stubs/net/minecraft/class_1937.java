package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

// Stand-in for World.
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    /**
     * Only prints the id, ignoring position, category, volume and pitch.
     */
    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.id());
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(filter.type()::isInstance).map(filter.type()::cast)
                .filter(e -> e.method_5829().method_994(box) && predicate.test(e)).toList();
    }
}
