package net.mirarel.connectnetwork.ui.contacts

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's "Message" on an inmate row: not a contact -> AddAsContactDialogFragment (+ its error dialog); blocked -> ContactBlockedDialogFragment. */
@RunWith(RobolectricTestRunner::class)
class HomeMessageContactTest {
    private lateinit var menu: MenuActivity

    /**
     * A fresh reset before each test, since the tests add inmates, add contacts and block
     * contacts.
     */
    @Before fun seed() = StandInRun.reset()

    /** Signs in, waits for Home with [inmates] inmates (+1 phone) and taps "Message" on [name]'s row; gives the dialog shown under tag "contact". */
    private fun message(name: String, inmates: Int = 2): DialogFragment {
        menu = AppRun.signIn()
        val home = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // With the default 2 inmates, the list is ready at 6 items. Inmate rows are positions 1 to
        // inmates, the rows searched below.
        val list = AppRun.waitFor { home.view?.findViewById<RecyclerView>(R.id.home_recycler)?.takeIf { it.adapter?.itemCount == inmates + 4 } }
        (1..inmates).map { AppRun.row(list, it) }.first { it.findViewById<TextView>(R.id.id_inmate_name).text.contains(name) }
            .findViewById<View>(R.id.btn_message_inmate).performClick()
        return AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("contact") as? DialogFragment }
    }

    private fun contacts() = AppRun.standIn("Messaging/GetContacts").getAsJsonArray("contacts").map { it.asJsonObject.get("fullName").asString }

    @Test
    fun nonContactIsAddedFromTheDialogAndComposeOpens() {
        // Adds a third inmate, which is not yet a contact, hence inmates = 3 in the call below.
        AppRun.standIn("AddInmate", """{"offenderConnectSiteId": 1001, "bookingNumber": "B1002"}""")
        val dialog = message("Mike", inmates = 3) as AddAsContactDialogFragment
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.txt_add_as_message_contact_body).text.isNotEmpty())
        dialog.requireView().findViewById<View>(R.id.modal_add_contact).performClick()
        val compose = AppRun.nextStarted(menu)
        assertEquals(CreateNewEmailActivity::class.java.name, compose.component!!.className)
        // The compose screen receives the new contact's ContactData, and the contact list now
        // includes it.
        assertEquals("Mike Ross", (compose.getSerializableExtra("manageContacts") as ContactData).fullName)
        assertTrue(contacts().contains("Mike Ross"))
    }

    @Test
    fun failedAddShowsTheErrorDialog() {
        AppRun.standIn("AddInmate", """{"offenderConnectSiteId": 1001, "bookingNumber": "B1002"}""")
        val dialog = message("Mike", inmates = 3)
        // meanwhile the inmate became a contact elsewhere: the stand-in refuses a second add
        AppRun.standIn("Messaging/AddContact", """{"offenderConnectSiteId": 1001, "inmateId": "B1002"}""")
        dialog.requireView().findViewById<View>(R.id.modal_add_contact).performClick()
        // The failure shows a second dialog, tagged add_contact, naming the inmate. No compose
        // screen is started.
        val error = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("add_contact") as? DialogFragment }
        assertEquals("Mike Ross", error.requireView().findViewById<TextView>(R.id.modal_inmate_name).text.toString())
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun blockedContactShowsTheBlockedDialog() {
        // Blocks contact 6001 before sign-in. Messaging John must then give
        // ContactBlockedDialogFragment and start nothing.
        AppRun.standIn("Messaging/BlockContact", """{"contactId": 6001}""")
        assertTrue(message("John") is ContactBlockedDialogFragment)
        assertNull(shadowOf(menu).nextStartedActivity)
    }
}
