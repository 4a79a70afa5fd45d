package net.minecraft;

import java.util.Set;

// Stand-in for BlockTags.
public class class_3481 {
    /**
     * Only oak and birch are listed, unlike the game's tags, which cover other wood kinds too.
     */
    public static final class_6862<class_2248> field_15475 = new class_6862<>(Set.of("oak_log", "birch_log")),
            field_15503 = new class_6862<>(Set.of("oak_leaves", "birch_leaves"));
}
