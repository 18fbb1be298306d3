package net.mirarel.connectnetwork.firebase

import android.app.NotificationManager
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Push: a received message becomes a notification opening MenuActivity; MenuActivity syncs the push token with the SSO host. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    /** Firebase's token fetch as on a device with Play services (it fails under Robolectric, see [failedTokenFetchSendsNothing]). */
    @Implements(FirebaseMessaging::class)
    class TokenShadow {
        /**
         * Tasks.forResult gives an already completed task, so the app gets the token at once
         * without Play services.
         */
        @Implementation fun getToken(): Task<String> = Tasks.forResult("push-token-1")
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the application for the NotificationManager again.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Before fun seed() = StandInRun.reset()

    private fun tokens() = AppRun.standIn("standin/state").get("pushTokens")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    @Test
    fun receivedMessageBecomesANotificationThatOpensMenu() {
        AppRun.signIn()
        // the service FCM delivers to: the manifest's MESSAGING_EVENT receiver
        val registered = app.packageManager.queryIntentServices(android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).map { it.serviceInfo.name }
        // The registered names are the failure message, so a miss shows what the manifest does
        // declare.
        assertTrue(registered.toString(), FirebaseMessagingServiceImpl::class.java.name in registered)
        val service = Robolectric.buildService(FirebaseMessagingServiceImpl::class.java).create().get()
        // The bundle is built in the form RemoteMessage reads, with the title and body under the
        // gcm.n keys and the phone number as a plain data field.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New message")
            putString("gcm.n.body", "You have a new message")
            putString("phonenumber", "5125550123")
        }))
        // The assertions below only pass if the service posted its notification under id 100.
        val notification = shadowOf(notifications).getNotification(100)
        assertEquals("New message", shadowOf(notification).contentTitle.toString())
        assertEquals("You have a new message", shadowOf(notification).contentText.toString())
        // Robolectric records the activity the content intent starts instead of launching it, so
        // nextStartedActivity shows where a tap leads.
        notification.contentIntent.send()
        assertEquals(MenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [TokenShadow::class])
    fun menuRegistersTheTokenThenUnregistersItWhenNotificationsAreOff() {
        AppRun.signIn()
        AppRun.waitFor { tokens().takeIf { it == listOf("push-token-1") } }
        AppRun.waitFor { PreferencesHelper.getFirebaseToken(app).takeIf { it == "push-token-1" } }
        shadowOf(notifications).setNotificationsEnabled(false)
        AppRun.start(MenuActivity::class.java)
        AppRun.waitFor { tokens().takeIf { it.isEmpty() } }
        AppRun.waitFor { PreferencesHelper.getFirebaseToken(app).takeIf { it.isEmpty() } }
    }

    @Test
    fun failedTokenFetchSendsNothing() {
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // Without TokenShadow the real fetch runs; the task is taken before the checks so they
        // wait for its end rather than run early.
        val fetch = FirebaseMessaging.getInstance().token
        AppRun.waitFor { fetch.takeIf { it.isComplete } } // the token fetch has ended, as it fails here
        assertTrue(tokens().isEmpty())
        assertEquals("", PreferencesHelper.getFirebaseToken(app))
    }
}
