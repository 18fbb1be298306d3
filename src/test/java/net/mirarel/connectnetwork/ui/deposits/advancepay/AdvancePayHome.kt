package net.mirarel.connectnetwork.ui.deposits.advancepay

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.robolectric.Shadows.shadowOf

/** Home's rows as the user scrolls to them, and spinner picks, for the AdvancePay job tests. */
object AdvancePayHome {
    /** The first Home row (scrolled into view) holding a view with [id] whose text contains [text] (any text when null). */
    fun row(menu: MenuActivity, id: Int, text: String? = null): View = AppRun.waitFor {
        val rv = menu.findViewById<RecyclerView>(R.id.home_recycler) ?: return@waitFor null
        (0 until (rv.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            rv.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val v = rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id)
            if (v != null && (text == null || (v as TextView).text.contains(text))) rv.findViewHolderForAdapterPosition(i)!!.itemView else null
        }
    }

    /** Picks the entry [text] of [spinner] as a user does (selection and its listener). */
    fun pick(spinner: Spinner, text: String) {
        val i = AppRun.waitFor { (0 until (spinner.adapter?.count ?: 0)).firstOrNull { spinner.adapter.getItem(it).toString().contains(text) } }
        spinner.setSelection(i)
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.selectedView, i, i.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the drawer entry [title] of the menu. */
    fun drawer(menu: MenuActivity, title: String) {
        val list = menu.findViewById<android.widget.ListView>(R.id.list_slidermenu)
        val i = AppRun.waitFor { (0 until (list.adapter?.count ?: 0)).firstOrNull { (list.adapter.getItem(it) as net.mirarel.connectnetwork.model.menu.NavDrawerItem).title == title } }
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown in the transaction history once it has loaded (date headers and row texts, in order). */
    fun transactions(menu: MenuActivity): List<String> = AppRun.waitFor {
        val all = mutableListOf<String>()
        fun walk(v: View) { if (v is TextView) all.add(v.text.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        menu.findViewById<android.view.ViewGroup>(R.id.id_layout_placeholder)?.let(::walk)
        all.takeIf { it.isNotEmpty() }
    }

    /** The dialog of type [T] the app shows next (not its progress dialog). */
    inline fun <reified T : android.app.Dialog> dialog(): T = AppRun.waitFor {
        org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it is T && it !is android.app.ProgressDialog && it.isShowing } as T?
    }
}
