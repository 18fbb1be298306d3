/*
 * Registers the app's high-importance notification channel, with lights, vibration, badge and
 * public lock-screen visibility, as soon as an instance is constructed around a Context.
 */
package net.mirarel.connectnetwork.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;

import net.mirarel.mobile_app.R;

public class FirebaseNotificationUtils extends ContextWrapper {
    /**
     * Field initializers run after super(base) has attached the base context, so getString can
     * already resolve the channel id and name here.
     */
    private String FIREBASE_ID = getString(R.string.default_notification_channel_id);
    private String FIREBASE_NAME = getString(R.string.default_notification_text);
    private NotificationManager mManager;

    public FirebaseNotificationUtils(Context base) {
        super(base);

        createChannels();
    }

    private void createChannels() {
        // create android channel
        NotificationChannel FIREBASEChannel = new NotificationChannel(FIREBASE_ID, FIREBASE_NAME, NotificationManager.IMPORTANCE_HIGH);

        FIREBASEChannel.enableLights(true);
        FIREBASEChannel.enableVibration(true);
        // Vibration pattern in milliseconds: no initial delay, vibrate 100, pause 100, vibrate
        // 100.
        FIREBASEChannel.setVibrationPattern(new long[]{
                0,
                100,
                100,
                100});
        FIREBASEChannel.setLightColor(getColor(R.color.gtl_purple));
        FIREBASEChannel.setShowBadge(true);
        FIREBASEChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        // Creating a channel whose id already exists does not add a second channel, so building
        // this wrapper repeatedly is tolerated.
        getManager().createNotificationChannel(FIREBASEChannel);
    }

    private NotificationManager getManager() {
        // The notification service is fetched once and reused on later calls.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
