/*
 * Gson fills this from an event message; absent fields stay null or 0.
 */
package bft.chaostricksmod.ClientSide.ModesLayer.Data;

public class SocketMessage_ConstructEventData {
    public String[] commands;
    public String username;
    public String notifyText;
    public int cost;
}
