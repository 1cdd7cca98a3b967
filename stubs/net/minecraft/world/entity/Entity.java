// Stand-in for the game's (Minecraft's) entity class.
package net.minecraft.world.entity;

/**
 * Concrete and empty here, unlike the game's abstract Entity.
 */
public class Entity {
}
