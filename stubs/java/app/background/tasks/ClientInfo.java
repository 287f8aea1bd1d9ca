/*
 * Stand-in for the face-scan SDK's client info (ClientInfo), which the tree does not hold. Its caller,
 * app.background.tasks.RequestSender, sends its version in the headers of the SDK's requests; the SDK code of the tree
 * gives its version as 8.10.0 wherever it names one (ConfigPublisher, RequestSender, SessionRequestRunnable).
 */
package app.background.tasks;

public final class ClientInfo {
    public static String version = "8.10.0";

    private ClientInfo() {
    }
}
