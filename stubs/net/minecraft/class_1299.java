package net.minecraft;

// Stand-in for EntityType.
public record class_1299(String id) {
    public static final class_1299 field_6147 = new class_1299("iron_golem");
}
