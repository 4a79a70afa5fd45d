package com.mojang.brigadier;

// Stand-in for LiteralArgumentBuilder.
public record LiteralArgumentBuilder<S>(String literal, Command<S> command) {
    /**
     * Returns a new builder, unlike Brigadier, which stores the command and returns itself.
     */
    public LiteralArgumentBuilder<S> executes(Command<S> command) { return new LiteralArgumentBuilder<>(literal, command); }
}
