/*
 * Robolectric tests of the AdvancePay add-funds screen, opened from the Home row of phone
 * 555-0123, whose pages of id_view_flipper_add_funds are found by child index. A card payment goes
 * from entry (0) to round-up (5) when offered, then the alert page (6) and the card review (2).
 * Cash at retail goes from entry to instructions (1), the alert page, its review (3) and the order
 * page (4). Amounts are typed in cents, and results are checked on screen and in the phone balance
 * and history that AppRun.standIn returns.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import android.app.AlertDialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity

@RunWith(RobolectricTestRunner::class)
class AdvancePayAddFundsTest {

    /** From Home's phone row to the add-funds screen. */
    private fun openAddFunds(): AdvancePayAddFundsActivity {
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.id_advance_pay_number, "555-0123").performClick()
        return AppRun.start(AdvancePayAddFundsActivity::class.java, AppRun.nextStarted(menu))
    }

    /**
     * The block yields null for any page other than [child].
     */
    private fun AdvancePayAddFundsActivity.step(child: Int) =
        AppRun.waitFor { findViewById<ViewFlipper>(R.id.id_view_flipper_add_funds).displayedChild.takeIf { it == child } }

    /** Fills the card payment step ([amount] typed in cents, as the field reads it, with the card ending 1111 and [cvv]) and goes on. */
    private fun AdvancePayAddFundsActivity.payByCard(amount: String, cvv: String = "123") {
        // The tender is picked first, then the card ending 1111. Waiting for the "$2.50" fee makes
        // the button press follow the fee shown for the typed amount.
        AdvancePayHome.pick(findViewById(R.id.advance_pay_set_up_form_of_payment), getString(R.string.payment_type_credit_card))
        AdvancePayHome.pick(findViewById(R.id.advance_pay_set_up_credit_card), "1111")
        findViewById<EditText>(R.id.advance_pay_set_up_security_code).setText(cvv)
        findViewById<EditText>(R.id.advance_pay_set_up_deposit_amount).setText(amount)
        AppRun.waitFor { findViewById<TextView>(R.id.advance_pay_set_up_fee).text.toString().takeIf { it == "$2.50" } }
        findViewById<android.view.View>(R.id.advance_pay_set_up_button).performClick()
    }

    /**
     * Phone 5125550123 is the number Home lists as 555-0123; single fails unless exactly one phone
     * has it.
     */
    private fun balance() = AppRun.standIn("GetAdvPayPhoneNumbers").getAsJsonArray("phones")
        .map { it.asJsonObject }.single { it["phoneNumber"].asString == "5125550123" }["balance"].asDouble

    @Test
    fun cardPaymentWithRoundUpRaisesBalanceThenOffersAutoReload() {
        StandInRun.reset()
        val pay = openAddFunds()
        // "2000" cents is $20.00, and the first round-up tier offers $21.00.
        pay.payByCard("2000")
        pay.step(5)
        val tier1 = pay.findViewById<LinearLayout>(R.id.roundup_table_layout).getChildAt(0)
        assertEquals("$21.00", tier1.findViewById<TextView>(R.id.id_roundup_text).text.toString())
        tier1.performClick()
        pay.findViewById<android.view.View>(R.id.button_submit_round_up).performClick()
        pay.step(6)
        pay.findViewById<android.view.View>(R.id.btn_advpay_alert_next).performClick()
        pay.step(2)
        // The card review shows $18.50: the $21.00 charge less the $2.50 card fee.
        assertEquals("$18.50", pay.findViewById<TextView>(R.id.txt_add_funds_deposit).text.toString())
        pay.findViewById<android.view.View>(R.id.button_submit_add_funds).performClick()

        val offer = AdvancePayHome.dialog<AlertDialog>()
        // Tests that never submit still read 12.5, so 12.5 plus the $18.50 deposit gives 31.0 once
        // the auto-reload offer shows.
        assertEquals(31.0, balance(), 0.001)
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(AutoReloadActivity::class.java.name, AppRun.nextStarted(pay).component!!.className)

        // A new MenuActivity is started directly, without a new sign-in, to reach Transactions
        // through the drawer.
        val menu = AppRun.start(MenuActivity::class.java)
        AdvancePayHome.drawer(menu, "Transactions")
        val history = AdvancePayHome.transactions(menu)
        // The history begins with a date header built the same way from the current time, followed
        // by type, charged amount, number and status.
        assertEquals(DateHelper.convertJsonDateSeconds(System.currentTimeMillis()), history[0])
        assertEquals(listOf("MOBILE payment", "$21.00", "5125550123", "APPROVED"), history.subList(1, 5))
    }

    @Test
    fun amountAboveMaxIsRefusedAndTheMaxSkipsRoundUp() {
        StandInRun.reset()
        val pay = openAddFunds()
        // 10100 cents is $101.00. It is refused with a field error, and the flipper stays on entry
        // (0).
        pay.payByCard("10100")
        AppRun.waitFor { pay.findViewById<EditText>(R.id.advance_pay_set_up_deposit_amount).error }
        assertEquals(0, pay.findViewById<ViewFlipper>(R.id.id_view_flipper_add_funds).displayedChild)
        // 10000 cents, $100.00, is accepted and goes straight to the alert page (6) with no
        // round-up page. The review then shows $97.50, which is $100.00 less $2.50.
        pay.findViewById<EditText>(R.id.advance_pay_set_up_deposit_amount).setText("10000")
        AppRun.waitFor { pay.findViewById<TextView>(R.id.advance_pay_set_up_fee).text.toString().takeIf { it == "$2.50" } }
        pay.findViewById<android.view.View>(R.id.advance_pay_set_up_button).performClick()
        pay.step(6)
        pay.findViewById<android.view.View>(R.id.btn_advpay_alert_next).performClick()
        pay.step(2)
        assertEquals("$97.50", pay.findViewById<TextView>(R.id.txt_add_funds_deposit).text.toString())
        // Nothing is submitted here, so the balance is still 12.5.
        assertEquals(12.5, balance(), 0.001)
    }

    @Test
    fun cashAtRetailCreatesAnOrderWithItsFee() {
        StandInRun.reset()
        val pay = openAddFunds()
        AdvancePayHome.pick(pay.findViewById(R.id.advance_pay_set_up_form_of_payment), pay.getString(R.string.payment_type_wir))
        pay.findViewById<EditText>(R.id.advance_pay_set_up_deposit_amount).setText("5000")
        AppRun.waitFor { pay.findViewById<TextView>(R.id.advance_pay_set_up_fee).text.toString().takeIf { it == "$2.95" } }
        pay.findViewById<android.view.View>(R.id.advance_pay_set_up_button).performClick()
        pay.step(1)
        pay.findViewById<android.widget.RadioButton>(R.id.add_funds_wir_email_instructions_radio).performClick()
        pay.findViewById<android.view.View>(R.id.add_funds_wir_continue_button).performClick()
        pay.step(6)
        pay.findViewById<android.view.View>(R.id.btn_advpay_alert_next).performClick()
        pay.step(3)
        assertEquals("$2.95", pay.findViewById<TextView>(R.id.txt_add_funds_wir_review_transaction_fee).text.toString())
        pay.findViewById<android.view.View>(R.id.btn_add_funds_submit_wir_deposit).performClick()
        pay.step(4)
        val order = AppRun.standIn("GetTransactionHistory").getAsJsonArray("transactions").single().asJsonObject
        // The order is PENDING with creditAmount 47.05, the $50.00 charge less the $2.95 fee, and
        // the balance is unchanged at 12.5.
        assertEquals(listOf("PENDING", "47.05", "2.95", "50.0"), listOf("paymentStatus", "creditAmount", "feeAmount", "chargeAmount").map { order[it].asString })
        assertEquals(12.5, balance(), 0.001)
    }

    @Test
    fun cashAtRetailGoesOnWithoutTheCardRange() {
        StandInRun.reset()
        val pay = openAddFunds()
        // Both ranges are awaited before ccMinMaxData is cleared, so the null stays in place. Cash
        // must still pass entry to instructions (1) without it.
        val vm = pay.requireViewModel<AbstractAdvancePayAddFundsViewModel>(pay)
        AppRun.waitFor { vm.ccMinMaxData?.takeIf { vm.wirMinMaxData != null } }
        vm.ccMinMaxData = null // the card range did not load
        AdvancePayHome.pick(pay.findViewById(R.id.advance_pay_set_up_form_of_payment), pay.getString(R.string.payment_type_wir))
        pay.findViewById<EditText>(R.id.advance_pay_set_up_deposit_amount).setText("5000")
        AppRun.waitFor { pay.findViewById<TextView>(R.id.advance_pay_set_up_fee).text.toString().takeIf { it == "$2.95" } }
        pay.findViewById<android.view.View>(R.id.advance_pay_set_up_button).performClick()
        pay.step(1)
    }

    @Test
    fun roundUpOptionWithNoIncreaseShowsItsCharge() {
        StandInRun.reset()
        AppRun.standIn("standin/state", """{"rules.roundup.tiers": [0.001, 1]}""") // a tier under a cent: an option that adds nothing
        val pay = openAddFunds()
        pay.payByCard("2000")
        pay.step(5)
        val same = pay.findViewById<LinearLayout>(R.id.roundup_table_layout).getChildAt(0)
        // With $20.00 and a first tier under a cent, the first option reads $20.00, the amount
        // unchanged.
        assertEquals("$20.00", same.findViewById<TextView>(R.id.id_roundup_text).text.toString())
    }

    @Test
    fun expiredCardLeadsToAddCard() {
        StandInRun.reset()
        // The only card on file has an expiry already past, so opening the screen shows the
        // expired-card warning.
        AppRun.standIn("standin/put", """{"cards": [{"creditCardGuid": 4002, "cardType": "VISA", "lastFourDigits": "4242", "expirationMonth": "01",
            "expirationYear": "2020", "cardholderName": "Tess Tester", "isActive": "Y"}]}""")
        val pay = openAddFunds()
        val dialog = AdvancePayHome.dialog<androidx.appcompat.app.AlertDialog>()
        assertEquals(pay.getString(R.string.expired_cc_warning_wir), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val addCard = AppRun.nextStarted(pay)
        assertEquals(AddACardActivity::class.java.name, addCard.component!!.className)
        // The add-card intent carries activityRedirectParameter "addFundsRedirect".
        assertEquals("addFundsRedirect", addCard.getStringExtra("activityRedirectParameter"))
    }

    @Test
    fun noCardLeavesOnlyCashAndOffersAddCard() {
        StandInRun.reset()
        AppRun.standIn("standin/put", """{"cards": []}""")
        val pay = openAddFunds()
        val dialog = AdvancePayHome.dialog<androidx.appcompat.app.AlertDialog>()
        assertEquals(pay.getString(R.string.no_cc_warning_wir), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val types = pay.findViewById<android.widget.Spinner>(R.id.advance_pay_set_up_form_of_payment).adapter
        // With no cards, the tender spinner holds only the cash-at-retail entry.
        assertEquals(listOf(pay.getString(R.string.payment_type_wir)), (0 until types.count).map { types.getItem(it).toString() })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(AddACardActivity::class.java.name, AppRun.nextStarted(pay).component!!.className)
    }

    @Test
    fun amountClearedToTheDollarSignShowsZero() {
        StandInRun.reset()
        val pay = openAddFunds()
        val amount = pay.findViewById<EditText>(R.id.advance_pay_set_up_deposit_amount)
        // "500" is reformatted to "$5.00", and clearing down to "$" is reformatted to "$0.00".
        amount.setText("500")
        AppRun.waitFor { amount.text.toString().takeIf { it == "$5.00" } }
        amount.setText("$")
        AppRun.waitFor { amount.text.toString().takeIf { it == "$0.00" } }
    }

    @Test
    fun shortSecurityCodeIsRefused() {
        StandInRun.reset()
        val pay = openAddFunds()
        // A two-digit code is refused with a field error after the fee wait, and the flipper stays
        // on entry (0).
        pay.payByCard("2000", cvv = "12")
        AppRun.waitFor { pay.findViewById<EditText>(R.id.advance_pay_set_up_security_code).error }
        assertEquals(0, pay.findViewById<ViewFlipper>(R.id.id_view_flipper_add_funds).displayedChild)
    }
}
