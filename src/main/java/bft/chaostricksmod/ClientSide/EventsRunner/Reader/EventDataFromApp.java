/*
 * Carries an app event's id, sender name and cost, all as strings.
 */
package bft.chaostricksmod.ClientSide.EventsRunner.Reader;

public class EventDataFromApp {
    public String EventID;
    public String UserName;
    public String Cost;
}
