package net.minecraft;

import java.util.Map;

// Stand-in for LivingEntity.
public class class_1309 extends class_1297 {
    /**
     * Every type gets max health 20 and attack damage 2; the game varies both by type.
     */
    private final Map<class_1320, class_1324> attributes = Map.of(
            class_5134.field_23716, new class_1324(20), class_5134.field_23721, new class_1324(2));
    private float health = method_6063();

    public class_1309(class_1299 type, class_1937 world) { super(type, world); }

    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = health; }

    public float method_6063() { return (float) method_5996(class_5134.field_23716).method_6194(); }
}
