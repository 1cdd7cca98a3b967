// Stand-in for the game's (Minecraft's) world class.
package net.minecraft.world.level;

/**
 * Concrete and empty here, unlike the game's abstract Level.
 */
public class Level {
}
