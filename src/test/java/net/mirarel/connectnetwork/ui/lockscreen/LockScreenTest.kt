/*
 * Robolectric tests for the passcode lock screen. Before each test, passcode "2580" is stored in
 * the "passcode" preferences and sign-in credentials are saved. lock() starts the screen with the
 * extras a return to the app uses. type() taps keypad buttons found by resource name, one digit at
 * a time. The tests cover a right passcode, which signs in again with the stored credentials, a
 * right passcode without credentials, the miss counter that ends at Login, and "change account".
 */
package net.mirarel.connectnetwork.ui.lockscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.data.CredentialData
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Indexed by digit value, so names[d] forms the keypad button id lock_number_<name>_button.
     */
    private val names = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")

    /** A saved passcode and the stored sign-in credentials the lock signs in again with. */
    @Before
    fun savedPasscodeAndCredentials() {
        // commit() writes synchronously, so the lock screen reads the passcode as soon as it
        // starts.
        app.getSharedPreferences("passcode", Context.MODE_PRIVATE).edit().putString("passcode", "2580").commit()
        PreferencesHelper.saveUserCredentials(app, CredentialData("tester", "Passw0rd!"))
    }

    /** As BaseActivity shows the lock over a screen on return or after the idle time. */
    private fun lock(): LockScreenActivity = AppRun.start(LockScreenActivity::class.java,
        Intent(app, LockScreenActivity::class.java).putExtra("refreshCache", "TRUE").putExtra("returnToPrevious", true))

    private fun type(screen: Activity, digits: String) = digits.forEach {
        // it - '0' turns the digit character into its number: '5' gives 5, "five" and
        // lock_number_five_button. The looper is idled after each tap so each keypress is handled
        // before the next.
        screen.findViewById<View>(app.resources.getIdentifier("lock_number_${names[it - '0']}_button", "id", app.packageName)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null until a password login has stored a session token.
     */
    private fun session() = PreferenceManager.getDefaultSharedPreferences(app).getString(ApiCacheKeys.PREF_TOKEN, null)

    @Test
    fun rightPasscodeUnlocksThroughPasswordLogin() {
        val screen = lock()
        type(screen, "2580")
        // takeIf yields null while the screen is not finishing, and waitFor keeps waiting while it
        // gets null.
        AppRun.waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // A stored token shows the unlock really signed in with the saved credentials.
        AppRun.waitFor { session() }
    }

    @Test
    fun rightPasscodeUnlocksWithoutFacilityRefreshToo() {
        // The same unlock without the "refreshCache" extra.
        val screen = AppRun.start(LockScreenActivity::class.java, Intent(app, LockScreenActivity::class.java).putExtra("returnToPrevious", true))
        type(screen, "2580")
        AppRun.waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun rightPasscodeWithoutStoredCredentialsSaysSo() {
        // With username and password gone from the default preferences, the unlock has nothing to
        // sign in with.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(ApiCacheKeys.PREF_USERNAME).remove(ApiCacheKeys.PREF_PASSWORD).commit()
        type(lock(), "2580")
        assertEquals(app.getString(R.string.cannot_retrieve_data), AppRun.waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun missesAreCountedAndTheLastSendsToLogin() {
        val screen = lock()
        // the keypad's last row is on the screen
        AppRun.waitFor { screen.findViewById<View>(R.id.lock_number_one_button).height.takeIf { it > 0 } }
        val key = screen.findViewById<View>(R.id.lock_number_zero_button)
        val at = IntArray(2).also { key.getLocationInWindow(it) }
        // The zero key sits in the keypad's last row; its bottom edge must lie within the window's
        // decor view, so the whole keypad is on screen.
        assertTrue(key.height > 0 && at[1] + key.height <= screen.window.decorView.height)
        type(screen, "1111")
        // One wrong four-digit entry leaves the error text formatted with "5" remaining tries.
        assertEquals(app.getString(R.string.number_of_passcode_error, "5"), screen.findViewById<TextView>(R.id.txt_error_text).text.toString())
        assertFalse(screen.isFinishing)
        // Five more misses make six in all; the last one opens Login.
        repeat(5) { type(screen, "1111") }
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(screen).component!!.className)
        // Reading with a default of "" means the passcode counts as cleared whether it was removed
        // or blanked.
        assertEquals("", app.getSharedPreferences("passcode", Context.MODE_PRIVATE).getString("passcode", ""))
        assertEquals("", PreferencesHelper.getUserCredentials(app).userName)
    }

    @Test
    fun changeAccountSendsToLoginAndForgetsCredentials() {
        val screen = lock()
        screen.findViewById<View>(R.id.switch_user_textview).performClick()
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(screen).component!!.className)
        assertEquals("", PreferencesHelper.getUserCredentials(app).password)
    }
}
