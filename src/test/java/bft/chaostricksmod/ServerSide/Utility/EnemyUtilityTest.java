/*
 * Checks that EnemyUtility.isEnemy is true only for an entity that implements the Enemy marker,
 * and false for a plain entity and for null.
 */
package bft.chaostricksmod.ServerSide.Utility;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Enemy;
import org.junit.jupiter.api.Test;

class EnemyUtilityTest {
    /**
     * Can be built with no arguments only because this Entity is concrete.
     */
    static class Zombie extends Entity implements Enemy {
    }

    @Test
    void onlyEntitiesThatImplementEnemyAreEnemies() {
        assertTrue(EnemyUtility.isEnemy(new Zombie()));
        assertFalse(EnemyUtility.isEnemy(new Entity()));
        assertFalse(EnemyUtility.isEnemy(null));
    }
}
