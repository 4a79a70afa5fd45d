package net.minecraft;

// Stand-in for Blocks.
public class class_2246 {
    public static final class_2248 field_9980 = b("crafting_table"), field_10034 = b("chest"), field_10181 = b("furnace"),
            field_10359 = b("hay_block"), field_16328 = b("barrel"), field_16332 = b("bell"), field_17563 = b("composter"),
            field_16334 = b("smoker"), field_16333 = b("blast_furnace"), field_16336 = b("cartography_table"),
            field_16331 = b("fletching_table"), field_16329 = b("smithing_table"), field_10083 = b("loom"),
            field_16335 = b("stonecutter"), field_16337 = b("grindstone"), field_16330 = b("lectern");

    private static class_2248 b(String id) { return new class_2248(id); }
}
