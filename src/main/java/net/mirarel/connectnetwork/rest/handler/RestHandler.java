package net.mirarel.connectnetwork.rest.handler;

/**
 * Callbacks for the lifecycle and outcome of one REST call.
 */
public interface RestHandler {
    public void onStarted();
    public void onSuccess(String response);
    public void onNetworkError();
    public void onExpiredToken();
    public void onFailure(Exception exception);
    public void onTimeout();
}
