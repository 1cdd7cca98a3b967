/*
 * Contract every game mode meets for the client entry point: it is started when it becomes current
 * and stopped before another replaces it. While current, it gets config JSON, parsed events,
 * message types other than mode, config and event, and both ticks.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Shared;

import bft.chaostricksmod.ClientSide.ModesLayer.Data.SocketMessage_ConstructEventData;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public interface IChaosTricksModeClient {
    String getModeId();
    int getModeVersion();
    void socketMessage(String type, String data, int version);
    void onPlayerTick(Level world, LocalPlayer player);
    void onClientTick(Level world, LocalPlayer player);
    void startMode();
    void stopMode();
    void updateConfig(String appDataJSON);
    void onDirectEvent(SocketMessage_ConstructEventData eventData);
}
