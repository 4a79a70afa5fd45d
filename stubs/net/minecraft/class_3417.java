package net.minecraft;

// Stand-in for SoundEvents.
public class class_3417 {
    public static final class_6880<class_3414> field_14564 = new class_6880<>(new class_3414("ambient_cave"));
    public static final class_3414 field_14709 = new class_3414("entity_player_levelup");
}
