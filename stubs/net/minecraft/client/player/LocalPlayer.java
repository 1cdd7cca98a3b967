// Stand-in for the game's (Minecraft's) client player: chat lines go to standard output instead of the game's server.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    public void chat(String message) {
        System.out.println(message);
    }
}
