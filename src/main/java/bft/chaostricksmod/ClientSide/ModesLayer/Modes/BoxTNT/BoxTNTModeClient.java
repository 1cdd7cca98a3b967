/*
 * Client side of the "box_tnt" mode: its tick, start, stop and socket callbacks do nothing, so it
 * acts only on config updates and direct events. A config update hands the app JSON to
 * SettingsManager. A direct event queues the event's commands under the sender's name and then
 * shows a notification through the shared EventNotify instance.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Modes.BoxTNT;

import bft.chaostricksmod.ChaosTricksClient;
import bft.chaostricksmod.ClientSide.ModesLayer.Data.SocketMessage_ConstructEventData;
import bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility.EventNotify;
import bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility.SettingsManager;
import bft.chaostricksmod.ClientSide.ModesLayer.Shared.IChaosTricksModeClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class BoxTNTModeClient implements IChaosTricksModeClient {
    @Override
    public String getModeId() { return "box_tnt"; }

    @Override
    public int getModeVersion() { return 1; }

    @Override
    public void socketMessage(String type, String data, int version) {
    }

    @Override
    public void onPlayerTick(Level world, LocalPlayer player) { }
    @Override
    public void onClientTick(Level world, LocalPlayer player) { }

    @Override
    public void startMode() { }
    @Override
    public void stopMode() { }

    @Override
    public void updateConfig(String appDataJson) {
        SettingsManager.init(appDataJson);
    }

    @Override
    public void onDirectEvent(SocketMessage_ConstructEventData eventData) {
        // Commands are queued before the notification is sent. The integer cost is passed as
        // decimal text, so 25 becomes "25".
        ChaosTricksClient.addDirectEventCommandsToExecuteQueue(eventData.commands, eventData.username);
        EventNotify.instance.notify(eventData.notifyText, eventData.username, Integer.toString(eventData.cost));
    }
}
