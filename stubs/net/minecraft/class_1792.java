package net.minecraft;

// Stand-in for Item.
public record class_1792(String id) {}
