package net.minecraft;

import com.mojang.brigadier.LiteralArgumentBuilder;

// Stand-in for CommandManager.
public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return new LiteralArgumentBuilder<>(name, null); }
}
