// Stand-in for the game client and the app: a joined player, the app's messages read from standard input
// as "TYPE DATA" lines, each followed by one game tick.
package net.minecraft.client.main;

import bft.chaostricksmod.ChaosTricksClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Main {
    /**
     * Unlike the game's Main, which parses launch options and starts the client, this ignores
     * args.
     */
    public static void main(String[] args) throws IOException {
        LocalPlayer player = new LocalPlayer();
        Minecraft.getInstance().player = player;
        Level world = new Level();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while((line = reader.readLine()) != null) {
            String[] message = line.split(" ", 2);
            ChaosTricksClient.socketMessage(message[0], message.length > 1 ? message[1] : "", 1);
            ChaosTricksClient.onPlayerTick(world, player);
            ChaosTricksClient.onClientTick(world, player);
        }
    }
}
