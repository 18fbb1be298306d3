package net.mirarel.connectnetwork.ui.deposits.purchasecredits

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseCreditsTest {
    @Before fun seed() = StandInRun.reset()

    /** The Messages hub's balance row for Cedar County Jail opens the purchase screen. */
    private fun buy(redirect: String? = null): PurchaseCreditsActivity {
        val hub = AppRun.messagesHub()
        // takeIf yields null until the adapter holds 4 items, so the row is built only once the
        // hub's list has loaded.
        val rows = AppRun.waitFor { hub.requireView().findViewById<RecyclerView>(R.id.id_table_contacts_and_balance).takeIf { it.adapter!!.itemCount == 4 } }
        // the row the list shows at position 1, bound as the list binds it
        val adapter = rows.adapter!!
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        val intent = AppRun.nextStarted(hub.requireActivity())
        // A null redirect leaves the captured intent as the hub built it; otherwise the extra is
        // added before the activity is started from that intent.
        redirect?.let { intent.putExtra("activityRedirectParameter", it) }
        return AppRun.start(PurchaseCreditsActivity::class.java, intent)
    }

    private fun pick(a: Activity, id: Int, position: Int) {
        val s = AppRun.waitFor { a.findViewById<Spinner>(id).takeIf { (it.adapter?.count ?: 0) > position } }
        s.setSelection(position)
        // The listener is invoked directly so the screen's selection handler runs now, rather than
        // relying on the spinner to report the change by itself.
        s.onItemSelectedListener!!.onItemSelected(s, s.selectedView, position, position.toLong())
    }

    /**
     * Fails if the state has no stampBalances entry under key 1001.
     */
    private fun stamps() = AppRun.standIn("standin/state")["stampBalances"].asJsonObject["1001"].asInt

    private fun next(a: Activity) {
        // Four idle seconds before the click let pending loads finish; the one second after lets
        // the click's validation and page change run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        a.findViewById<View>(R.id.button_next_message_credits).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * 0 is the entry page and 1 the review page, as the tests assert.
     */
    private fun shown(a: Activity) = a.findViewById<ViewFlipper>(R.id.id_view_flipper_purchase_credits).displayedChild

    @Test
    fun packageCardAndCodeBuyCreditsAndRaiseBalance() {
        val a = buy()
        pick(a, R.id.id_message_credits, 1) // 10 stamps
        pick(a, R.id.id_credit_card_messages, 1)
        a.findViewById<EditText>(R.id.id_security_code_messages).setText("123")
        next(a)
        val vm = a.requireViewModel<AbstractPurchaseCreditsViewModel>(a)
        assertEquals("no field errors", listOf<Int?>(null, null, null), listOf(vm.securityCodeError.value, vm.creditCardSpinnerError.value, vm.creditsSpinnerError.value))
        assertEquals(1, shown(a))
        // The review total formats the chosen package's amount of 4.99.
        assertEquals(a.getString(R.string.review_total, "4.99"), a.findViewById<android.widget.TextView>(R.id.id_total).text.toString())
        a.findViewById<View>(R.id.button_submit_message).performClick()
        AppRun.waitFor { a.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // The seeded 10 plus the 10-stamp package gives 20.
        assertEquals(20, stamps())
    }

    @Test
    fun purchaseFromComposeReturnsToCompose() {
        val a = buy("composeRedirect")
        pick(a, R.id.id_message_credits, 1)
        pick(a, R.id.id_credit_card_messages, 1)
        a.findViewById<EditText>(R.id.id_security_code_messages).setText("123")
        next(a)
        a.findViewById<View>(R.id.button_submit_message).performClick()
        val compose = AppRun.nextStarted(a)
        // With the composeRedirect extra, submitting starts the compose screen, and the purchase
        // still raises the balance.
        assertEquals(CreateNewEmailActivity::class.java.name, compose.component!!.className)
        assertEquals(20, stamps())
    }

    @Test
    fun packageWithPaddedDescriptionCanBeChosen() {
        // Seeds a package whose packageDescription ends in a space while description does not;
        // choosing it must still reach the review page.
        AppRun.standIn("standin/state", """{"stampPackages": [{"pricingEngineId": 41, "offenderConnectSiteId": 1001, "qty": 10, "amount": 4.99,
            "fee": "0.50", "tax": 0.0, "activeYn": "Y", "description": "10 stamps", "packageDescription": "10 stamps "}]}""")
        val a = buy()
        pick(a, R.id.id_message_credits, 1)
        pick(a, R.id.id_credit_card_messages, 1)
        a.findViewById<EditText>(R.id.id_security_code_messages).setText("123")
        next(a)
        assertEquals(1, shown(a))
    }

    @Test
    fun missingSecurityCodeIsRefused() {
        val a = buy()
        pick(a, R.id.id_message_credits, 1)
        pick(a, R.id.id_credit_card_messages, 1)
        next(a)
        // Without a security code the flipper stays on page 0 and nothing is bought, so the
        // balance keeps its seeded 10.
        assertEquals(0, shown(a))
        assertEquals(10, stamps())
    }

    @Test
    fun noStoredCardLeadsToAddCard() {
        // With no stored cards, opening the screen starts AddACardActivity and finishes the
        // purchase screen.
        AppRun.standIn("standin/state", """{"cards": []}""")
        val a = buy()
        val next = AppRun.nextStarted(a)
        assertEquals(AddACardActivity::class.java.name, next.component!!.className)
        assertTrue(a.isFinishing)
    }
}
