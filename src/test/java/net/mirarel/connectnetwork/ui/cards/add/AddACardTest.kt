/*
 * Walks the add and edit card flows from the signed-in menu. Each test starts from a reset and
 * waits for HomeFragment. fill types into the entry page of the flipper, Next moves it to the
 * review page, and submit stores the card. Results are checked by reading the stored cards back
 * through AppRun.standIn.
 */
package net.mirarel.connectnetwork.ui.cards.add

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Add / edit a card: number, name, expiry, ZIP -> review -> stored at the stand-in; back to Cards or to the caller the redirect extra names. */
@RunWith(RobolectricTestRunner::class)
class AddACardTest {
    private lateinit var menu: MenuActivity
    /**
     * Captured once per test instance. Every expiry picked below is relative to it, so the tests
     * do not depend on a fixed calendar year.
     */
    private val year = Calendar.getInstance()[Calendar.YEAR]

    @Before
    fun signIn() {
        StandInRun.reset()
        menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
    }

    /**
     * Returns the stored card with this guid, or null when none is stored, re-reading on every
     * call.
     */
    private fun card(guid: Long) = AppRun.standIn("GetStoredCreditCards")["storedCreditCards"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["creditCardGuid"].asLong == guid }

    /**
     * A null number leaves both the number and the holder name untouched, as the edit test needs.
     * A null month leaves the month spinner as it is. The year is selected before the month
     * because the month choices depend on the year (see the current-year check in the last test).
     */
    private fun fill(a: AddACardActivity, number: String?, year: String, month: String?, zip: String) {
        number?.let { a.findViewById<EditText>(R.id.txt_add_card_credit_card_number).setText(it) }
        number?.let { a.findViewById<EditText>(R.id.txt_add_card_holder_name).setText("Tess Tester") }
        AppRun.select(a.findViewById<Spinner>(R.id.spinner_add_card_year), year)
        month?.let { AppRun.select(a.findViewById<Spinner>(R.id.spinner_add_card_month), it) }
        a.findViewById<EditText>(R.id.txt_add_card_billing_zip_code).setText(zip)
    }

    /**
     * Index of the shown page: 0 is the entry form and 1 is the review page reached after Next.
     */
    private fun flipper(a: AddACardActivity) = a.findViewById<ViewFlipper>(R.id.id_view_flipper_add_card).displayedChild

    @Test
    fun cardAddedFromCardsIsStoredAndListed() {
        val cards = AppRun.drawer(menu, "Cards", "ManageCardsFragment")
        AppRun.tap(cards.requireView(), menu.getString(R.string.add_card_button))
        val add = AppRun.start(AddACardActivity::class.java, AppRun.nextStarted(menu))
        // The month is chosen as "3", yet it is stored zero-padded. The assertion below expects
        // "03/<year+2>/78701".
        fill(add, "4012888888881881", "${year + 2}", "3", "78701")
        add.findViewById<View>(R.id.btn_add_card_next).performClick()
        AppRun.waitFor { flipper(add).takeIf { it == 1 } }
        add.findViewById<View>(R.id.btn_add_card_review_submit).performClick()
        val back = AppRun.nextStarted(add)
        // After submitting with no redirect extra, the flow returns to MenuActivity.
        assertEquals(MenuActivity::class.java.name, back.component!!.className)
        val stored = AppRun.standIn("GetStoredCreditCards")["storedCreditCards"].asJsonArray.map { it.asJsonObject }.single { it["lastFourDigits"].asString == "1881" }
        assertEquals("03/${year + 2}/78701", "${stored["expirationMonth"].asString}/${stored["expirationYear"].asString}/${stored["zipCode"].asString}")
        // Starting MenuActivity from the returned intent must bring up ManageCardsFragment, whose
        // list then shows the new card masked as xxxx-xxxx-xxxx-1881.
        val list = AppRun.waitFor { AppRun.start(MenuActivity::class.java, back).supportFragmentManager.findFragmentByTag("ManageCardsFragment")?.view?.findViewById<RecyclerView>(R.id.id_table_manage_cards) }
        AppRun.waitFor { AppRun.texts(list).takeIf { "xxxx-xxxx-xxxx-1881" in it } }
    }

