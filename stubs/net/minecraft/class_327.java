package net.minecraft;

/**
 * Stand-in for the game's TextRenderer (1.21.1): nothing is rendered, so it holds nothing.
 */
public class class_327 {
}
