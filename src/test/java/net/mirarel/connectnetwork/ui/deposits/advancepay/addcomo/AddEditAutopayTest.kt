package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.ui.payments.autopay.AutoPayTest
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddEditAutopayTest {

    /** Signed in, Automatic payments: member row [member]'s [service] button opens the autopay screen with its loads done. */
    private fun openAutopay(member: Int, service: String): AddEditAutopayActivity {
        val menu = AppRun.signIn()
        AutoPayTest.service(AutoPayTest.open(menu), member, service).performClick()
        val a = AppRun.start(AddEditAutopayActivity::class.java, AppRun.nextStarted(menu))
        AppRun.waitFor { a.findViewById<TextView>(R.id.txt_autopay_amount_range).text.takeIf { it.startsWith("Range") } }
        return a
    }

    private fun signUp(a: AddEditAutopayActivity, cents: String) {
        a.findViewById<EditText>(R.id.edt_autopay_amount).setText(cents)
        AdvancePayHome.pick(a.findViewById<Spinner>(R.id.add_edit_como_sign_up_card), "1111")
        AppRun.waitFor { a.findViewById<TextView>(R.id.txt_autopay_fee).text.takeIf { it.startsWith("$") } }
        a.findViewById<View>(R.id.add_edit_como_sign_up_button).performClick()
    }

    private fun submitted(a: AddEditAutopayActivity) {
        AppRun.waitFor { a.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
    }

    private fun autopay(key: String, value: String) = AppRun.standIn("standin/state").getAsJsonArray("autopay").map { it.asJsonObject }.single { it[key]?.asString == value }

    private fun review(a: AddEditAutopayActivity) {
        AppRun.waitFor { a.findViewById<ViewFlipper>(R.id.flipper_autopay).displayedChild.takeIf { it == 1 } }
        a.findViewById<CheckBox>(R.id.ckb_autopay_terms).performClick()
        a.findViewById<View>(R.id.add_edit_como_review_autopay_submit).performClick()
        submitted(a)
    }

    @Test
    fun legacyTrustAutopaySetUp() {
        StandInRun.reset()
        val a = openAutopay(0, "Trust Fund")
        AppRun.select(a.findViewById(R.id.ddlb_autopay_frequency), "Monthly")
        signUp(a, "2500")
        review(a)
        val ap = autopay("bookingNum", "B1001")
        assertEquals("Active", ap["status"].asString)
        assertEquals("MONTHLY", ap["interval"].asString)
        assertEquals(25.0, ap["rechargeAmount"].asDouble, 0.001)
        assertEquals(4001, ap["creditCardGuid"].asLong)
    }

    @Test
    fun comoAutopaySetUpEditedThenCancelled() {
        StandInRun.reset()
        val a = openAutopay(1, "Trust Deposit")
        a.findViewById<EditText>(R.id.edt_dob).setText("01/01/1980")
        signUp(a, "2500")
        review(a)
        assertEquals(25.0, autopay("principalId", "C2001")["rechargeAmount"].asDouble, 0.001)
        assertEquals("BIWEEKLY", autopay("principalId", "C2001")["interval"].asString)

        val edit = openAutopay(1, "Trust Deposit")
        edit.findViewById<EditText>(R.id.edt_autopay_amount).setText("3000")
        AppRun.waitFor { edit.findViewById<TextView>(R.id.txt_autopay_fee).text.takeIf { it.startsWith("$") } }
        edit.findViewById<View>(R.id.add_edit_como_sign_up_button).performClick()
        submitted(edit)
        assertEquals(30.0, autopay("principalId", "C2001")["rechargeAmount"].asDouble, 0.001)

        val cancel = openAutopay(1, "Trust Deposit")
        cancel.findViewById<View>(R.id.btn_autopay_cancel).performClick()
        (AppRun.waitFor { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it !is ProgressDialog && it.isShowing } as AlertDialog? }).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        submitted(cancel)
        assertEquals("InActive", autopay("principalId", "C2001")["status"].asString)
    }
}
