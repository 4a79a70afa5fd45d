package com.mojang.brigadier;

// Stand-in for CommandContext.
public record CommandContext<S>(S getSource) {}
