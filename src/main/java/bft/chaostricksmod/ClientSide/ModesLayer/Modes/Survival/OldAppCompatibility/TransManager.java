/*
 * Holds the translation map from the last settings load in one shared instance; absent keys give
 * null or the given default.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility;

import java.util.Collections;
import java.util.Map;

public class TransManager {
    public static final TransManager instance = new TransManager();

    private Map<String, String> trans = Collections.emptyMap();

    /**
     * Package-private, so only this package sets it; null becomes an empty map, so lookups never
     * hit a null map.
     */
    void setTrans(Map<String, String> trans) {
        this.trans = trans == null ? Collections.emptyMap() : trans;
    }

    public String getTrans(String key) {
        return trans.get(key);
    }

    public String getTransOrDefault(String key, String defaultValue) {
        return trans.getOrDefault(key, defaultValue);
    }

    /**
     * Unknown event ids give null.
     */
    public String getEventText(String eventID) {
        return getTrans(eventID);
    }
}
