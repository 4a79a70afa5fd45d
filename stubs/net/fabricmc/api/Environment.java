package net.fabricmc.api;

// Stand-in for Environment annotation.
public @interface Environment {
    EnvType value();
}
