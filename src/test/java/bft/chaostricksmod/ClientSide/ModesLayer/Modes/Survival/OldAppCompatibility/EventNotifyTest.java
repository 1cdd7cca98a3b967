/*
 * Tests EventNotify by loading settings through SettingsManager.init and capturing the chat lines
 * it sends. Each test finishes the shared settings prefix in its own way, then notifies one event.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import bft.chaostricksmod.ClientSide.EventsRunner.Reader.EventDataFromApp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;

class EventNotifyTest {
    /**
     * Left unclosed on purpose: one test adds a chat template inside trans before closing it, the
     * other closes it at once.
     */
    private static final String SETTINGS = "{'players':'@a','sendNotifyInChat':true,'showNotify':true,'trans':{'ev1':'Boom','template_msg0':'!'";
    private final List<String> sent = new ArrayList<>();

    private void notifyEvent(String eventID) {
        // notify takes no player, so a recording player is installed globally.
        Minecraft.getInstance().player = new LocalPlayer() {
            @Override
            public void chat(String message) { sent.add(message); }
        };
        EventDataFromApp event = new EventDataFromApp();
        event.EventID = eventID;
        // The quote is expected to vanish, giving Bob in every output line.
        event.UserName = "Bo\"b";
        event.Cost = "100";
        EventNotify.instance.notify(event);
    }

    @Test
    void announcesInChatAndOnScreenWithTemplateValues() {
        SettingsManager.init(SETTINGS + ",'template_chat_alert':'/tellraw %target_players% {\"text\":\"%username% %cost% %event_text%%template_msg0%\"}'}}");
        notifyEvent("ev1");
        // Template trace: %target_players% is @a, %username% is Bob, %cost% is 100, %event_text%
        // is Boom and %template_msg0% is !. With showNotify true, three title commands follow.
        assertEquals(List.of("/tellraw @a {\"text\":\"Bob 100 Boom!\"}",
                "/title @a times 10 50 10",
                "/title @a title {\"text\":\"Bob\",\"color\":\"green\",\"bold\":true}",
                "/title @a subtitle {\"text\":\"Boom\",\"color\":\"white\"}"), sent);
    }

    @Test
    void sendsNothingForUnknownEventOrAfterEmptyConfig() {
        // ev2 has no translation, so nothing is sent even though showNotify is true; empty JSON
        // then leaves no settings, so even ev1 sends nothing.
        SettingsManager.init(SETTINGS + "}}");
        notifyEvent("ev2");
        SettingsManager.init("");
        notifyEvent("ev1");
        assertEquals(List.of(), sent);
    }
}
