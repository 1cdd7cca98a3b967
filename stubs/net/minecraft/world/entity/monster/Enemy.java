// Stand-in for the game's (Minecraft's) marker interface of hostile entities.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
