package net.minecraft;

import java.util.Set;

// Stand-in for TagKey.
public record class_6862<T>(Set<String> ids) {}
