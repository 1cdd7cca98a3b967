/*
 * Parses the app's settings JSON into one shared instance and passes its trans map on to
 * TransManager.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility;

import com.google.gson.Gson;

import java.util.Map;

public class SettingsManager {
    public static SettingsManager instance;

    private String players;
    private boolean sendNotifyInChat;
    private boolean showNotify;
    private Map<String, String> trans;

    /**
     * Replaces instance on every call; empty JSON leaves instance null and clears translations, so
     * callers must check instance for null.
     */
    public static void init(String appDataJSON) {
        instance = new Gson().fromJson(appDataJSON, SettingsManager.class);
        TransManager.instance.setTrans(instance == null ? null : instance.trans);
    }

    public String getPlayers() { return players; }

    public boolean getSendNotifyInChat() { return sendNotifyInChat; }

    public boolean getShowNotify() { return showNotify; }
}
