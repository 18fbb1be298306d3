package net.mirarel.connectnetwork.ui.inmates.add

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AddAnInmateActivity in contact mode, started with the intent the Messages hub's "Add contact" builds. */
@RunWith(RobolectricTestRunner::class)
class AddContactTest {
    @Before fun seed() = StandInRun.reset()

    /**
     * The sign-in and the wait for HomeFragment come first, so the add screen starts with a stored
     * session.
     */
    private fun screen(): AddAnInmateActivity {
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        return AppRun.start(AddAnInmateActivity::class.java, Intent(menu, AddAnInmateActivity::class.java).putExtra("addInmateAsContact", true))
    }

    private fun AddAnInmateActivity.pick(spinner: Int, item: String) {
        val s = findViewById<Spinner>(spinner)
        // Waits because the spinner's adapter may still be empty or loading; the result is the
        // index of the entry whose item equals the text.
        val i = AppRun.waitFor { (0 until (s.adapter?.count ?: 0)).firstOrNull { s.adapter.getItem(it) == item } }
        s.setSelection(i)
        s.onItemSelectedListener!!.onItemSelected(s, s.selectedView, i, i.toLong()) // what the spinner's next layout pass does on a device
        // Runs the work the selection posted, so the next pick or tap sees its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** State, facility and search text, then "Next". */
    private fun AddAnInmateActivity.search(state: String, facility: String, text: String) {
        // The state is picked before the facility, and pick() then waits for the facility entry to
        // appear in its own spinner.
        pick(R.id.spinner_add_inmate_state, state)
        pick(R.id.spinner_add_inmate_facility, facility)
        findViewById<EditText>(R.id.edt_add_inmate_search_by).setText(text)
        findViewById<View>(R.id.btn_add_inmate_next).performClick()
    }

    private fun results(a: AddAnInmateActivity): RecyclerView {
        // Child 1 of the flipper is the results list; child 0 is the search form, which the
        // empty-search test expects to stay shown.
        AppRun.waitFor { a.findViewById<ViewFlipper>(R.id.add_inmate_view_flipper).takeIf { it.displayedChild == 1 } }
        return a.findViewById(R.id.add_inmates_list)
    }

    private fun contacts() = AppRun.standIn("Messaging/GetContacts").getAsJsonArray("contacts").map { it.asJsonObject.get("fullName").asString }

    @Test
    fun searchAndPickAddsTheContactAndOpensMessages() {
        AppRun.standIn("AddInmate", """{"offenderConnectSiteId": 1001, "bookingNumber": "B1002"}""")
        val screen = screen()
        screen.search("Texas", "Cedar County Jail", "Ross")
        val list = results(screen)
        // Exactly one row is expected for "Ross", and row 0 is the one picked.
        AppRun.waitFor { list.adapter?.takeIf { it.itemCount == 1 } }
        AppRun.row(list, 0).performClick()
        val menu = AppRun.nextStarted(screen)
        assertEquals(MenuActivity::class.java.name, menu.component!!.className)
        // The -1 default makes a missing extra fail rather than pass.
        assertEquals(MenuFragmentIndexes.MESSAGES.value, menu.getIntExtra("fragmentFunction", -1))
        assertTrue(contacts().contains("Mike Ross"))
    }

    @Test
    fun searchLeavesOutExistingContacts() {
        val screen = screen()
        // "Carter" matches only John Q Carter, who is already a seed contact, so the list should
        // come back empty.
        screen.search("Texas", "Cedar County Jail", "Carter")
        val list = results(screen)
        AppRun.waitFor { list.adapter }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun emptySearchIsRefused() {
        val screen = screen()
        screen.search("Texas", "Cedar County Jail", "")
        val edit = screen.findViewById<EditText>(R.id.edt_add_inmate_search_by)
        assertEquals(screen.getString(R.string.error_field_required), AppRun.waitFor { edit.error?.toString() })
        assertEquals(0, screen.findViewById<ViewFlipper>(R.id.add_inmate_view_flipper).displayedChild)
        // The seed holds one contact, so a count above one would mean the refused search still
        // added someone.
        assertFalse(contacts().size > 1)
    }
}
