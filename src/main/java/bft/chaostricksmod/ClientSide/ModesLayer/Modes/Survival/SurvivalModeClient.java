/*
 * Client side of the "survival" mode, whose tick, socket and stop callbacks do nothing. A config
 * update re-initialises SettingsManager from the app JSON and then calls
 * ChaosTricksClient.safeSetGameRules. A direct event queues its commands under the username and
 * then shows a notification through EventNotify.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival;

import bft.chaostricksmod.ChaosTricksClient;
import bft.chaostricksmod.ClientSide.ModesLayer.Data.SocketMessage_ConstructEventData;
import bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility.EventNotify;
import bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility.SettingsManager;
import bft.chaostricksmod.ClientSide.ModesLayer.Shared.IChaosTricksModeClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class SurvivalModeClient implements IChaosTricksModeClient {
    /**
     * Starts true and is cleared by the first startMode call; later calls leave it false.
     */
    private boolean isFirstStart = true;

    @Override
    public String getModeId() { return "survival"; }

    @Override
    public int getModeVersion() { return 1; }

    @Override public void socketMessage(String type, String data, int version)
    {
    }

    @Override public void onPlayerTick(Level world, LocalPlayer player) {
    }

    @Override
    public void onClientTick(Level world, LocalPlayer player) {
    }

    @Override public void startMode() {
        if(this.isFirstStart) {
            this.isFirstStart = false;
        }
    }

    @Override public void stopMode() {
    }

    @Override
    public void updateConfig(String appDataJSON) {
        SettingsManager.init(appDataJSON);
        // Runs only after the new settings have been initialised.
        ChaosTricksClient.safeSetGameRules();
    }

    @Override
    public void onDirectEvent(SocketMessage_ConstructEventData eventData) {
        ChaosTricksClient.addDirectEventCommandsToExecuteQueue(eventData.commands, eventData.username);
        // The cost reaches the notification as decimal text, so 10 becomes "10".
        EventNotify.instance.notify(eventData.notifyText, eventData.username, Integer.toString(eventData.cost));
    }
}
