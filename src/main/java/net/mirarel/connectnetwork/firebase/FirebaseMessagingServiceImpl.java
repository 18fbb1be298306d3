/*
 * Receives Firebase Cloud Messaging messages and turns each one that carries a notification
 * payload into a local notification through FirebaseMessageHelper. It then writes the sender and
 * payload details to the app logger.
 */
package net.mirarel.connectnetwork.firebase;

import android.os.Binder;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import net.mirarel.connectnetwork.application.CNLogger;

public class FirebaseMessagingServiceImpl extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {

            // TextUtils.isEmpty treats null and the empty string alike, so a missing title or body
            // reaches the helper as an empty string.
            String title = !TextUtils.isEmpty(remoteMessage.getNotification().getTitle()) ? remoteMessage.getNotification().getTitle() : "";

            String message = !TextUtils.isEmpty(remoteMessage.getNotification().getBody()) ? remoteMessage.getNotification().getBody() : "";

            // Stays null unless the data payload has a phonenumber key, so the helper can receive
            // a null data argument.
            String data = null;
            if (remoteMessage.getData().containsKey("phonenumber")) {
                data = remoteMessage.getData().get("phonenumber");
            }
            FirebaseMessageHelper.sendNotification(getApplicationContext(), title, message, data);
        }

        CNLogger.INSTANCE.logw("FirebaseMessagingServiceImpl::onMessageReceived - From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            CNLogger.INSTANCE.logw("FirebaseMessagingServiceImpl::onMessageReceived - Message data payload: " + remoteMessage.getData());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            CNLogger.INSTANCE.logw("FirebaseMessagingServiceImpl::onMessageReceived - Message Notification Body: " + remoteMessage.getNotification().getBody());

        }
    }

    @Override
    public void onNewToken(String token) {
    }

    private class LocalBinder extends Binder {
        FirebaseMessagingServiceImpl getService() {
            return FirebaseMessagingServiceImpl.this;
        }
    }
}
