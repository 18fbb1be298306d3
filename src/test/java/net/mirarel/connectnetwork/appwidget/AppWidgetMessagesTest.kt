package net.mirarel.connectnetwork.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The messages widget: its buttons' pending intent starts the splash screen with the widget extra; after sign-in the
 * menu opens Messages. (Robolectric does not wire RemoteViews clicks, so the test sends the pending intent the widget
 * registered.)
 */
@RunWith(RobolectricTestRunner::class)
class AppWidgetMessagesTest {

    @Test
    fun widgetButtonStartsSplashAndSignInOpensMessages() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.getViewFor(widgets.createWidget(AppWidgetMessages::class.java, R.layout.appwidget_messages))
        assertEquals(listOf("Inbox", "Draft", "Sent"), listOf(R.id.id_messages_inbox, R.id.id_messages_draft, R.id.id_messages_sent).map { widget.findViewById<TextView>(it).text.toString() })
        PendingIntent.getActivity(app, 0, Intent(app, SplashScreenActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE).send()
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
        assertTrue(launch.hasExtra("appwidgetlaunch"))
        val menu = AppRun.signIn(launch)
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("MessagesFragment") }
    }
}
