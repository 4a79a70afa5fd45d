package com.mojang.brigadier;

// Stand-in for Command.
public interface Command<S> {
    int run(CommandContext<S> context);
}
