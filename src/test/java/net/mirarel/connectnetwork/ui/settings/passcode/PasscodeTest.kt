/*
 * Drives the passcode keypad on the change screen and checks what is saved under the passcode key.
 * The settings screen starts the change screen through openChange, which then runs as its own
 * activity, and type presses one keypad button per digit. Setting a passcode takes it twice;
 * changing it takes the current passcode first, then the new one twice.
 */
package net.mirarel.connectnetwork.ui.settings.passcode

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Index i holds the word used in the id of the button for digit i.
     */
    private val names = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")

    /**
     * Returns the empty string when no passcode has been stored.
     */
    private fun saved() = app.getSharedPreferences("passcode", Context.MODE_PRIVATE).getString("passcode", "")

    private fun type(screen: Activity, digits: String) = digits.forEach {
        // it - '0' turns a digit character into its index, so '7' gives 7, then seven, then the id
        // named number_seven_button, resolved at run time.
        screen.findViewById<View>(app.resources.getIdentifier("number_${names[it - '0']}_button", "id", app.packageName)).performClick()
        // Idling after each press runs whatever the keypad posted to the main looper before the
        // next digit is pressed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The passcode settings screen opens the change screen through its contract (switch on, or "change passcode"). */
    private fun openChange(settings: PasscodeSettingsActivity, view: Int): ChangePasscodeActivity {
        settings.findViewById<View>(view).performClick()
        return AppRun.start(ChangePasscodeActivity::class.java, AppRun.nextStarted(settings))
    }

    @Test
    fun switchOnSetsPasscodeThenChangeReplacesIt() {
        val settings = AppRun.start(PasscodeSettingsActivity::class.java)
        val set = openChange(settings, R.id.switch_passcode_settings)
        type(set, "1234")
        type(set, "1234")
        assertEquals(app.getString(R.string.change_passcode_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(set.isFinishing)
        assertEquals("1234", saved())

        val change = openChange(settings, R.id.txt_passcode_settings_change_passcode)
        type(change, "1234")
        // After the current passcode 1234 is accepted, 5678 is typed as the new one and then again
        // to confirm it.
        type(change, "5678")
        type(change, "5678")
        assertTrue(change.isFinishing)
        assertEquals("5678", saved())
    }

    @Test
    fun mismatchAndWrongCurrentPasscodeAreRefused() {
        val settings = AppRun.start(PasscodeSettingsActivity::class.java)
        val set = openChange(settings, R.id.switch_passcode_settings)
        type(set, "1234")
        type(set, "4321")
        assertEquals(app.getString(R.string.error_current_do_not_match), ShadowToast.getTextOfLatestToast())
        assertFalse(set.isFinishing)
        // A mismatched confirmation keeps the screen open and saves nothing, so saved still reads
        // empty.
        assertEquals("", saved())
        // The first entry is kept, so typing 1234 again completes the confirmation and saves it.
        type(set, "1234")
        assertEquals("1234", saved())

        val change = openChange(settings, R.id.txt_passcode_settings_change_passcode)
        // Clears earlier toasts, so the next check can pass only on a toast from the change
        // screen.
        ShadowToast.reset()
        type(change, "9999")
        assertEquals(app.getString(R.string.error_current_do_not_match), ShadowToast.getTextOfLatestToast())
        type(change, "5678")
        type(change, "5678")
        // After the wrong current passcode, the two 5678 entries complete no change, and the
        // stored 1234 stays.
        assertFalse(change.isFinishing)
        assertEquals("1234", saved())
    }
}
