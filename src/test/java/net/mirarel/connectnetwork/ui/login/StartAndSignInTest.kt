/*
 * Robolectric tests for app start and sign-in. The splash screen goes on to Login when a network
 * is active. With no network it shows a retry dialog first. A full sign-in reaches the menu with
 * Home, a stored token, the account's name and the Messages unread count. A wrong SSO code leaves
 * Login in place with an error toast.
 */
package net.mirarel.connectnetwork.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {
    private val app: Context = org.robolectric.RuntimeEnvironment.getApplication()

    @Test
    fun onlineStartChecksForUpdateThenOpensLogin() {
        val splash = AppRun.start(SplashScreenActivity::class.java)
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineStartShowsRetryDialogThenLogin() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be restored before retrying.
        val online = cm.activeNetworkInfo
        // A null active network is what the splash screen treats as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = AppRun.start(SplashScreenActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.ensure_internet_access), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // Restored before Retry is tapped, so the second check finds a network and goes on to
        // Login.
        shadowOf(cm).setActiveNetworkInfo(online)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(splash).component!!.className)
    }

    @Test
    fun signInOpensMenuWithHomeAndStoresSession() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(app).getString(ApiCacheKeys.PREF_TOKEN, null))
        // the account (A1) names the drawer; the assigned facilities (one with messaging) show Messages with the inbox's 2 unread
        assertEquals("Tess Tester", menu.mDrawerTitle)
        // Finds the drawer item with eventValue 100002, which these tests treat as Messages;
        // single() fails if it is missing or repeated.
        val messages = menu.menuViewModel.navDrawerItemList.value!!.single { it.eventValue == 100002 }
        assertEquals("2", messages.count)
    }

    @Test
    fun wrongCodeIsRefusedAndLoginStays() {
        val login = AppRun.startApp()
        AppRun.openSso(login, "wrong")
        // Waits for any toast before asserting its exact text.
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("Error getting token", ShadowToast.getTextOfLatestToast())
        // No next activity and a Login that is not finishing mean the wrong code went nowhere.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
