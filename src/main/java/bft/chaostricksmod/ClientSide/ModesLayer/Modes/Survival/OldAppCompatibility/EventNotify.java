/*
 * Turns an event into in-game notifications by filling command templates and sending them as the
 * local player. notify checks the text, then reads SettingsManager.instance for the target players
 * and two switches. It sends a tellraw chat line, a three-step title sequence, both, or neither.
 * Templates come from TransManager by key, each with a built-in default, and applyTemplate
 * replaces their %name% placeholders with sanitised values.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.OldAppCompatibility;

import bft.chaostricksmod.ChaosTricksClient;
import bft.chaostricksmod.ClientSide.EventsRunner.Reader.EventDataFromApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public class EventNotify {
    public static final EventNotify instance = new EventNotify();
    /**
     * Group 1 is the placeholder name without its percent signs. Only these names match, with
     * template_msg limited to 0, 1 and 2, so any other %word% stays in the output as written.
     */
    private static final Pattern TEMPLATE_PARAMETER = Pattern.compile("%(event_text|cost|username|template_msg[012]|target_players)%");

    public void notify(EventDataFromApp eventData)
    {
        // The text shown is the translation looked up by the event id, not text carried in the
        // event.
        notify(TransManager.instance.getEventText(eventData.EventID), eventData.UserName, eventData.Cost);
    }

    public void notify(String text, String userName, String cost)
    {
        // Empty text ends the call before logging, so no command is sent.
        if(text == null || text.isEmpty()) {
            return;
        }
        ChaosTricksClient.logger.info("EventNotify: {}", text);

        final SettingsManager sm = SettingsManager.instance;
        // Without settings the text is still logged, but nothing is shown.
        if(sm == null) {
            return;
        }

        String targetPlayers = sm.getPlayers();

        if(sm.getSendNotifyInChat())
            notifyInChat(text, userName, cost, targetPlayers);

        if(sm.getShowNotify())
            notifyScreen(text, userName, cost, targetPlayers);
    }

    private void notifyInChat(String text, String username, String cost, String targetPlayers) {
        String defaultTemplate = "/tellraw %target_players% {\"text\":\"[Chaos Tricks] (warn empty template) %event_text%\",\"color\":\"white\"}";
        String template = TransManager.instance.getTransOrDefault("template_chat_alert", defaultTemplate);

        String notifyText = applyTemplate(template, text, username, cost, targetPlayers);
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            ChaosTricksClient.logger.error("notify player null, event: {}", notifyText);
        } else {
            ChaosTricksClient.sendCommand(notifyText, player);
        }
    }

    private void notifyScreen(String text, String username, String cost, String targetPlayers) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            ChaosTricksClient.logger.error("notify player null, event text {}", text);
            return;
        }

        String cmd;
        // Game timers
        String defaultTimerTemplate = "/title %target_players% times 10 50 10";
        String timesTemplate = TransManager.instance.getTransOrDefault("template_screen_alert_times", defaultTimerTemplate);

        cmd = applyTemplate(timesTemplate, text, username, cost, targetPlayers);
        ChaosTricksClient.sendCommand(cmd, player);

        // Game title
        String defaultTitleTemplate = "/title %target_players% title {\"text\":\"%username%\",\"color\":\"green\",\"bold\":true}";
        String titleTemplate = TransManager.instance.getTransOrDefault("template_screen_alert_title", defaultTitleTemplate);

        cmd = applyTemplate(titleTemplate, text, username, cost, targetPlayers);
        ChaosTricksClient.sendCommand(cmd, player);

        // Game text
        String defaultSubTemplate = "/title %target_players% subtitle {\"text\":\"%event_text%\",\"color\":\"white\"}";
        String subTemplate = TransManager.instance.getTransOrDefault("template_screen_alert_subtitle", defaultSubTemplate);

        cmd = applyTemplate(subTemplate, text, username, cost, targetPlayers);
        ChaosTricksClient.sendCommand(cmd, player);
    }

    private String applyTemplate(String template, String text, String username, String cost, String targetPlayers) {
        if(template == null || template.isEmpty()) {
            // With no template, the event text is returned as is, and no placeholders are
            // replaced.
            return text;
        }
        StringBuilder result = new StringBuilder(template.length());
        Matcher parameters = TEMPLATE_PARAMETER.matcher(template);
        int start = 0;
        while(parameters.find()) {
            // Copies the literal span before each match, then moves start past the placeholder;
            // the tail is appended on return. Example: "/title %target_players% title
            // {\"text\":\"%username%\"}" with players "@a" and user "Bob" gives "/title @a title
            // {\"text\":\"Bob\"}".
            result.append(template, start, parameters.start());
            final String value = switch(parameters.group(1)) {
                case "event_text"-> text;
                case "username"-> username;
                case "cost"-> cost;
                case "target_players"-> targetPlayers;
                // template_msg0 to template_msg2 are looked up as translation keys under their own
                // names.
                default -> TransManager.instance.getTrans(parameters.group(1));
            };
            appendSanitizedText(result, value);
            start = parameters.end();
        }
        return result.append(template, start, template.length()).toString();
    }

    private void appendSanitizedText(StringBuilder result, String value) {
        // A null value adds nothing, so its placeholder disappears.
        if(value == null) {
            return;
        }
        for(int i = 0; i < value.length(); i++) {
            char symbol = value.charAt(i);
            // Drops control characters, double quotes, backslashes and the Unicode line and
            // paragraph separators, so a value cannot end its JSON string or split the command;
            // "Bo\"b" becomes "Bob".
            if(symbol < ' ' || symbol == '"' || symbol == '\\' || symbol == '\u2028' || symbol == '\u2029') {
                continue;
            }
            result.append(symbol);
        }
    }
}
