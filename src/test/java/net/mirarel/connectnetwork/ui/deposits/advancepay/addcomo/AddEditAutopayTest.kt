/*
 * Robolectric tests that drive the autopay add and edit screen through its views, then check the
 * "autopay" records that AppRun.standIn("standin/state") returns. openAutopay taps a member's
 * service button under Automatic payments and waits for the screen's amount range. signUp and
 * amount then pick the card and type the amount. review waits for the review page, ticks the terms
 * and submits, and submitted requires the activity to finish with RESULT_OK. Legacy entries are
 * looked up by bookingNum, corrections-module entries by principalId.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import java.text.SimpleDateFormat
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayTest
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddEditAutopayTest {

    /** Signed in, Automatic payments: member row [member]'s [service] button opens the autopay screen with its loads done. */
    private fun openAutopay(member: Int, service: String, menu: MenuActivity = AppRun.signIn()): AddEditAutopayActivity {
        // The click must come first: AppRun.nextStarted takes the intent it started from the menu,
        // and AppRun.start launches the screen from that intent.
        AutoPayTest.service(AutoPayTest.open(menu), member, service).performClick()
        val a = AppRun.start(AddEditAutopayActivity::class.java, AppRun.nextStarted(menu))
        // The block yields null until the amount range label reads "Range...", so callers never
        // type before that label is filled in.
        AppRun.waitFor { a.findViewById<TextView>(R.id.txt_autopay_amount_range).text.takeIf { it.startsWith("Range") } }
        return a
    }

    private fun signUp(a: AddEditAutopayActivity, cents: String) {
        AdvancePayHome.pick(a.findViewById<Spinner>(R.id.add_edit_como_sign_up_card), "1111")
        amount(a, cents)
    }

    /** Enters [cents] as the amount and, once the fee shows, goes on (Sign Up or Save). */
    private fun amount(a: AddEditAutopayActivity, cents: String) {
        // The amount is typed as cents: "2500" is stored as a rechargeAmount of 25.0 and shown
        // back on edit as "$25.00".
        a.findViewById<EditText>(R.id.edt_autopay_amount).setText(cents)
        AppRun.waitFor { a.findViewById<TextView>(R.id.txt_autopay_fee).text.takeIf { it.startsWith("$") } }
        a.findViewById<View>(R.id.add_edit_como_sign_up_button).performClick()
    }

    /** The date [a]'s monthly start picker shows, as yyyy-MM-dd. */
    private fun shown(a: AddEditAutopayActivity) = a.findViewById<DatePicker>(R.id.dp_monthly_autopay_start).let { "%d-%02d-%02d".format(it.year, it.month + 1, it.dayOfMonth) }

    private fun submitted(a: AddEditAutopayActivity) {
        AppRun.waitFor { a.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    /**
     * A record without [key] reads as null and never matches; single throws when no record matches
     * or more than one does.
     */
    private fun autopay(key: String, value: String) = AppRun.standIn("standin/state").getAsJsonArray("autopay").map { it.asJsonObject }.single { it[key]?.asString == value }

    private fun review(a: AddEditAutopayActivity) {
        // Child 1 of flipper_autopay is the review page; the terms box is ticked before its submit
        // button is tapped.
        AppRun.waitFor { a.findViewById<ViewFlipper>(R.id.flipper_autopay).displayedChild.takeIf { it == 1 } }
        a.findViewById<CheckBox>(R.id.ckb_autopay_terms).performClick()
        a.findViewById<View>(R.id.add_edit_como_review_autopay_submit).performClick()
        submitted(a)
    }

    @Test
    fun legacyTrustAutopaySetUpOnTheEarliestDateThenEditedFromHome() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        val a = openAutopay(0, "Trust Fund", menu)
        AppRun.select(a.findViewById(R.id.ddlb_autopay_frequency), "Monthly")
        // The untouched picker must show its minDate; shown() adds 1 to DatePicker's zero-based
        // month, so month 0 prints as "01" and matches this format.
        val earliest = SimpleDateFormat("yyyy-MM-dd").format(a.findViewById<DatePicker>(R.id.dp_monthly_autopay_start).minDate)
        assertEquals(earliest, shown(a))
        signUp(a, "2500")
        review(a)
        val ap = autopay("bookingNum", "B1001")
        assertEquals("Active", ap["status"].asString)
        assertEquals("MONTHLY", ap["interval"].asString)
        assertEquals(25.0, ap["rechargeAmount"].asDouble, 0.001)
        assertEquals(4001, ap["creditCardGuid"].asLong)

        AdvancePayHome.drawer(menu, "Logout") // the edit is made from Home after a new sign-in
        val home = AppRun.signIn()
        AdvancePayHome.row(home, R.id.id_inmate_name, "John").findViewById<View>(R.id.btn_trust_fund).performClick()
        AdvancePayHome.dialog<androidx.appcompat.app.AlertDialog>().getButton(DialogInterface.BUTTON_NEUTRAL).performClick() // Edit Automatic Payment
        val edit = AppRun.start(AddEditAutopayActivity::class.java, AppRun.nextStarted(home))
        // The edit screen is used only once its fields hold the saved values: the amount "$25.00"
        // and a card entry containing 1111.
        AppRun.waitFor { edit.findViewById<EditText>(R.id.edt_autopay_amount).text.takeIf { it.toString() == "$25.00" } }
        AppRun.waitFor { edit.findViewById<Spinner>(R.id.add_edit_como_sign_up_card).selectedItem?.takeIf { "1111" in it.toString() } }
        assertEquals(earliest, shown(edit)) // the untouched sign-up stored the earliest date
        amount(edit, "3000")
        submitted(edit)
        // The edit changes the same B1001 record to 30.0; a second record would make autopay's
        // single throw.
        assertEquals(30.0, autopay("bookingNum", "B1001")["rechargeAmount"].asDouble, 0.001)
    }

    @Test
    fun legacyAutopaySetUpIsOfferedForEditOnHomeWithoutSigningOut() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        val cache = menu.getSharedPreferences("api_cache", 0)
        AppRun.waitFor { cache.contains("GetAccountsRequest").takeIf { it } } // Home has kept its autopay list
        val a = openAutopay(0, "Trust Fund", menu)
        signUp(a, "2500")
        review(a)
        AdvancePayHome.drawer(menu, "Home")
        AppRun.waitFor { cache.contains("GetAccountsRequest").takeIf { it } }
        AdvancePayHome.row(menu, R.id.id_inmate_name, "John").findViewById<View>(R.id.btn_trust_fund).performClick()
        val offer = AdvancePayHome.dialog<androidx.appcompat.app.AlertDialog>()
        assertEquals(menu.getString(R.string.autopay_edit), offer.getButton(DialogInterface.BUTTON_NEUTRAL).text)
    }

    /**
     * Runs under the Arabic locale. In Java, \d matches only ASCII 0-9, and toString() on a JSON
     * string keeps its quotes, hence the quoted pattern.
     */
    @Test
    @Config(qualifiers = "ar")
    fun comoAutopayStartDateIsSentInWesternDigits() {
        StandInRun.reset()
        val a = openAutopay(1, "Trust Deposit")
        a.findViewById<EditText>(R.id.edt_dob).setText("01/01/1980")
        signUp(a, "2500")
        review(a)
        assertTrue(autopay("principalId", "C2001")["chargeStartDate"].toString().matches(Regex("\"\\d{4}-\\d{2}-\\d{2}\"")))
    }

    @Test
    fun comoAutopaySetUpEditedThenCancelled() {
        StandInRun.reset()
        val a = openAutopay(1, "Trust Deposit")
        a.findViewById<EditText>(R.id.edt_dob).setText("01/01/1980")
        signUp(a, "2500")
        review(a)
        assertEquals(25.0, autopay("principalId", "C2001")["rechargeAmount"].asDouble, 0.001)
        // No frequency is picked in this test, so BIWEEKLY is the interval submitted with the
        // screen's own setting.
        assertEquals("BIWEEKLY", autopay("principalId", "C2001")["interval"].asString)

        // Without a menu, openAutopay signs in again through its default argument. The same button
        // now opens the existing autopay, and Save finishes the screen with no review page.
        val edit = openAutopay(1, "Trust Deposit")
        amount(edit, "3000")
        submitted(edit)
        assertEquals(30.0, autopay("principalId", "C2001")["rechargeAmount"].asDouble, 0.001)

        val cancel = openAutopay(1, "Trust Deposit")
        // The cancel is confirmed in a platform AlertDialog. Its positive button finishes the
        // screen with RESULT_OK and leaves the record "InActive".
        cancel.findViewById<View>(R.id.btn_autopay_cancel).performClick()
        (AppRun.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it !is ProgressDialog && it.isShowing } as AlertDialog? }).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        submitted(cancel)
        assertEquals("InActive", autopay("principalId", "C2001")["status"].asString)
    }
}
