package bft.chaostricksmod;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChaosTricksClient {
    public static final Logger logger = LoggerFactory.getLogger("ChaosTricks");
    private static final Queue<String> commandsToExecute = new ConcurrentLinkedQueue<>();

    public static void sendCommand(String command, LocalPlayer player) {
        player.chat(command);
    }

    public static void addDirectEventCommandsToExecuteQueue(String[] commands, String username) {
        logger.info("direct event from {}: {} commands", username, commands.length);
        Collections.addAll(commandsToExecute, commands);
    }

    public static void safeSetGameRules() {
        LocalPlayer player = Minecraft.getInstance().player;
        if(player == null) {
            logger.error("can't set game rules, player null");
            return;
        }
        sendCommand("/gamerule sendCommandFeedback false", player);
    }
}
