package net.minecraft;

// Stand-in for ItemStack.
public record class_1799(class_1792 item, int count) {
    public class_1799(class_1792 item) { this(item, 1); }

    /**
     * Checks count only, while the game also treats air as empty.
     */
    public boolean method_7960() { return count <= 0; }
}
