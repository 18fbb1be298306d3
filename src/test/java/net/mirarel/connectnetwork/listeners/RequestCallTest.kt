package net.mirarel.connectnetwork.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsActivity
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Request a call from a Home inmate row: RequestCallClickListener's dialogs and the legacy RestClient call to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestCallTest {
    /**
     * Set by requestCall, so only usable after it; tests use it to read which activity the menu
     * started.
     */
    private lateinit var menu: MenuActivity

    @Before fun seed() = StandInRun.reset()

    /** Signs in, waits for Home's list with [inmates] inmates and [phones] phones, taps "Request call" on [name]'s row. */
    private fun requestCall(name: String, inmates: Int = 2, phones: Int = 1) {
        menu = AppRun.signIn()
        val home = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // The list holds the inmate rows, the phone rows and three more, e.g. 2 inmates and 1
        // phone give 6 items; waiting for that count makes the rows searchable.
        val list = AppRun.waitFor { home.view?.findViewById<RecyclerView>(R.id.home_recycler)?.takeIf { it.adapter?.itemCount == inmates + phones + 3 } }
        // Positions 1 to inmates are searched, so the inmate rows are expected right after
        // position 0; first throws when no name contains the text.
        val row = (1..inmates).map { AppRun.row(list, it) }.first { it.findViewById<TextView>(R.id.id_inmate_name).text.contains(name) }
        // Waiting for a non-empty status text makes the tap come after the row's status has been
        // filled in.
        AppRun.waitFor { row.findViewById<TextView>(R.id.btn_inmate_status).text.takeIf { it.isNotEmpty() } }
        row.findViewById<View>(R.id.btn_request_call).performClick()
    }

    /**
     * Matching on a view inside the dialog tells apart the listener's dialogs, since the latest
     * dialog may still be an earlier one.
     */
    private fun dialog(layoutView: Int) = AppRun.waitFor { (ShadowDialog.getLatestDialog() as? Dialog)?.takeIf { it.isShowing && it.findViewById<View>(layoutView) != null } }
    private fun calls() = AppRun.standIn("standin/state").get("callRequests")?.takeIf { it.isJsonArray }?.asJsonArray

    @Test
    fun requestReachesTheStandInAndIsConfirmed() {
        requestCall("John")
        dialog(R.id.btn_place_request_to_call).findViewById<View>(R.id.btn_place_request_to_call).performClick()
        val confirmation = dialog(R.id.btn_low_balance_close)
        // A hidden add-funds button marks the plain confirmation rather than the low-balance one.
        assertEquals(View.GONE, confirmation.findViewById<View>(R.id.btn_low_balance_add_funds).visibility)
        assertTrue(confirmation.findViewById<TextView>(R.id.txt_request_to_call_msg).text.isNotEmpty())
        val call = calls()!!.single().asJsonObject
        assertEquals("I9001", call.get("inmateId").asString)
        assertEquals("5125550123", call.get("phoneNumber").asString)
    }

    @Test
    fun pickingALowBalancePhoneOffersAddFunds() {
        AppRun.standIn("AddPhoneNumber", """{"phoneNumber": "5125550177", "offenderConnectSiteId": 1001}""")
        requestCall("John", phones = 2)
        val picker = dialog(R.id.spinner_choose_number)
        val spinner = picker.findViewById<Spinner>(R.id.spinner_choose_number)
        // Selects the added number by its value; first throws if the spinner does not offer it.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "5125550177" })
        picker.findViewById<View>(R.id.btn_place_request_to_call).performClick()
        val confirmation = dialog(R.id.btn_low_balance_add_funds)
        assertTrue(confirmation.findViewById<TextView>(R.id.txt_low_balance_warning).text.contains("$3.00"))
        confirmation.findViewById<View>(R.id.btn_low_balance_add_funds).performClick()
        assertEquals(AdvancePayAddFundsActivity::class.java.name, AppRun.nextStarted(menu).component!!.className)
        // The request is still sent for the low-balance number, exactly once.
        assertEquals("5125550177", calls()!!.single().asJsonObject.get("phoneNumber").asString)
    }

    @Test
    fun unknownStatusShowsUnavailable() {
        AppRun.standIn("AddInmate", """{"offenderConnectSiteId": 1001, "bookingNumber": "B1004"}""")
        requestCall("Ray", inmates = 3)
        assertTrue(dialog(R.id.btn_unavailable_close).findViewById<TextView>(R.id.txt_request_to_call_msg).text.isNotEmpty())
        assertEquals(null, calls())
    }

    @Test
    fun noPhoneAtTheFacilityOffersSetUpThenAddPhone() {
        AppRun.standIn("standin/state", """{"phones": []}""")
        requestCall("John", phones = 0)
        // The set-up prompt is a platform AlertDialog, so it is found as the latest dialog rather
        // than by a view inside it.
        val setUp = AppRun.waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(null, setUp.getButton(AlertDialog.BUTTON_POSITIVE).backgroundTintList) // its purple background shows under its white words
        setUp.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(AdvancePayAddPhoneActivity::class.java.name, AppRun.nextStarted(menu).component!!.className)
        assertEquals(null, calls())
    }

    @Test
    fun dontShowAgainSendsTheNextRequestStraightAway() {
        requestCall("John")
        val first = dialog(R.id.btn_place_request_to_call)
        // Ticking the box before placing the first request is what lets the second tap skip the
        // place-request dialog.
        first.findViewById<android.widget.CheckBox>(R.id.ckb_do_not_show_again).isChecked = true
        first.findViewById<View>(R.id.btn_place_request_to_call).performClick()
        dialog(R.id.btn_low_balance_close).dismiss()
        val home = menu.supportFragmentManager.findFragmentByTag("HomeFragment")!!
        AppRun.row(home.requireView().findViewById(R.id.home_recycler), 1).findViewById<View>(R.id.btn_request_call).performClick()
        AppRun.waitFor { calls()?.takeIf { it.size() == 2 } }
        // No place-request dialog may be showing at that point either.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btn_place_request_to_call) != null })
    }

    @Test
    fun expiredSessionShowsLogoutWithoutTheProgressDialog() {
        requestCall("John")
        val place = dialog(R.id.btn_place_request_to_call)
        StandInRun.reset() // the stand-in forgets the session: its answer to the request is "Session expired" (-180)
        place.findViewById<View>(R.id.btn_place_request_to_call).performClick()
        // the logout dialog shows, and the request's progress dialog is gone (waitFor times out while it stays)
        AppRun.waitFor { ShadowDialog.getShownDialogs().takeIf { shown -> shown.any { it is androidx.appcompat.app.AlertDialog && it.isShowing }
            && shown.none { it is ProgressDialog && it.isShowing } } }
    }
}
