/*
 * Builds and posts app notifications. sendNotification asks createFirebaseMessage for a
 * Notification and hands it to the NotificationManager. createFirebaseMessage registers the
 * default channel on every call before building. For the "msg" category it also attaches a tap
 * action that opens MenuActivity with its parent back stack.
 */
@file:JvmName("FirebaseMessageHelper")

package net.mirarel.connectnetwork.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R

fun sendNotification(context: Context, title: String, contentText: String, phoneNumber: String? = null) {

    // The notification ID is 100 when a phone number is given and 0 otherwise, so a new
    // notification of the same kind replaces the one already shown instead of stacking; for
    // example, two calls that both carry numbers both post under ID 100.
    val phoneNumberIntentExtra = if (!phoneNumber.isNullOrEmpty()) 100 else 0

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(phoneNumberIntentExtra, createFirebaseMessage(context, title, contentText, phoneNumber))

    CNLogger.logd("FirebaseMessageHelper - sendNotification done - intent has phonenumber: ${!phoneNumber.isNullOrEmpty()}")
}

fun createFirebaseMessage(
    context: Context,
    title: String,
    contentText: String,
    phoneNumber: String? = null,
    category: String = "msg"
): Notification {

    val channelId = context.getString(R.string.default_notification_channel_id)

    val notificationBuilder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_cn_notifications_logo)
            .setContentTitle(title)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setColor(context.getColor(R.color.gtl_purple))
            .setAutoCancel(true)

    notificationBuilder.setCategory(category) //CATEGORY_MESSAGE, CATEGORY_CALL
    // Posts the notification without sound or vibration, whatever importance the channel has.
    notificationBuilder.setSilent(true)

    // Only the "msg" category gets a content intent; with any other category a tap only dismisses
    // the notification through auto-cancel.
    if(category=="msg") {
        val resultIntent = Intent(CNMobileApplication.context, MenuActivity::class.java)
        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        val stackBuilder = TaskStackBuilder.create(CNMobileApplication.context)
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        // Get the PendingIntent containing the entire back stack
        val resultPendingIntent: PendingIntent? = stackBuilder.getPendingIntent(0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        notificationBuilder.setContentIntent(resultPendingIntent)
    }

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Since android Oreo notification channel is needed.
    val channel = NotificationChannel(
        channelId,
        context.getString(R.string.default_notification_text),
        NotificationManager.IMPORTANCE_DEFAULT
    )
    // Re-creating a channel that already exists under the same ID keeps it registered and can only
    // update its name. The channel has to exist before the notification is posted on Android 8 and
    // later.
    notificationManager.createNotificationChannel(channel)

    return notificationBuilder.build()
}
