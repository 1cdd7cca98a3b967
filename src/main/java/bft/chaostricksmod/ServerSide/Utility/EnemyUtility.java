/*
 * Static helper that tells whether an entity implements Minecraft's Enemy interface; null gives
 * false.
 */
package bft.chaostricksmod.ServerSide.Utility;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Enemy;

/**
 * Helper for {@linkplain Enemy} interface.
 */
public abstract class EnemyUtility {
    public static boolean isEnemy(Entity entity) {
        return entity instanceof Enemy;
    }
}
