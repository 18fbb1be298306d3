package net.mirarel.connectnetwork.ui.inmates.manage

import android.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** Drawer "Inmates": legacy inmates and corrections members from the stand-in; swipe + confirm removes one of each kind. */
@RunWith(RobolectricTestRunner::class)
class ManageInmatesTest {
    @Test
    fun listsInmatesAndMembersAndSwipeRemovesEachKind() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // AppRun.drawer taps the named entry and returns the fragment found under the given tag.
        val list = AppRun.drawer(menu, "Inmates", "ManageInmatesFragment").requireView().findViewById<RecyclerView>(R.id.id_table_manage_inmates)
        AppRun.waitFor { AppRun.texts(list).takeIf { it.containsAll(listOf("B1001", "C2001")) } }

        // The corrections member goes first, then the legacy inmate, so each removal path runs
        // once.
        for (id in listOf("C2001", "B1001")) {
            AppRun.swipe(list, AppRun.row(list, id))
            // The swipe only opens a confirmation; the positive button performs the removal.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppRun.waitFor { AppRun.texts(list).takeIf { id !in it } }
        }
        assertEquals(1, (0 until list.itemDecorationCount).count { list.getItemDecorationAt(it) is ItemTouchHelper }) // one swipe handler after the reloads
        assertEquals(0, AppRun.standIn("Corrections/GetAccountMembers")["members"].asJsonArray.size())
        assertEquals(0, AppRun.standIn("GetAccountInmates")["inmates"].asJsonArray.size())
        assertFalse(AppRun.texts(list).isNotEmpty())
    }
}
