// Stand-in for the game's (Minecraft's) client: player is null while no world is joined.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return instance;
    }
}
