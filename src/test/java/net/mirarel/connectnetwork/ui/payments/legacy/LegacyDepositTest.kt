/*
 * Robolectric tests that drive the legacy deposit screen from the signed-in home list, then check
 * what the screen shows and what AppRun.standIn reports the server recorded. Each test first calls
 * StandInRun.reset, so transactions and balances start from the seed, and arrange can then replace
 * one seed list before the screen opens. A deposit test opens the screen with open and fills the
 * entry step with enterByCard. It waits through showing for the flipper child that holds the
 * submit button, submits, and ends with verified waiting for the Verify Payment dialog.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity
import net.mirarel.mobile_app.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LegacyDepositTest {

    /** Home: John Carter's row button [button] opens the legacy deposit screen. */
    private fun open(button: Int): LegacyDepositActivity {
        // signIn returns the menu activity; clicking the row's button starts an intent, and
        // nextStarted hands that intent to AppRun.start, so the screen is built from the extras
        // the click supplied.
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.id_inmate_name, "John").findViewById<View>(button).performClick()
        return AppRun.start(LegacyDepositActivity::class.java, AppRun.nextStarted(menu))
    }

    /**
     * takeIf yields null for any other child, which keeps waitFor polling until the flipper
     * reaches child; the tests pass 2 for the step holding the submit button.
     */
    private fun showing(a: LegacyDepositActivity, child: Int) =
        AppRun.waitFor { a.findViewById<ViewFlipper>(R.id.view_flipper_legacy_add_funds).displayedChild.takeIf { it == child } }

    /** Entry step by card: card, security code, amount typed as cents; waits for the fee, then Next. */
    private fun enterByCard(a: LegacyDepositActivity, cents: String): String {
        AdvancePayHome.pick(a.findViewById<Spinner>(R.id.legacy_set_up_form_of_payment), "Credit")
        AdvancePayHome.pick(a.findViewById<Spinner>(R.id.legacy_set_up_credit_card), "1111")
        a.findViewById<EditText>(R.id.legacy_set_up_security_code).setText("123")
        a.findViewById<EditText>(R.id.legacy_set_up_deposit_amount).setText(cents)
        // The fee appears only after the amount is typed, so this waits until the text starts with
        // a dollar sign and is not $0.00; the first test expects $3.55 for 2000 typed cents.
        val fee = AppRun.waitFor { a.findViewById<TextView>(R.id.legacy_set_up_fee).text.toString().takeIf { it.startsWith("$") && it != "$0.00" } }
        a.findViewById<View>(R.id.legacy_set_up_button).performClick()
        return fee
    }

    /** The "Verify Payment" dialog with which [a] ends a deposit. */
    private fun verified(a: LegacyDepositActivity) = AppRun.waitFor {
        // ProgressDialog is excluded because it is itself an AlertDialog subclass and could
        // otherwise match while a request is running; the last matching dialog is the most recent
        // one.
        ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it !is ProgressDialog && it.isShowing && shadowOf(it).title == a.getString(R.string.verify_payment) } as AlertDialog?
    }

    /**
     * Each call reads the history afresh, so waiting on it sees a deposit as soon as it is
     * recorded.
     */
    private fun payments(service: String) = AppRun.standIn("GetTransactionHistory").getAsJsonArray("transactions").map { it.asJsonObject }
        .filter { it["transactionServiceType"].asString == service }

    @Test
    fun trustDepositByCardThenAutopayOffered() {
        StandInRun.reset()
        val a = open(R.id.btn_trust_fund)
        assertEquals("$3.55", enterByCard(a, "2000"))
        showing(a, 2)
        a.findViewById<View>(R.id.button_submit_add_funds).performClick()
        // singleOrNull keeps waitFor polling while no TRUST payment exists yet, and would also
        // keep it polling if two were recorded.
        val paid = AppRun.waitFor { payments("TRUST").singleOrNull() }
        val offer = verified(a)
        // The 2000 cents typed earlier come back as 20.0, compared within 0.001 because the amount
        // is a double.
        assertEquals(20.0, paid["creditAmount"].asDouble, 0.001)
        assertEquals("I9001", paid["inmateID"].asString)
        assertEquals("45.00", AppRun.standIn("GetAccountInmates").getAsJsonArray("inmates")[0].asJsonObject["accountBalance"].asString)
        // The positive button accepts the autopay offer: it starts the autopay editor with the
        // LEGACY type and sets a result that asks the caller to open autopay.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val autopay = AppRun.nextStarted(a)
        assertEquals(AddEditAutopayActivity::class.java.name, autopay.component!!.className)
        assertEquals("LEGACY", autopay.getStringExtra("autopayType"))
        assertEquals(true, shadowOf(a).resultIntent.getBooleanExtra("open_autopay", false))
    }

    /** The seed's [key] changed by [edit], put in the stand-in's state. */
    private fun arrange(key: String, edit: (JsonArray) -> Unit) {
        // The path is relative, so it resolves against the test's working directory.
        val part = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.getAsJsonArray(key)
        edit(part)
        // The edited list is written into the posted JSON body through JsonArray's string form.
        AppRun.standIn("standin/state", "{\"$key\":$part}")
    }

    @Test
    fun dateOfBirthAskedWhereTheFacilityNeedsIt() {
        StandInRun.reset()
        // deepCopy keeps the edit off the first facility, so the appended copy differs from it
        // only in these four keys, all set to 176.
        arrange("facilities") { f -> f.add(f[0].deepCopy().asJsonObject.apply { for (k in listOf("offenderConnectSiteId", "coreFacilityId", "ibankerSiteKey", "emsSiteKey")) addProperty(k, 176) }) }
        // The first inmate is placed at the copied facility through its _site value.
        arrange("inmates") { it[0].asJsonObject.addProperty("_site", 176) }
        AppRun.standIn("standin/state", """{"accountFacilities": [1001, 1002, 176]}""")
        val a = open(R.id.btn_trust_fund)
        enterByCard(a, "2000")
        // Waiting for the dialog's view, not just the fragment, makes sure its fields exist before
        // text is set.
        val dob = AppRun.waitFor { a.supportFragmentManager.findFragmentByTag("DoBDialog")?.view }
        dob.findViewById<EditText>(R.id.dob_mn_doc).setText("01/01/2015")
        // Idling the main looper lets text-change handling run before the button is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dob.findViewById<View>(R.id.btn_dob_continue).performClick()
        // A birth date under 18 years back is refused with a toast, and the same dialog view is
        // used again for a second date.
        assertEquals(a.getString(R.string.you_must_be_18_to_continue), AppRun.waitFor { ShadowToast.getTextOfLatestToast() })
        dob.findViewById<EditText>(R.id.dob_mn_doc).setText("01/01/1980")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dob.findViewById<View>(R.id.btn_dob_continue).performClick()
        showing(a, 2)
        a.findViewById<View>(R.id.button_submit_add_funds).performClick()
        AppRun.waitFor { payments("TRUST").singleOrNull() }
        verified(a)
        // Once the accepted date is sent, the server state reports that the account has a date of
        // birth.
        assertTrue(AppRun.standIn("CheckAccountDob")["accountDobExists"].asBoolean)
    }

    @Test
    fun amountOverTheMaximumIsRefused() {
        StandInRun.reset()
        val a = open(R.id.btn_pin_debit)
        // 15000 typed as cents is $150.00, which the screen refuses with an error on the amount
        // field instead of moving on.
        enterByCard(a, "15000")
        AppRun.waitFor { a.findViewById<EditText>(R.id.legacy_set_up_deposit_amount).error }
        assertEquals(0, a.findViewById<ViewFlipper>(R.id.view_flipper_legacy_add_funds).displayedChild)
        assertTrue(payments("PINDEBIT").isEmpty())
    }

    @Test
    fun indigentInmateIsKeptFromDebitLink() {
        StandInRun.reset()
        // The first inmate is marked indigent before sign-in, so the home list loads it that way.
        arrange("inmates") { it[0].asJsonObject.addProperty("indigent", true) }
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.id_inmate_name, "John").findViewById<View>(R.id.btn_debit_link).performClick()
        // Reads the message of the latest showing dialog that is not a progress dialog; the test
        // then also checks that no activity was started.
        val shown = AppRun.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it !is ProgressDialog && it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertEquals(menu.getString(R.string.indigent_message), shown)
        assertNull(shadowOf(menu).nextStartedActivity)
    }
}