    @Test
    fun editedExpiryAndZipAreStored() {
        val cards = AppRun.drawer(menu, "Cards", "ManageCardsFragment")
        val list = cards.requireView().findViewById<RecyclerView>(R.id.id_table_manage_cards)
        AppRun.waitFor { AppRun.texts(list).takeIf { "xxxx-xxxx-xxxx-1111" in it } }
        list.findViewHolderForAdapterPosition(AppRun.row(list, "xxxx-xxxx-xxxx-1111"))!!.itemView.performClick()
        val edit = AppRun.start(AddACardActivity::class.java, AppRun.nextStarted(menu))
        // Waits until the edit screen has prefilled the stored card's year, 2030. Otherwise fill
        // could run before the prefill and be overwritten by it.
        AppRun.waitFor { edit.findViewById<Spinner>(R.id.spinner_add_card_year).selectedItem?.toString()?.takeIf { it == "2030" } }
        fill(edit, null, "${year + 3}", "6", "73301")
        edit.findViewById<View>(R.id.btn_add_card_save).performClick()
        assertEquals(MenuActivity::class.java.name, AppRun.nextStarted(edit).component!!.className)
        // Guid 4001 is the card listed as xxxx-xxxx-xxxx-1111. Month "6" is stored as "06".
        assertEquals("06/${year + 3}/73301", card(4001)!!.let { "${it["expirationMonth"].asString}/${it["expirationYear"].asString}/${it["zipCode"].asString}" })
    }

    @Test
    fun addFundsCallerGetsTheCardAddedResult() {
        // With the addFundsRedirect extra, the screen finishes back to its caller instead of
        // starting MenuActivity.
        val add = AppRun.start(AddACardActivity::class.java, Intent(menu, AddACardActivity::class.java).putExtra("activityRedirectParameter", "addFundsRedirect"))
        fill(add, "5555555555554444", "${year + 1}", "11", "78701")
        add.findViewById<View>(R.id.btn_add_card_next).performClick()
        AppRun.waitFor { flipper(add).takeIf { it == 1 } }
        add.findViewById<View>(R.id.btn_add_card_review_submit).performClick()
        AppRun.waitFor { add.isFinishing.takeIf { it } }
        // The result code is Utility.CREDIT_CARD_REQUEST_CODE rather than RESULT_OK, and the
        // result intent carries wasCardAdded = true.
        assertEquals(Utility.CREDIT_CARD_REQUEST_CODE, shadowOf(add).resultCode)
        assertTrue(shadowOf(add).resultIntent.getBooleanExtra("wasCardAdded", false))
    }

    @Test
    fun badNumberShortZipAndPastExpiryAreRefused() {
        val add = AppRun.start(AddACardActivity::class.java, Intent(menu, AddACardActivity::class.java))
        // This year offers only the months from this one on.
        AppRun.select(add.findViewById<Spinner>(R.id.spinner_add_card_year), "$year")
        // Calendar.MONTH is zero-based, so in March it is 2 and item 1 of the month spinner must
        // read "3".
        assertEquals("${Calendar.getInstance()[Calendar.MONTH] + 1}", add.findViewById<Spinner>(R.id.spinner_add_card_month).adapter.getItem(1))
        // A 15-digit number, no month and a 4-digit ZIP. The ZIP and number fields must both show
        // error_field_required, and the flipper must stay on page 0.
        fill(add, "411111111111111", "${year + 1}", null, "7870")
        add.findViewById<View>(R.id.btn_add_card_next).performClick()
        val required = add.getString(R.string.error_field_required)
        AppRun.waitFor { add.findViewById<EditText>(R.id.txt_add_card_billing_zip_code).error?.takeIf { it == required } }
        assertEquals(required, add.findViewById<EditText>(R.id.txt_add_card_credit_card_number).error.toString())
        assertEquals(0, flipper(add))
        // A 16-digit number that is no card number passes the screen's checks and is refused by the stand-in.
        fill(add, "4111111111111112", "${year + 1}", "5", "78701")
        add.findViewById<View>(R.id.btn_add_card_next).performClick()
        AppRun.waitFor { flipper(add).takeIf { it == 1 } }
        add.findViewById<View>(R.id.btn_add_card_review_submit).performClick()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.let { AppRun.texts(it.window!!.decorView) }?.takeIf { "Invalid card number" in it } }
        // Still only the one card present after reset, so the refused number was not stored.
        assertEquals(1, AppRun.standIn("GetStoredCreditCards")["storedCreditCards"].asJsonArray.size())
    }
}
