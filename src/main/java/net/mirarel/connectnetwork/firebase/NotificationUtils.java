package net.mirarel.connectnetwork.firebase;

import android.content.Context;

/**
 * The older screens' name for the helper that registers the app's default notification channel.
 */
public class NotificationUtils extends FirebaseNotificationUtils {

    public NotificationUtils(Context base) {
        super(base);
    }
}
