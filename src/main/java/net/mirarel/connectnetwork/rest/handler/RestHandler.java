package net.mirarel.connectnetwork.rest.handler;

/**
 * Callbacks for the lifecycle and outcome of one REST call.
 */
public interface RestHandler {
    public void onStarted();
    public void onSuccess(String response);
    public void onNetworkError();
    /** Older handlers leave an expired token alone. */
    public default void onExpiredToken() {
    }
    public void onFailure(Exception exception);
    /** Older handlers leave timeouts alone: onFailure follows a timeout anyway. */
    public default void onTimeout() {
    }
}
