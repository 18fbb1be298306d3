/*
 * Robolectric tests of the AdvancePay auto-reload screen for phone 5125550123, covering a new
 * sign-up started through ActivityLauncher and an edit and a cancel reached from Home's phone row.
 * submit waits for the "REVIEW" fragment's view, ticks the terms and submits. result waits for the
 * activity to finish and reads its AUTORELOAD_RESULT extra. Each flow is checked against its own
 * result code and the phone's autoReloadStatus from AppRun.standIn.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload

import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.AutoReloadParameterData
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AutoReloadTest {

    private fun phone() = AppRun.standIn("GetAdvPayPhoneNumbers").getAsJsonArray("phones").map { it.asJsonObject }.single { it["phoneNumber"].asString == "5125550123" }

    private fun AutoReloadActivity.submit() {
        AppRun.waitFor { supportFragmentManager.findFragmentByTag("REVIEW")?.view }
        findViewById<CheckBox>(R.id.ckb_autoreload_terms).performClick()
        // Idling the main looper lets the terms tick be handled before submit is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        findViewById<android.view.View>(R.id.btn_autoreload_submit).performClick()
    }

    /**
     * The block yields null until the activity is finishing with a result intent; a missing extra
     * reads as 0.
     */
    private fun AutoReloadActivity.result() = AppRun.waitFor { shadowOf(this).resultIntent?.takeIf { isFinishing } }.getIntExtra("AUTORELOAD_RESULT", 0)

    /** Home's phone row of an enrolled phone asks; its "edit" opens auto-reload in edit mode. */
    private fun editFromHome(): AutoReloadActivity {
        // The phone is enrolled with a reload of 10 on card 4001 before sign-in, so Home's row
        // offers the edit.
        AppRun.standIn("CreateAdvPayAutoReload", """{"phoneNumber": "5125550123", "reloadAmount": 10, "creditCardGuid": 4001}""")
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.id_advance_pay_number, "555-0123").performClick()
        val ask = AdvancePayHome.dialog<AlertDialog>()
        assertTrue(ask.getButton(DialogInterface.BUTTON_NEUTRAL).currentTextColor != android.graphics.Color.WHITE) // readable on the white dialog
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        return AppRun.start(AutoReloadActivity::class.java, AppRun.nextStarted(menu))
    }

    @Test
    fun setUpWithFeeAndTermsEnrollsThePhone() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        // The phone record is parsed into PhoneData with Gson and handed to ActivityLauncher to
        // start a new sign-up.
        val data = Gson().fromJson(phone(), PhoneData::class.java)
        ActivityLauncher.showAutoReloadNewActivity(menu, data, AutoReloadParameterData("10,25,50", "10"))
        val reload = AppRun.start(AutoReloadActivity::class.java, AppRun.nextStarted(menu))
        AdvancePayHome.pick(reload.findViewById<Spinner>(R.id.id_reload_amount), "$25")
        AdvancePayHome.pick(reload.findViewById<Spinner>(R.id.id_card_reload), "1111")
        AppRun.waitFor { reload.findViewById<TextView>(R.id.id_autoreload_fee).text.toString().takeIf { it == "$2.50" } }
        reload.findViewById<android.view.View>(R.id.button_next_get_fees).performClick()
        // The review is added over the sign-up step: it must hide it.
        assertTrue(AppRun.waitFor { reload.supportFragmentManager.findFragmentByTag("REVIEW")?.view }.background != null)
        // Submitting before the terms are ticked only shows the terms_note toast and leaves the
        // phone NOT_ENROLLED.
        reload.findViewById<android.view.View>(R.id.btn_autoreload_submit).performClick()
        assertEquals(reload.getString(R.string.terms_note), AppRun.waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals("NOT_ENROLLED", phone()["autoReloadStatus"].asString)
        reload.submit()

        // The new sign-up returns 1665 and stores the picked amount 25.
        assertEquals(1665, reload.result())
        assertEquals("ENROLLED", phone()["autoReloadStatus"].asString)
        assertEquals(25, phone().getAsJsonObject("autoReloadInfo")["amount"].asInt)
    }

    @Test
    fun editFromHomeChangesTheAmount() {
        StandInRun.reset()
        val reload = editFromHome()
        AppRun.waitFor { reload.findViewById<TextView>(R.id.id_autoreload_fee).text.toString().takeIf { it == "$2.50" } }
        // Edit mode preselects the enrolled card ending 1111, and changing the amount from 10 to
        // $25 returns 1666.
        assertTrue(reload.findViewById<Spinner>(R.id.id_card_reload).selectedItem.toString().contains("1111"))
        AdvancePayHome.pick(reload.findViewById<Spinner>(R.id.id_reload_amount), "$25")
        reload.findViewById<android.view.View>(R.id.button_next_get_fees).performClick()
        reload.submit()
        assertEquals(1666, reload.result())
        assertEquals(25, phone().getAsJsonObject("autoReloadInfo")["amount"].asInt)
    }

    @Test
    fun cancelFromHomeEndsTheAutoReload() {
        StandInRun.reset()
        val reload = editFromHome()
        // The cancel is confirmed in a platform AlertDialog. The screen returns 1667 with
        // RESULT_OK, and the phone reads CANCELLED.
        reload.findViewById<android.view.View>(R.id.button_cancel_autoreload).performClick()
        AdvancePayHome.dialog<android.app.AlertDialog>().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(1667, reload.result())
        assertEquals(Activity.RESULT_OK, shadowOf(reload).resultCode)
        assertEquals("CANCELLED", phone()["autoReloadStatus"].asString)
    }
}
