/*
 * Drives the advance pay alert screens end to end from a fresh reset, then reads the resulting
 * state back through AppRun.standIn. The first test opts a phone into text and then email alerts
 * from the preferences screen. The second and third check that accepting the inactivity prompt
 * clears its flag while dismissing it leaves the flag set. The last binds
 * AdvancePaySettingsAdapter directly to check a reused row.
 */
package net.mirarel.connectnetwork.ui.breakage

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationFragment
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsActivity
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsAdapter
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvancePayAlertsTest {

    /**
     * Re-reads the phone list on every call, so each assertion sees the latest saved state. single
     * throws if zero or several entries carry this number, so a duplicate fails the test instead
     * of picking one.
     */
    private fun phone() = AppRun.standIn("GetAdvPayPhoneNumbers").getAsJsonArray("phones").map { it.asJsonObject }.single { it["phoneNumber"].asString == "5125550123" }

    /**
     * Returns the notificationNeedsExecuted flag for the ADVANCE_PAY service type. The prompt
     * tests expect false after accepting and true after a dismissal.
     */
    private fun prompted() = AppRun.standIn("GetAccountNotificationStatus", """{"serviceType": "ADVANCE_PAY"}""")["notificationNeedsExecuted"].asBoolean

    @Test
    fun textAlertsSavedFromPreferences() {
        // Every test resets first, so opt-ins saved by one test never leak into another.
        StandInRun.reset()
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.btn_advpay_preferences).findViewById<android.view.View>(R.id.btn_advpay_preferences).performClick()
        // The preferences tap only requests a new screen. The intent returned by nextStarted is
        // passed to AppRun.start to get the settings activity under test.
        val settings = AppRun.start(AdvancePaySettingsActivity::class.java, AppRun.nextStarted(menu))
        val row = AppRun.waitFor { settings.findViewById<RecyclerView>(R.id.advpay_preferences_recycler).findViewHolderForAdapterPosition(0)?.itemView }
        // Before opting in, row 0's inactivity text button shows the autopay_signup label. The
        // low-balance button only has to carry some label.
        assertEquals(settings.getString(R.string.autopay_signup), row.findViewById<Button>(R.id.inactivity_balance_text_button).text.toString())
        assertTrue(row.findViewById<Button>(R.id.low_balance_text_button).text.isNotBlank())
        row.findViewById<Button>(R.id.inactivity_balance_text_button).performClick()
        // The text opt-in dialog is a fragment tagged AdvancePayPreferencesNotificationFragment.
        // Checking its box and pressing its button submits the choice.
        val prefs = AppRun.waitFor { settings.supportFragmentManager.findFragmentByTag("AdvancePayPreferencesNotificationFragment")?.view }
        prefs.findViewById<android.widget.CheckBox>(R.id.chk_advpay_preferences_dialog).performClick()
        prefs.findViewById<Button>(R.id.btn_advpay_preferences_dialog).performClick()

        // The lambda yields true once the dialog fragment is gone and null while it is still
        // there. This is the value-or-null form every waitFor in these tests is given.
        AppRun.waitFor { if (settings.supportFragmentManager.findFragmentByTag("AdvancePayPreferencesNotificationFragment") == null) true else null }
        assertEquals("OptedIn", phone().getAsJsonObject("breakageTextOptedIn")["status"].asString)
        // Only the text channel was submitted, so the email status must still be NotOptedIn.
        assertEquals("NotOptedIn", phone().getAsJsonObject("breakageEmailOptedIn")["emailStatus"].asString)
        // Waits for row 0 to rebind with the active label on the inactivity text button. Only then
        // is the email button tapped on the refreshed row.
        val active = AppRun.waitFor { settings.findViewById<RecyclerView>(R.id.advpay_preferences_recycler).findViewHolderForAdapterPosition(0)?.itemView
            ?.takeIf { it.findViewById<Button>(R.id.inactivity_balance_text_button).text.toString() == settings.getString(R.string.active) } }
        active.findViewById<Button>(R.id.inactivity_email_button).performClick()
        val email = AppRun.waitFor { settings.supportFragmentManager.findFragmentByTag("AdvancePayPreferencesNotificationFragment")?.view }
        email.findViewById<android.widget.CheckBox>(R.id.chk_advpay_preferences_dialog).performClick()
        email.findViewById<Button>(R.id.btn_advpay_preferences_dialog).performClick()
        // The email status is polled until it reads OptedIn. The next line then checks that saving
        // email left the earlier text opt-in intact.
        AppRun.waitFor { phone().getAsJsonObject("breakageEmailOptedIn")["emailStatus"].asString.takeIf { it == "OptedIn" } }
        assertEquals("OptedIn", phone().getAsJsonObject("breakageTextOptedIn")["status"].asString)
        settings.onBackPressedDispatcher.onBackPressed()
        // Leaving the settings screen with back must report RESULT_OK to the caller.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).resultCode)
    }

    @Test
    fun inactivityPromptAcceptedOnHome() {
        StandInRun.reset()
        // Marking ADVANCE_PAY as needing notification makes the inactivity prompt appear right
        // after sign-in.
        AppRun.standIn("standin/put", """{"notifications": {"ADVANCE_PAY": true}}""")
        val menu = AppRun.signIn()
        val prompt = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment")?.view }
        assertTrue(prompt.findViewById<android.widget.TextView>(R.id.txt_breakage_msg).text.isNotBlank())
        prompt.findViewById<Button>(R.id.btn_breakage_accept).performClick()
        AppRun.waitFor { if (menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment") == null) true else null }
        // Accepting the prompt must clear the flag, so it is not offered again.
        assertFalse(prompted())
    }

    @Test
    fun inactivityPromptDismissedIsNotShownAgain() {
        StandInRun.reset()
        AppRun.standIn("standin/put", """{"notifications": {"ADVANCE_PAY": true}}""")
        val menu = AppRun.signIn()
        val prompt = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment") as BreakageStartNotificationFragment? }
        // Dismisses without pressing accept. Going Home and waiting for the phone row then reloads
        // the screen that could show the prompt again.
        prompt.dismiss()
        AdvancePayHome.drawer(menu, "Home")
        AdvancePayHome.row(menu, R.id.id_advance_pay_number, "555-0123")
        assertNull(menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment"))
        // The prompt stays hidden even though the flag is still true, so dismissal suppresses it
        // without clearing it.
        assertTrue(prompted())
    }

    @Test
    fun settingsRowReusedFromAPhoneWithoutAlertsIsShown() {
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val phones = listOf("""{"phoneNumber": "5125550100", "facility": {"facilityName": "Cedar County Jail"}}""",
            """{"phoneNumber": "5125550123", "facility": {"facilityName": "Cedar County Jail"}, "breakageTextOptedIn": {"status": "NotOptedIn"}}""")
            .map { com.google.gson.Gson().fromJson(it, PhoneData::class.java) }
        // Both callbacks are no-ops because only row binding is checked.
        val adapter = AdvancePaySettingsAdapter(phones, { }, { _, _, _ -> })
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        // Position 1 is bound into the holder first bound to position 0, a phone with no breakage
        // fields. Whatever that first bind did to the card row's visibility must be undone here.
        adapter.onBindViewHolder(row, 1)
        assertEquals(android.view.View.VISIBLE, row.binding.cardAdvpaySettingsRow.visibility)
    }
}
