/*
 * Routes app messages to one active game mode and sends queued commands as chat on client ticks.
 * Modes sit in a map keyed by their own getModeId, and survival becomes current and starts when
 * the class loads. A mode message swaps the current mode, config and event messages reach fixed
 * hooks, and other types pass through with their version. Queued commands wait for a client tick
 * that has a player.
 */
package bft.chaostricksmod;

import bft.chaostricksmod.ClientSide.ModesLayer.Data.SocketMessage_ConstructEventData;
import bft.chaostricksmod.ClientSide.ModesLayer.Modes.BoxTNT.BoxTNTModeClient;
import bft.chaostricksmod.ClientSide.ModesLayer.Modes.Survival.SurvivalModeClient;
import bft.chaostricksmod.ClientSide.ModesLayer.Shared.IChaosTricksModeClient;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChaosTricksClient {
    public static final Logger logger = LoggerFactory.getLogger("ChaosTricks");
    /**
     * Concurrent, so commands can be added from any thread while onClientTick polls; FIFO order
     * keeps them in arrival order.
     */
    private static final Queue<String> commandsToExecute = new ConcurrentLinkedQueue<>();
    /**
     * toMap throws on a duplicate mode id, which would fail class loading.
     */
    private static final Map<String, IChaosTricksModeClient> modes = Stream.of(new SurvivalModeClient(), new BoxTNTModeClient())
            .collect(Collectors.toMap(IChaosTricksModeClient::getModeId, mode -> mode));
    private static IChaosTricksModeClient currentMode = modes.get("survival");

    static {
        currentMode.startMode();
    }

    /**
     * An unknown id is logged and changes nothing; the current id stops and restarts its own mode.
     */
    public static void setMode(String modeId) {
        IChaosTricksModeClient mode = modes.get(modeId);
        if(mode == null) {
            logger.error("unknown mode {}, keeping {}", modeId, currentMode.getModeId());
            return;
        }
        currentMode.stopMode();
        currentMode = mode;
        currentMode.startMode();
    }

    public static void socketMessage(String type, String data, int version) {
        switch(type) {
            case "mode" -> setMode(data);
            case "config" -> currentMode.updateConfig(data);
            // Fields missing from the JSON stay null or 0; empty data gives a null object.
            case "event" -> currentMode.onDirectEvent(new Gson().fromJson(data, SocketMessage_ConstructEventData.class));
            default -> currentMode.socketMessage(type, data, version);
        }
    }

    public static void onPlayerTick(Level world, LocalPlayer player) {
        currentMode.onPlayerTick(world, player);
    }

    public static void onClientTick(Level world, LocalPlayer player) {
        currentMode.onClientTick(world, player);
        // The mode still ticks without a player, but queued commands are kept until a tick that
        // has one.
        if(player == null) {
            return;
        }
        String command;
        while((command = commandsToExecute.poll()) != null) {
            sendCommand(command, player);
        }
    }

    public static void sendCommand(String command, LocalPlayer player) {
        player.chat(command);
    }

    /**
     * A null array throws at the log line; a null element throws after the elements before it were
     * queued.
     */
    public static void addDirectEventCommandsToExecuteQueue(String[] commands, String username) {
        logger.info("direct event from {}: {} commands", username, commands.length);
        Collections.addAll(commandsToExecute, commands);
    }

    public static void safeSetGameRules() {
        LocalPlayer player = Minecraft.getInstance().player;
        // With no joined world there is no player, so nothing is sent.
        if(player == null) {
            logger.error("can't set game rules, player null");
            return;
        }
        sendCommand("/gamerule sendCommandFeedback false", player);
    }
}
