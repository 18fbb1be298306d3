package net.mirarel.connectnetwork.appwidget

import android.appwidget.AppWidgetManager
import android.view.View
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages widget: each button starts the splash screen with its widget extra; after sign-in the menu opens Messages. */
@RunWith(RobolectricTestRunner::class)
class AppWidgetMessagesTest {

    @Test
    fun widgetButtonsStartSplashAndSignInOpensMessages() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(widgets.createWidget(AppWidgetMessages::class.java, R.layout.appwidget_messages))
        val launches = mapOf(R.id.id_messages_inbox to "appWidgetMessagesInbox", R.id.id_messages_draft to "appWidgetMessagesDrafts",
            R.id.id_messages_sent to "appWidgetMessagesSent", R.id.id_create_email to "appWidgetMessagesCreate").map { (id, extra) ->
            val v = view.findViewById<View>(id)
            System.out.println("DIAG click=" + v.performClick() + " l=" + shadowOf(v).onClickListener)
            android.os.Looper.getMainLooper().let { shadowOf(it).idle() }
            val pi = android.app.PendingIntent.getActivity(app, 0, android.content.Intent(app, SplashScreenActivity::class.java), android.app.PendingIntent.FLAG_NO_CREATE or android.app.PendingIntent.FLAG_IMMUTABLE)
            System.out.println("DIAG pi=" + pi + " saved=" + (pi?.let { shadowOf(it).savedIntent?.extras?.keySet() }) + " started=" + shadowOf(app).peekNextStartedActivity())
            val launch = shadowOf(app).nextStartedActivity
            assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
            assertEquals(extra, launch.getStringExtra("appwidgetlaunch"))
            launch
        }
        val menu = AppRun.signIn(launches.first())
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("MessagesFragment") }
    }
}
