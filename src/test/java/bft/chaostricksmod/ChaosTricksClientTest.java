/*
 * Drives the static client only through its public entry points, with a player that records chat
 * lines instead of sending them. The chosen mode lives in static state and outlasts each test, but
 * the sent list is new for each test instance.
 */
package bft.chaostricksmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;

class ChaosTricksClientTest {
    /**
     * Single-quoted JSON with no trans map, so the expected notice shows the empty-template
     * warning.
     */
    private static final String CONFIG = "{'players':'@p','sendNotifyInChat':true,'showNotify':false}";
    private final List<String> sent = new ArrayList<>();
    private final LocalPlayer player = new LocalPlayer() {
        @Override
        public void chat(String message) { sent.add(message); }
    };

    @Test
    void survivalSetsGameRuleAnnouncesEventsAndRunsTheirCommandsOnTheNextTick() {
        // safeSetGameRules reads the player from Minecraft.getInstance(), so it is set before any
        // message.
        Minecraft.getInstance().player = player;
        ChaosTricksClient.socketMessage("mode", "survival", 1);
        ChaosTricksClient.socketMessage("config", CONFIG, 1);
        ChaosTricksClient.socketMessage("event", "{'commands':['/a','/b'],'username':'Ann','notifyText':'Hi','cost':5}", 1);
        // The notice goes out at once; the event's commands are not sent yet.
        assertEquals(List.of("/gamerule sendCommandFeedback false",
                "/tellraw @p {\"text\":\"[Chaos Tricks] (warn empty template) Hi\",\"color\":\"white\"}"), sent);
        ChaosTricksClient.onClientTick(null, player);
        // One tick drains the queue, so the commands follow at indexes 2 and 3 in array order.
        assertEquals(List.of("/a", "/b"), sent.subList(2, sent.size()));
    }

    @Test
    void boxTntConfigSetsNoGameRuleAndUnknownModeKeepsIt() {
        Minecraft.getInstance().player = player;
        ChaosTricksClient.socketMessage("mode", "box_tnt", 1);
        // An unknown id keeps box_tnt and does not fall back to survival, so the config sends
        // nothing.
        ChaosTricksClient.socketMessage("mode", "nope", 1);
        ChaosTricksClient.socketMessage("config", CONFIG, 1);
        assertEquals(List.of(), sent);
    }
}
