package net.minecraft;

// Stand-in for EntityAttribute.
public record class_1320(String id) {}
