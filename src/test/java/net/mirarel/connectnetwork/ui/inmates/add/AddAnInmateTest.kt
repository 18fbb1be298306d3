package net.mirarel.connectnetwork.ui.inmates.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.CredentialData
import net.mirarel.connectnetwork.ui.lockscreen.LockScreenActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Inmates "Add an Inmate": state, facility, search, pick; the inmate is added at the stand-in and listed on Inmates and Home. */
@RunWith(RobolectricTestRunner::class)
class AddAnInmateTest {
    /**
     * Set by signIn; because it is lateinit, calling open first throws.
     */
    private lateinit var menu: MenuActivity

    private fun open(): Pair<Intent, AddAnInmateActivity> {
        val inmates = AppRun.drawer(menu, "Inmates", "ManageInmatesFragment")
        AppRun.tap(inmates.requireView(), menu.getString(R.string.add_inmate_title))
        val intent = AppRun.nextStarted(menu)
        // The intent is returned so a test can pass it back to receiveResult as the answer to that
        // launch.
        return intent to AppRun.start(AddAnInmateActivity::class.java, intent)
    }

    private fun search(add: AddAnInmateActivity, state: String, facility: String, text: String) {
        AppRun.select(add.findViewById<Spinner>(R.id.spinner_add_inmate_state), state)
        AppRun.select(add.findViewById<Spinner>(R.id.spinner_add_inmate_facility), facility)
        add.findViewById<EditText>(R.id.edt_add_inmate_search_by).setText(text)
        add.findViewById<View>(R.id.btn_add_inmate_next).performClick()
    }

    /** Searches, picks the row showing [name] and waits for the screen to close with RESULT_OK. */
    private fun add(add: AddAnInmateActivity, state: String, facility: String, text: String, name: String) {
        search(add, state, facility, text)
        val list = add.findViewById<RecyclerView>(R.id.add_inmates_list)
        AppRun.waitFor { AppRun.texts(list).takeIf { name in it } }
        // Finds the adapter position by name and clicks that row's view.
        list.findViewHolderForAdapterPosition(AppRun.row(list, name))!!.itemView.performClick()
        AppRun.waitFor { add.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
    }

    private fun signIn() {
        StandInRun.reset()
        menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
    }

    @Test
    fun inmateFoundByNameIsAddedAndShownOnInmatesAndHome() {
        signIn()
        val (intent, add) = open()
        add(add, "Texas", "Cedar County Jail", "Ross", "Mike Ross")
        // Delivers RESULT_OK to the menu for that launch, after which the Inmates list reloads and
        // shows B1002.
        shadowOf(menu).receiveResult(intent, Activity.RESULT_OK, Intent())
        val list = menu.supportFragmentManager.findFragmentByTag("ManageInmatesFragment")!!.requireView().findViewById<RecyclerView>(R.id.id_table_manage_inmates)
        AppRun.waitFor { AppRun.texts(list).takeIf { "B1002" in it } }
        val home = AppRun.drawer(menu, "Home", "HomeFragment")
        val rows = home.requireView().findViewById<RecyclerView>(R.id.home_recycler)
        // Home lists each inmate in a tall row: scrolled through, one shows the added inmate.
        AppRun.waitFor { (0 until (rows.adapter?.itemCount ?: 0)).any { rows.scrollToPosition(it); shadowOf(menu.mainLooper).idleFor(Duration.ofMillis(50)); "Mike Ross" in AppRun.texts(rows) }.takeIf { it } }
    }

    @Test
    fun correctionsFacilitySearchesMembersAndAShortOrEmptySearchFindsNone() {
        signIn()
        val (_, add) = open()
        // "ab" has 2 characters, under the minimum of 3, so the search field gets an error instead
        // of a search running.
        search(add, "California", "Maple Detention Center", "ab")
        assertEquals(add.getString(R.string.field_minimum_characters, 3), AppRun.waitFor { add.findViewById<EditText>(R.id.edt_add_inmate_search_by).error }.toString())
        add.findViewById<EditText>(R.id.edt_add_inmate_search_by).setText("Nobody")
        add.findViewById<View>(R.id.btn_add_inmate_next).performClick()
        // Child 1 is the results page, which here shows the no_results label.
        AppRun.waitFor { add.findViewById<ViewFlipper>(R.id.add_inmate_view_flipper).displayedChild.takeIf { it == 1 } }
        assertEquals(add.getString(R.string.no_results), add.findViewById<TextView>(R.id.number_of_inmates_start_label).text.toString())
        // Back returns from the results to the search page of the same activity, which add then
        // reuses.
        add.onBackPressedDispatcher.onBackPressed()
        add(add, "California", "Maple Detention Center", "Hardy", "Tom Hardy")
        assertTrue(AppRun.standIn("Corrections/GetAccountMembers")["members"].asJsonArray.any { it.asJsonObject["principalId"].asString == "C2002" })
    }

    @Test
    fun phonesOnlyFacilityShowsItsDialogAndAnUnassignedFacilityIsAddedFirst() {
        signIn()
        // Unlocked with the passcode, the app loads every facility (not only the account's).
        val app = menu.application
        // Stores passcode 2580 and the credentials so the lock screen can unlock and sign in
        // again.
        app.getSharedPreferences("passcode", Context.MODE_PRIVATE).edit().putString("passcode", "2580").commit()
        PreferencesHelper.saveUserCredentials(app, CredentialData("tester", "Passw0rd!"))
        val lock = AppRun.start(LockScreenActivity::class.java, Intent(app, LockScreenActivity::class.java).putExtra("refreshCache", "TRUE").putExtra("returnToPrevious", true))
        // Presses lock_number_two_button and the others, each looked up by name, entering 2, 5, 8,
        // 0.
        listOf("two", "five", "eight", "zero").forEach { lock.findViewById<View>(app.resources.getIdentifier("lock_number_${it}_button", "id", app.packageName)).performClick() }
        AppRun.waitFor { lock.isFinishing.takeIf { it } }

        val phones = open().second
        AppRun.select(phones.findViewById<Spinner>(R.id.spinner_add_inmate_state), "Texas")
        AppRun.select(phones.findViewById<Spinner>(R.id.spinner_add_inmate_facility), "Pine Valley Jail")
        // Choosing Pine Valley Jail shows the advance-pay-only dialog, and OK closes the screen.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.add_inmate_advancepay_only), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitFor { phones.isFinishing.takeIf { it } }

        add(open().second, "Florida", "Birch Correctional Institution", "P3001", "Paul Smith")
        assertTrue(AppRun.standIn("GetFacilities")["facilities"].asJsonArray.any { it.asJsonObject["offenderConnectSiteId"].asLong == 1003L })
        assertTrue(AppRun.standIn("GetAccountInmates")["inmates"].asJsonArray.any { it.asJsonObject["inmateGuid"].asLong == 9003L })
    }
}
