package net.minecraft;

// Stand-in for EntityAttributes.
public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("max_health"), field_23721 = new class_1320("attack_damage");
}
