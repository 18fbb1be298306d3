/*
 * Robolectric tests of adding an AdvancePay phone through the four pages of
 * view_flipper_advance_pay_add_phone: number (0), state and facility (1), alerts (2) and review
 * (3). Each test starts from Home's add-phone row and waits for each page index before filling
 * that page. Results are checked in the Home list, in the dialogs shown and in the phones that
 * AppRun.standIn returns.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.deposits.advancepay.AdvancePayHome
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvancePayAddPhoneTest {

    @Test
    fun phoneAddedWithTextAlertsAndListedOnHome() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        // The row is matched only by holding the add-phone button, with no text filter. The button
        // is then looked up again inside that row to be clicked.
        AdvancePayHome.row(menu, R.id.id_add_phone_button).findViewById<android.view.View>(R.id.id_add_phone_button).performClick()
        val add = AppRun.start(AdvancePayAddPhoneActivity::class.java, AppRun.nextStarted(menu))

        // The number is typed as ten bare digits. The review shows it as "(512) 555-0199", and
        // Home lists it by "555-0199".
        add.findViewById<EditText>(R.id.txt_advpay_add_international_number).setText("5125550199")
        add.findViewById<android.view.View>(R.id.button_next_add_phone).performClick()
        AppRun.waitFor { add.findViewById<android.widget.ViewFlipper>(R.id.view_flipper_advance_pay_add_phone).displayedChild.takeIf { it == 1 } }
        AdvancePayHome.pick(add.findViewById<Spinner>(R.id.id_state_add_phone), "TX")
        AdvancePayHome.pick(add.findViewById<Spinner>(R.id.id_facility_list_add_phone), "Cedar County Jail")
        add.findViewById<android.view.View>(R.id.button_next_add_phone_facility).performClick()
        AppRun.waitFor { add.findViewById<android.widget.ViewFlipper>(R.id.view_flipper_advance_pay_add_phone).displayedChild.takeIf { it == 2 } }
        // Only the inactivity text alert is ticked, so the stored phone is OptedIn for text and
        // NotOptedIn for email.
        add.findViewById<CheckBox>(R.id.chk_advpay_inactivity_text_alert).performClick()
        add.findViewById<android.view.View>(R.id.button_notifications_adv_pay).performClick()
        AppRun.waitFor { add.findViewById<android.widget.ViewFlipper>(R.id.view_flipper_advance_pay_add_phone).displayedChild.takeIf { it == 3 } }
        assertTrue(add.findViewById<TextView>(R.id.id_phone_number).text.contains("(512) 555-0199"))
        add.findViewById<android.view.View>(R.id.button_submit_adv_pay).performClick()

        val home = AppRun.start(MenuActivity::class.java, AppRun.nextStarted(add))
        // AdvancePayHome.row waits until Home shows the new number, so getting past this line
        // means the row is listed.
        AdvancePayHome.row(home, R.id.id_advance_pay_number, "555-0199")
        val phone = AppRun.standIn("GetAdvPayPhoneNumbers").getAsJsonArray("phones").map { it.asJsonObject }.single { it["phoneNumber"].asString == "5125550199" }
        assertEquals("OptedIn", phone.getAsJsonObject("breakageTextOptedIn")["status"].asString)
        assertEquals("NotOptedIn", phone.getAsJsonObject("breakageEmailOptedIn")["emailStatus"].asString)
    }

    @Test
    fun phoneAlreadyOnTheAccountIsRefused() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AdvancePayHome.row(menu, R.id.id_add_phone_button).findViewById<android.view.View>(R.id.id_add_phone_button).performClick()
        val add = AppRun.start(AdvancePayAddPhoneActivity::class.java, AppRun.nextStarted(menu))
        val flipper = add.findViewById<android.widget.ViewFlipper>(R.id.view_flipper_advance_pay_add_phone)
        // 5125550123 is already on the account. Every page still accepts it, and the refusal comes
        // only on submit.
        add.findViewById<EditText>(R.id.txt_advpay_add_international_number).setText("5125550123")
        add.findViewById<android.view.View>(R.id.button_next_add_phone).performClick()
        AppRun.waitFor { flipper.displayedChild.takeIf { it == 1 } }
        AdvancePayHome.pick(add.findViewById<Spinner>(R.id.id_state_add_phone), "TX")
        AdvancePayHome.pick(add.findViewById<Spinner>(R.id.id_facility_list_add_phone), "Cedar County Jail")
        add.findViewById<android.view.View>(R.id.button_next_add_phone_facility).performClick()
        AppRun.waitFor { flipper.displayedChild.takeIf { it == 2 } }
        add.findViewById<android.view.View>(R.id.button_notifications_adv_pay).performClick()
        AppRun.waitFor { flipper.displayedChild.takeIf { it == 3 } }
        add.findViewById<android.view.View>(R.id.button_submit_adv_pay).performClick()

        // The refusal is a shown dialog whose message contains "already on your account". No
        // activity is started, and the phone list still has its one entry.
        AppRun.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing &&
            it.findViewById<TextView>(android.R.id.message)?.text?.contains("already on your account") == true } }
        assertTrue(shadowOf(add).nextStartedActivity == null)
        assertEquals(1, AppRun.standIn("GetAdvPayPhoneNumbers").getAsJsonArray("phones").size())
    }
}
