/*
 * Robolectric tests for the automatic-payments screen reached from the menu's slide-out drawer.
 * open() waits for the home fragment and clicks the drawer item with the matching eventValue. It
 * then waits until AutoPayFragment has bound its first member row. service() finds a payment
 * button by its label in a member row's nested list. The tests check the member and service lists,
 * the activities the buttons start, the auto-reload amounts and card, an expired-card toast, and a
 * long press on a rebound phone row.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.model.menu.NavDrawerItem
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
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
class AutoPayTest {

    companion object {
        /** Drawer "Automatic payments" on a signed-in menu; waits for the member rows. */
        fun open(menu: MenuActivity): View {
            // The drawer is used only after HomeFragment exists, so the click does not race the
            // initial fragment.
            AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
            val list = menu.findViewById<ListView>(R.id.list_slidermenu)
            // The item is found by eventValue rather than by position; first throws if no item
            // matches.
            val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as NavDrawerItem).eventValue == 100006 }
            list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
            // Returns the fragment's view only once adapter position 0 has a bound view holder.
            return AppRun.waitFor { (menu.supportFragmentManager.findFragmentByTag("AutoPayFragment") as AutoPayFragment?)?.view
                ?.takeIf { it.findViewById<RecyclerView>(R.id.table_autopay_debitlink_inmates).findViewHolderForAdapterPosition(0) != null } }
        }

        /** The service button [service] ("Trust Fund", "Trust Deposit"...) of member row [member]. */
        fun service(view: View, member: Int, service: String): View {
            // The !! fails if the member row has no view holder yet, so only laid-out rows can be
            // searched.
            val row = view.findViewById<RecyclerView>(R.id.table_autopay_debitlink_inmates).findViewHolderForAdapterPosition(member)!!.itemView
            val services = row.findViewById<RecyclerView>(R.id.table_autopay_payment)
            // Every service row must have a view holder; the first row whose label equals service
            // gives its button, and first throws if none matches.
            return (0 until services.adapter!!.itemCount).map { services.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<TextView>(R.id.txt_autopay).text == service }.findViewById(R.id.btn_autopay)
        }
    }

    /**
     * Collects the text of view id from each row in adapter order, such as member names or service
     * labels.
     */
    private fun names(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }

    @Test
    fun overviewListsAutopayServicesAndOpensThem() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        val view = open(menu)
        assertEquals(listOf("John Q Carter", "Como: Sam Lee"), names(view.findViewById(R.id.table_autopay_debitlink_inmates), R.id.txt_autopay_member_name))
        val john = view.findViewById<RecyclerView>(R.id.table_autopay_debitlink_inmates).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Trust Fund", "PIN Debit"), names(john.findViewById(R.id.table_autopay_payment), R.id.txt_autopay))

        // Member row 1 carries the Como: prefix, which is why autopayType is COMO below.
        service(view, 1, "Trust Deposit").performClick()
        val autopay = AppRun.nextStarted(menu)
        assertEquals(AddEditAutopayActivity::class.java.name, autopay.component!!.className)
        assertEquals("COMO", autopay.getStringExtra("autopayType"))

        val reload = autoReload(menu, view)
        val amounts = reload.findViewById<Spinner>(R.id.id_reload_amount)
        // Waiting for more than one entry gets past the moment when only the Select prompt is
        // there.
        AppRun.waitFor { amounts.adapter?.takeIf { it.count > 1 } }
        assertEquals(listOf(menu.getString(R.string.select), "$10", "$25"), (0 until amounts.count).map { amounts.getItemAtPosition(it) })
    }

    /** The phone row's auto-reload button opens auto-reload (sign-up or edit, as the phone's status says). */
    private fun autoReload(menu: MenuActivity, view: View): AutoReloadActivity {
        AppRun.row(view.findViewById(R.id.table_autopay_advancepay_numbers), 0).findViewById<View>(R.id.btn_autoreload).performClick() // the phones come in their own answer
        // Launches the recorded intent so the auto-reload screen gets the phone's extras.
        return AppRun.start(AutoReloadActivity::class.java, AppRun.nextStarted(menu))
    }

    @Test
    fun enrolledPhoneEditShowsItsAmountAndCard() {
        StandInRun.reset()
        // Enrols the phone first, so auto-reload opens for a phone with amount 10 and card 4001.
        AppRun.standIn("CreateAdvPayAutoReload", """{"phoneNumber": "5125550123", "reloadAmount": 10, "creditCardGuid": 4001}""")
        val menu = AppRun.signIn()
        val reload = autoReload(menu, open(menu))
        AppRun.waitFor { reload.findViewById<Spinner>(R.id.id_reload_amount).selectedItem?.takeIf { it == "$10" } }
        // Card 4001 appears by its last four digits, 1111, formatted through cc_display.
        assertEquals(menu.getString(R.string.cc_display, "1111"), reload.findViewById<Spinner>(R.id.id_card_reload).selectedItem)
    }

    @Test
    fun expiredCardOnlyAsksToAddACard() {
        StandInRun.reset()
        // Replaces the cards with a single expired card, leaving none that can be used.
        AppRun.standIn("standin/state", """{"cards": [{"creditCardGuid": 4001, "lastFourDigits": "1111", "expirationMonth": "01", "expirationYear": "2020", "isActive": "Y", "gtlBillingId": "GB4001"}]}""")
        val menu = AppRun.signIn()
        service(open(menu), 0, "Trust Fund").performClick()
        assertEquals(menu.getString(R.string.add_card_toast), AppRun.waitFor { ShadowToast.getTextOfLatestToast() })
        // Null means the button started no activity.
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun rowReusedForAPhoneWithoutAutoReloadIgnoresLongPress() {
        StandInRun.reset()
        // One phone is added without auto-reload and the other is enrolled, so the list has one
        // row of each.
        AppRun.standIn("AddPhoneNumber", """{"phoneNumber": "5125550199", "offenderConnectSiteId": 1001}""")
        AppRun.standIn("CreateAdvPayAutoReload", """{"phoneNumber": "5125550123", "reloadAmount": 10, "creditCardGuid": 4001}""")
        val menu = AppRun.signIn()
        val phones = open(menu).findViewById<RecyclerView>(R.id.table_autopay_advancepay_numbers)
        AppRun.waitFor { phones.adapter?.takeIf { it.itemCount == 2 } }
        // The enrolled row is found by its number ending in 0123 instead of by assuming an adapter
        // order.
        val enrolled = (0..1).first { at -> AppRun.texts(AppRun.row(phones, at)).any { it.endsWith("0123") } }
        // This holder is then rebound to position 1 - enrolled (0 becomes 1, 1 becomes 0), as
        // happens when a row is recycled for the other phone.
        val holder = phones.findViewHolderForAdapterPosition(enrolled) as AutoPayPhoneNumberAdapter.PhoneNumberViewHolder
        (phones.adapter as AutoPayPhoneNumberAdapter).onBindViewHolder(holder, 1 - enrolled) // the row reused for the other phone
        // The rebound row now shows the phone without auto-reload, so its long press has to open
        // no dialog.
        holder.binding.layoutAutoreloadPhone.performLongClick()
        // ProgressDialog extends AlertDialog, so it is excluded; only alert dialogs still showing
        // count.
        assertTrue(ShadowDialog.getShownDialogs().none { it is android.app.AlertDialog && it !is android.app.ProgressDialog && it.isShowing })
    }
}
