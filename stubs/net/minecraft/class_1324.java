package net.minecraft;

import java.util.*;

// Stand-in for EntityAttributeInstance.
public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new HashMap<>();

    public class_1324(double base) { this.base = base; }

    public void method_6200(class_2960 id) { modifiers.remove(id); }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier already applied");
    }

    /**
     * A plain sum that ignores the operation and the attribute's bounds, both of which the game
     * applies.
     */
    public double method_6194() { return base + modifiers.values().stream().mapToDouble(class_1322::value).sum(); }
}
