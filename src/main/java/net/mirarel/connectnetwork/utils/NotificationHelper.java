/*
 * Sets up the payment notification channel and posts payment notifications, and offers two static
 * checks of what the system lets the app show. Constructing a NotificationHelper creates the
 * channel through a lazily fetched NotificationManager. The static makeNotification then posts to
 * a channel with the same id, read from the same string resource, using the application-wide
 * context.
 */
package net.mirarel.connectnetwork.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.mobile_app.R;

import java.util.List;

public class NotificationHelper extends ContextWrapper {

    /**
     * Initialised after super(base) has attached the base context and before the constructor body
     * runs createChannels, which needs this id; resources cannot be read before the base context
     * is attached.
     */
    public final String PAYMENT_ID = getString(R.string.payment_notification_channel);

    private NotificationManager mManager;

    public NotificationHelper(Context base) {
        super(base);
        createChannels();
    }

    public static boolean areNotificationsEnabled(Context context) {

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // first, check app-wide notification granted
        if (!nm.areNotificationsEnabled()) {
            // notifications are OFF
            return false;
        }

        // now, check individual channels
        List<NotificationChannel> channels = nm.getNotificationChannels();
        // An empty channel list leaves the result true. A single channel whose importance is set
        // to none makes the whole result false.
        for (NotificationChannel channel : channels) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                // something is turned off
                return false;
            }
        }

        // great, everything's permitted - notifications are ON
        return true;
    }

    public static boolean canUseFSI(Context context) {
        boolean result = true;
        // canUseFullScreenIntent exists only from Android 14 (API 34), so older versions always
        // get true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            result = nm.canUseFullScreenIntent();
        }
        return result;
    }

    public void createChannels() {
        // create android channel
        NotificationChannel paymentChannel = new NotificationChannel(PAYMENT_ID,
                getResources().getString(R.string.payment_notification_name), NotificationManager.IMPORTANCE_HIGH);
        // Sets whether notifications posted to this channel should display notification lights
        paymentChannel.enableLights(true);
        // Sets whether notification posted to this channel should vibrate.
        paymentChannel.enableVibration(true);
        // Alternates wait and vibrate times in milliseconds: no delay, 100 on, 100 off, 100 on.
        paymentChannel.setVibrationPattern(new long[]{0, 100, 100, 100});
        paymentChannel.setLightColor(getColor(R.color.gtl_purple));
        paymentChannel.setShowBadge(true);
        paymentChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        // Creating a channel whose id already exists does not override settings the user changed
        // for it, so each new helper can repeat this call.
        getManager().createNotificationChannel(paymentChannel);
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * Posts a payment notification (title and text) on the payment channel; each one gets its own
     * id, so earlier ones stay.
     */
    public static void makeNotification(String title, String text) {
        Context context = CNMobileApplication.context;
        // On Android 8 and later nothing is shown for a channel that was never created, so a
        // NotificationHelper must have been constructed first. The id keeps only the low 32 bits
        // of the current time, so two posts in the same millisecond share an id and the later one
        // replaces the earlier.
        Notification notification = new NotificationCompat.Builder(context, context.getString(R.string.payment_notification_channel))
                .setSmallIcon(R.drawable.ic_stat_cn_notifications_logo)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(context.getColor(R.color.gtl_purple))
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify((int) System.currentTimeMillis(), notification);
    }

}
