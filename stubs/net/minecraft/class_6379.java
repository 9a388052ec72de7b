package net.minecraft;

/**
 * Stand-in for the game's Selectable (1.21.1): only a marker here.
 */
public interface class_6379 {
}
