package net.minecraft;

// Stand-in for Block.
public record class_2248(String id) {
    /**
     * Prints a line instead of spawning an item entity.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { System.out.println("[drop] " + stack.count() + " " + stack.item().id()); }
}
