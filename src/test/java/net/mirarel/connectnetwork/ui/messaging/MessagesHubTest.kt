/*
 * Robolectric tests for the messaging hub, MessagesFragment. hub() signs in, opens the drawer's
 * second row and waits for the contacts-and-balance list to hold an expected row count. With the
 * seed, row 0 is the credits header, row 1 a facility balance and row 3 the first contact. The
 * tests cover listing, blocking and unblocking by long press and confirm, and a real long press
 * that must not open compose. They also cover a tap that opens compose, a blocked contact's
 * dialog, the contact limit, and Add contact in contact mode.
 */
package net.mirarel.connectnetwork.ui.messaging

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import java.time.Duration
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.contacts.ContactBlockedDialogFragment
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The messaging hub (MessagesFragment) opened from the drawer: contacts and credit balances from the stand-in, block/unblock. */
@RunWith(RobolectricTestRunner::class)
class MessagesHubTest {
    /**
     * Set only by hub(), so every test calls hub() before reading menu.
     */
    private lateinit var menu: MenuActivity

    @Before fun seed() = StandInRun.reset()

    /** Signs in, taps the drawer's "Messages" and waits until its list holds [rows] rows (balance header + balances + contact header + contacts). */
    private fun hub(rows: Int = 4): RecyclerView {
        menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        val drawer = menu.findViewById<ListView>(R.id.list_slidermenu)
        // Waits until the drawer lists more than one entry, so position 1 exists.
        AppRun.waitFor { drawer.adapter?.takeIf { it.count > 1 } }
        // Position 1 of the drawer opens MessagesFragment.
        drawer.performItemClick(drawer.adapter.getView(1, null, drawer), 1, 1)
        val hub = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("MessagesFragment") }
        // Waits for the exact count, so a partly loaded list is not taken as loaded.
        return AppRun.waitFor { hub.view?.findViewById<RecyclerView>(R.id.id_table_contacts_and_balance)?.takeIf { it.adapter?.itemCount == rows } }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun blocked() = AppRun.standIn("Messaging/GetContacts").getAsJsonArray("contacts")[0].asJsonObject.get("contactBlocked").asBoolean

    private fun longTapAndConfirm(list: RecyclerView) {
        // The long press opens a confirmation dialog; its positive button toggles the block.
        AppRun.row(list, 3).performLongClick()
        val dialog = AppRun.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun showsContactsAndCreditsThenBlocksAndUnblocks() {
        val list = hub()
        assertEquals(menu.getString(R.string.message_credits), text(AppRun.row(list, 0), R.id.txt_title_messages_credits))
        val balance = AppRun.row(list, 1)
        assertEquals("Cedar County Jail", text(balance, R.id.txt_message_facility))
        assertEquals("10", text(balance, R.id.txt_message_credits))
        assertEquals("John Q Carter", text(AppRun.row(list, 3), R.id.id_message_inmate_name))

        longTapAndConfirm(list)
        AppRun.waitFor { blocked().takeIf { it } }
        AppRun.waitFor { runCatching { AppRun.row(list, 3) }.getOrNull()?.findViewById<View>(R.id.id_messages_contact_blocked)?.takeIf { it.visibility == View.VISIBLE } } // the list may be reloading
        // Clears recorded dialogs, so the second long press waits for its own dialog and not the
        // one just shown.
        ShadowDialog.reset()
        longTapAndConfirm(list)
        AppRun.waitFor { blocked().takeIf { !it } }
    }

    @Test
    fun longPressOnAContactOffersBlockingWithoutOpeningCompose() {
        val row = AppRun.row(hub(), 3)
        // A real touch sequence is used: down, then a second of idling past the long-press delay,
        // then up at 1000 ms.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppRun.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The up that ends the long press must not also count as a tap that opens compose.
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun contactTapOpensComposeForThatContact() {
        AppRun.row(hub(), 3).performClick()
        val compose = AppRun.nextStarted(menu)
        assertEquals(CreateNewEmailActivity::class.java.name, compose.component!!.className)
        assertEquals("John Q Carter", (compose.getSerializableExtra("manageContacts") as ContactData).fullName)
    }

    @Test
    fun blockedContactOpensTheBlockedDialog() {
        // Blocks contact 6001 before the hub loads, so the row opens the blocked dialog instead of
        // compose.
        AppRun.standIn("Messaging/BlockContact", """{"contactId": 6001}""")
        val list = hub()
        AppRun.row(list, 3).performClick()
        // The blocked dialog is a fragment found under the tag "contact".
        val dialog = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("contact") as? ContactBlockedDialogFragment }
        assertEquals("John Q Carter", text(dialog.requireView(), R.id.modal_inmate_name))
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun addContactStopsAtTheContactLimit() {
        val contact = AppRun.standIn("Messaging/GetContacts").getAsJsonArray("contacts")[0].asJsonObject
        val many = JsonArray()
        // 300 copies of the first contact with contactID 60000 to 60299 and no "facility" field.
        for (i in 0 until 300) many.add(contact.deepCopy().apply { addProperty("contactID", 60000 + i); remove("facility") })
        AppRun.standIn("standin/state", """{"contacts": $many}""")
        // 303 rows are three fixed rows plus 300 contacts; the Add contact button lies outside the
        // list, so it is found from the root view.
        hub(rows = 303).rootView.findViewById<View>(R.id.btn_add_contacts).performClick()
        val dialog = AppRun.waitFor { (ShadowDialog.getLatestDialog() as? android.app.Dialog)?.takeIf { it.isShowing } }
        // Reaching the limit shows the limit message and starts nothing.
        assertEquals(menu.getString(R.string.reached_max_contacts_limit), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun addContactOpensTheSearchInContactMode() {
        hub().rootView.findViewById<View>(R.id.btn_add_contacts).performClick()
        val intent = AppRun.nextStarted(menu)
        assertEquals(AddAnInmateActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("addInmateAsContact", false))
    }
}
