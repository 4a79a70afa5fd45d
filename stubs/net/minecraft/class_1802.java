package net.minecraft;

// Stand-in for Items.
public class class_1802 {
    public static final class_1792 field_22020 = i("netherite_ingot"), field_22022 = i("netherite_sword"),
            field_22024 = i("netherite_pickaxe"), field_22025 = i("netherite_axe"), field_22027 = i("netherite_helmet"),
            field_22028 = i("netherite_chestplate"), field_8477 = i("diamond"), field_8687 = i("emerald"),
            field_8463 = i("golden_apple"), field_8367 = i("enchanted_golden_apple"), field_8603 = i("diamond_block"),
            field_8620 = i("iron_ingot"), field_8695 = i("gold_ingot"), field_8287 = i("experience_bottle"),
            field_8634 = i("ender_pearl"), field_8713 = i("coal"), field_8725 = i("redstone"),
            field_8759 = i("lapis_lazuli"), field_8397 = i("gold_nugget");

    private static class_1792 i(String id) { return new class_1792(id); }
}
