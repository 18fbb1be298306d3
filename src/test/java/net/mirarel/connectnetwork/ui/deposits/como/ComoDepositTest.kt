/*
 * Robolectric tests of the corrections-module deposit screen, opened from Home's "Trust Deposit"
 * row, whose pages of id_view_flipper_add_funds are found by index. Card deposits pass entry (0),
 * round-up (8), identity data (1), signature (2), review (3) and done (4). Cash passes
 * instructions (5), review (6) and order (7). Rules are set through
 * AppRun.standIn("standin/state") before the screen opens, and results are checked in dialogs,
 * pages and the COMO transactions read back.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComoDepositTest {

    /** Home: Sam Lee's "Trust Deposit" corrections-module button opens the deposit screen. */
    private fun openComo(): CorrectionsModulePaymentActivity {
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.generic_payment_txt, "Trust Deposit").findViewById<View>(R.id.generic_button).performClick()
        return AppRun.start(CorrectionsModulePaymentActivity::class.java, AppRun.nextStarted(menu))
    }

    private fun showing(como: CorrectionsModulePaymentActivity, child: Int) =
        AppRun.waitFor { como.findViewById<ViewFlipper>(R.id.id_view_flipper_add_funds).displayedChild.takeIf { it == child } }

    /** Entry step: tender, card, security code and the amount typed as cents; waits for the fee. */
    private fun enter(como: CorrectionsModulePaymentActivity, tender: String, cents: String) {
        AdvancePayHome.pick(como.findViewById<Spinner>(R.id.form_of_payment_dropdown), tender)
        // Only a tender starting with "Credit" also gets the card ending 1111 and a security code;
        // cash skips both.
        if (tender.startsWith("Credit")) {
            AdvancePayHome.pick(como.findViewById<Spinner>(R.id.id_saved_credit_card), "1111")
            como.findViewById<EditText>(R.id.security_code).setText("123")
        }
        como.findViewById<EditText>(R.id.deposit_amount).setText(cents)
        // Skipping "$0.00" keeps a zero shown before the lookup from passing as the fee. For
        // $20.00 by card the fee is $3.40.
        AppRun.waitFor { como.findViewById<TextView>(R.id.fee).text.takeIf { it.startsWith("$") && it != "$0.00" } }
        como.findViewById<View>(R.id.add_funds_button).performClick()
    }

    /**
     * Only COMO transactions are kept, so single and isEmpty see corrections-module payments
     * alone.
     */
    private fun comoPayments() = AppRun.standIn("GetTransactionHistory").getAsJsonArray("transactions").map { it.asJsonObject }
        .filter { it["transactionServiceType"].asString == "COMO" }

    @Test
    fun depositByCardIsAuthorisedThenAutopayOffered() {
        StandInRun.reset()
        val como = openComo()
        enter(como, "Credit", "2000")
        assertEquals("$3.40", como.findViewById<TextView>(R.id.fee).text.toString())
        showing(como, 8)
        como.findViewById<ViewGroup>(R.id.roundup_table_layout).getChildAt(0).performClick()
        como.findViewById<View>(R.id.button_submit_round_up).performClick()
        showing(como, 1)
        // Under the default rules a date of birth alone passes the identity page. The signature
        // step needs both the checkbox and a typed name.
        como.findViewById<EditText>(R.id.edit_dob).setText("01/01/1980")
        como.findViewById<View>(R.id.submit_aml_data).performClick()
        showing(como, 2)
        como.findViewById<CheckBox>(R.id.digital_signature_checkbox).performClick()
        como.findViewById<EditText>(R.id.digital_signature).setText("Tess Tester")
        como.findViewById<View>(R.id.digital_signature_button).performClick()
        showing(como, 3)
        como.findViewById<View>(R.id.review_screen_next_button).performClick()
        showing(como, 4)

        val paid = comoPayments().single()
        assertEquals("C2001", paid["inmateID"].asString)
        assertEquals("APPROVED", paid["paymentStatus"].asString)
        // The payment is APPROVED for member C2001 on card 4001, the one ending 1111.
        assertEquals(4001, paid["storedCardGuid"].asLong)
        como.findViewById<View>(R.id.sign_up_to_autopay_button).performClick()
        val autopay = AppRun.nextStarted(como)
        assertEquals(AddEditAutopayActivity::class.java.name, autopay.component!!.className)
        // The done page's sign-up button opens the autopay screen with autopayType "COMO".
        assertEquals("COMO", autopay.getStringExtra("autopayType"))
    }

    /**
     * Gives the message text of the last showing dialog that is not a progress dialog.
     */
    private fun dialogText() = AppRun.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it !is android.app.ProgressDialog && it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun cashAtRetailCreatesOrder() {
        StandInRun.reset()
        val como = openComo()
        enter(como, "Cash", "2000")
        showing(como, 5)
        como.findViewById<View>(R.id.email_instructions_radio).performClick()
        como.findViewById<View>(R.id.button_continue_to_review).performClick()
        showing(como, 6)
        como.findViewById<View>(R.id.submit_wir_deposit).performClick()
        showing(como, 7)
        val order = comoPayments().single()
        assertEquals("WIR", order["transactionPaymentMethod"].asString)
        assertEquals("PENDING", order["paymentStatus"].asString)
    }

    @Test
    fun overAmlThresholdAsksForIdBeforeSigning() {
        StandInRun.reset()
        // An AML maximum of 10 is below the $20.00 deposit, so the identity page also shows an ID
        // type. A date of birth alone then brings missing_data_error and keeps page 1.
        AppRun.standIn("standin/state", """{"states.CA.aml.maxAmount": "10"}""")
        val como = openComo()
        enter(como, "Credit", "2000")
        showing(como, 8)
        como.findViewById<ViewGroup>(R.id.roundup_table_layout).getChildAt(0).performClick()
        como.findViewById<View>(R.id.button_submit_round_up).performClick()
        showing(como, 1)
        assertTrue(como.findViewById<View>(R.id.id_type_spinner).isShown)
        como.findViewById<EditText>(R.id.edit_dob).setText("01/01/1980")
        como.findViewById<View>(R.id.submit_aml_data).performClick()
        assertEquals(como.getString(R.string.missing_data_error), dialogText())
        assertEquals(1, como.findViewById<ViewFlipper>(R.id.id_view_flipper_add_funds).displayedChild)
    }

    @Test
    fun noRoundUpOptionsGoesOnToTheNextStep() {
        StandInRun.reset()
        // With no tiers the round-up page is skipped, and entry goes straight to the identity page
        // (1).
        AppRun.standIn("standin/state", """{"rules.roundup.tiers": []}""")
        val como = openComo()
        enter(como, "Credit", "2000")
        showing(como, 1)
    }

    @Test
    fun roundUpOptionWithNoIncreaseShowsItsCharge() {
        StandInRun.reset()
        AppRun.standIn("standin/state", """{"rules.roundup.tiers": [0.001, 1]}""") // a tier under a cent: an option that adds nothing
        val como = openComo()
        enter(como, "Credit", "2000")
        showing(como, 8)
        val same = como.findViewById<ViewGroup>(R.id.roundup_table_layout).getChildAt(0)
        // With a tier under a cent, the first option shows $23.40: the $20.00 deposit plus the
        // $3.40 fee, with nothing added.
        assertEquals("$23.40", same.findViewById<TextView>(R.id.id_roundup_text).text.toString())
    }

    @Test
    fun velocityLimitStopsDeposit() {
        StandInRun.reset()
        // A velocity maximum of 15 is below $20.00. The refusal comes after round-up as
        // contact_support_error, and no COMO payment is recorded.
        AppRun.standIn("standin/state", """{"rules.como.velocityMax": 15}""")
        val como = openComo()
        enter(como, "Credit", "2000")
        showing(como, 8)
        como.findViewById<ViewGroup>(R.id.roundup_table_layout).getChildAt(0).performClick()
        como.findViewById<View>(R.id.button_submit_round_up).performClick()
        assertEquals(como.getString(R.string.contact_support_error), dialogText())
        assertTrue(comoPayments().isEmpty())
    }
}
