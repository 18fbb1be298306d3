package net.mirarel.connectnetwork.ui.facilities

import android.app.AlertDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/** Drawer "Facilities": the account's facilities with their services; swipe + confirm removes one; the swipe hint shows once. */
@RunWith(RobolectricTestRunner::class)
class ManageFacilitiesTest {
    /**
     * Depth-first walk: a MaterialShowcaseView is returned without looking inside it, a ViewGroup
     * contributes the hints of all its children, and any other view gives an empty list.
     */
    private fun hints(v: View): List<View> = if (v is MaterialShowcaseView) listOf(v) else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { hints(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun listsFacilitiesWithServicesAndSwipeDeletesOne() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        var list = AppRun.drawer(menu, "Facilities", "ManageFacilitiesFragment").requireView().findViewById<RecyclerView>(R.id.manage_facility_list)
        // Waits for the second facility so both rows are bound before they are clicked.
        AppRun.waitFor { AppRun.texts(list).takeIf { "Maple Detention Center" in it } }
        for (f in listOf("Cedar County Jail", "Maple Detention Center")) {
            // Clicking a row's layout shows its services; the 100 ms idle lets that take effect
            // before the next row is clicked.
            list.findViewHolderForAdapterPosition(AppRun.row(list, f))!!.itemView.findViewById<View>(R.id.manage_facility_layout).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Reads each adapter position through AppRun.row, so rows that are off screen still
        // contribute their text.
        val rows = (0 until list.adapter!!.itemCount).flatMap { AppRun.texts(AppRun.row(list, it)) } // scrolled through as a user would
        assertTrue(rows.toString(), rows.containsAll(listOf("Cedar County Jail", "Maple Detention Center", "Advance Pay (cash available)", "Messaging", "Trust Deposit (cash available)", "Restitution")))
        // singleOrNull is null while there are zero hints or several, so waitFor keeps going until
        // exactly one shows. Its first text is then compared with the swipe hint.
        assertEquals(menu.getString(R.string.swipe_left_to_remove_facility), AppRun.waitFor(3) { hints(menu.window.decorView).singleOrNull() }.let { AppRun.texts(it).first() })

        AppRun.swipe(list, AppRun.row(list, "Maple Detention Center"))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // takeIf yields null for no toast or any other text, so this waits until the latest toast
        // is the deleted message.
        AppRun.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == menu.getString(R.string.facility_deleted) } }
        // The list is looked up again through the fragment tag, so the checks read the view the
        // fragment holds after the deletion.
        list = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("ManageFacilitiesFragment")?.view?.findViewById<RecyclerView>(R.id.manage_facility_list) }
        AppRun.waitFor { AppRun.texts(list).takeIf { "Cedar County Jail" in it } }
        assertFalse("Maple Detention Center" in AppRun.texts(list))

        // Dismissed and the screen opened again, the hint does not come back.
        hints(menu.window.decorView).single().performClick()
        // Reopens the screen from the drawer after a click has dismissed the hint.
        list = AppRun.drawer(menu, "Facilities", "ManageFacilitiesFragment").requireView().findViewById(R.id.manage_facility_list)
        AppRun.waitFor { AppRun.texts(list).takeIf { "Cedar County Jail" in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the hint's delay
        assertEquals(0, hints(menu.window.decorView).size)
    }

    @Test
    fun longPressOffersRemovalWithoutOpeningServices() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        val list = AppRun.drawer(menu, "Facilities", "ManageFacilitiesFragment").requireView().findViewById<RecyclerView>(R.id.manage_facility_list)
        AppRun.waitFor { AppRun.texts(list).takeIf { "Cedar County Jail" in it } }
        val row = list.findViewHolderForAdapterPosition(AppRun.row(list, "Cedar County Jail"))!!.itemView.findViewById<View>(R.id.manage_facility_layout)
        val t = SystemClock.uptimeMillis()
        // Down and up share downTime t, so they form one gesture; the up's eventTime is taken
        // after the one-second idle.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // held past the long-press time
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The long press opens the delete_facility confirmation.
        assertEquals(menu.getString(R.string.delete_facility), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The list shows no service text, so the long press did not also expand the row.
        assertFalse("Messaging" in AppRun.texts(list))
    }
}
