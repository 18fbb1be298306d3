package net.mirarel.connectnetwork.ui.facilities.addfacility

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Facilities "Add a Facility": state, facility (its services shown), add; back on Facilities it is listed. */
@RunWith(RobolectricTestRunner::class)
class AddAFacilityTest {
    @Test
    fun addedFacilityIsListedOnFacilities() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        val facilities = AppRun.drawer(menu, "Facilities", "ManageFacilitiesFragment")
        AppRun.tap(facilities.requireView(), menu.getString(R.string.add_a_facility))
        // The tap only records the intent; the test starts the activity from it.
        val add = AppRun.start(AddAFacilityActivity::class.java, AppRun.nextStarted(menu))
        val state = add.findViewById<Spinner>(R.id.id_state_manage_facility_page)
        // The state list fills in later, so selection waits until it holds more than one entry.
        AppRun.waitFor { state.adapter?.takeIf { it.count > 1 } }
        AppRun.select(state, "Florida")
        AppRun.select(add.findViewById(R.id.id_manage_facility_list), "Birch Correctional Institution")
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.id_advance_pay_account).visibility)
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.id_messaging).visibility)
        assertEquals(View.GONE, add.findViewById<View>(R.id.id_trust_fund_account).visibility)

        add.findViewById<View>(R.id.button_add_facility_manage).performClick()
        val back = AppRun.nextStarted(add)
        assertEquals(MenuActivity::class.java.name, back.component!!.className)
        assertTrue(add.isFinishing)
        // The returned intent opens MenuActivity on the Facilities fragment, which is then found
        // by its tag.
        val menu2 = AppRun.start(MenuActivity::class.java, back)
        val list = AppRun.waitFor { menu2.supportFragmentManager.findFragmentByTag("ManageFacilitiesFragment")?.view?.findViewById<RecyclerView>(R.id.manage_facility_list) }
        AppRun.waitFor { AppRun.texts(list).takeIf { "Birch Correctional Institution" in it } }
    }
}
