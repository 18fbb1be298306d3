/*
 * Covers the Cards screen from the drawer and the row binding of ManageCardsAdapter. Swiping a row
 * opens a confirm dialog, whose message depends on whether the card's guid is in the view model's
 * creditCardGuidsWithAutoPay. Confirming deletes the card and reloads the list, and tapping a row
 * starts AddACardActivity with the card and autopay set as extras. The last test removes the
 * screen while a delayed step is pending and passes if idling the looper does not throw.
 */
package net.mirarel.connectnetwork.ui.cards.manage

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.view.adapter.ManageCardsAdapter
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drawer "Cards": the stored cards, the one funding an autopay warned of on delete; tap edits, swipe + confirm deletes. */
@RunWith(RobolectricTestRunner::class)
class ManageCardsTest {
    @Test
    fun cardsListedTapEditsSwipeDeletesAfterConfirmation() {
        StandInRun.reset()
        // A second stored card; the first funds a member's autopay.
        val first = AppRun.standIn("GetStoredCreditCards")["storedCreditCards"].asJsonArray[0].asJsonObject
        // deepCopy keeps the edits to guid, last four digits and type off the first card's object,
        // which is also written back unchanged.
        val second = first.deepCopy().apply { addProperty("creditCardGuid", 4002); addProperty("lastFourDigits", "4444"); addProperty("cardType", "MASTERCARD") }
        // Replaces the stored cards and autopays. Only guid 4001, the 1111 card, funds an autopay.
        AppRun.standIn("standin/put", """{"cards": [$first, $second], "autopay": [{"autopayId": 1, "status": "Active", "principalId": "C2001",
            "facilityServiceId": 3101, "creditCardGuid": 4001, "rechargeAmount": 20, "frequency": 1}]}""")
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        val screen = AppRun.drawer(menu, "Cards", "ManageCardsFragment") as ManageCardsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.id_table_manage_cards)
        AppRun.waitFor { AppRun.texts(list).takeIf { it.containsAll(listOf("xxxx-xxxx-xxxx-1111", "xxxx-xxxx-xxxx-4444")) } }
        // The autopay guids load separately from the cards and are held as strings. This waits for
        // "4001" so the swipe dialog can choose the warning.
        AppRun.waitFor { screen.requireViewModel<AbstractManageCardsViewModel>(screen).creditCardGuidsWithAutoPay.takeIf { "4001" in it } } // the autopay answer too

        // Resets ShadowDialog before swiping, so getLatestDialog can only return the dialog this
        // swipe opened.
        fun swipe(last4: String): AlertDialog {
            ShadowDialog.reset()
            AppRun.swipe(list, AppRun.row(list, "xxxx-xxxx-xxxx-$last4"))
            return AppRun.waitFor { (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        }
        fun message(d: AlertDialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()
        val warned = swipe("1111")
        // The autopay-funding card gets the dialog_delete_card_title text as its message. Pressing
        // the negative button keeps it.
        assertEquals(menu.getString(R.string.dialog_delete_card_title), message(warned))
        warned.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        val plain = swipe("4444")
        // A card with no autopay gets the plain delete_card message, and the positive button
        // deletes it.
        assertEquals(menu.getString(R.string.delete_card), message(plain))
        plain.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.waitFor { AppRun.texts(list).takeIf { "xxxx-xxxx-xxxx-4444" !in it && "xxxx-xxxx-xxxx-1111" in it } }
        // ItemTouchHelper attaches to the RecyclerView as an item decoration. Exactly one after
        // the reload means reloading does not stack swipe handlers.
        assertEquals(1, (0 until list.itemDecorationCount).count { list.getItemDecorationAt(it) is ItemTouchHelper }) // one swipe handler after the reload
        assertEquals(listOf(4001L), AppRun.standIn("GetStoredCreditCards")["storedCreditCards"].asJsonArray.map { it.asJsonObject["creditCardGuid"].asLong })

        list.findViewHolderForAdapterPosition(AppRun.row(list, "xxxx-xxxx-xxxx-1111"))!!.itemView.performClick()
        val edit = AppRun.nextStarted(menu)
        assertEquals(AddACardActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("editCreditCard", false))
        assertEquals(4001L, (edit.getSerializableExtra("manageCardsEntity") as CreditCardData).creditCardGuid.toLong())
        // The autopay guids are passed along as a set of strings, matching the view model's
        // values.
        assertEquals(setOf("4001"), edit.getSerializableExtra("creditCardGuidsWithAutoPay"))
    }

    @Test
    fun aRowReusedFromAnExpiredCardShowsAValidCardUnmarked() {
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val cards = listOf("""{"cardType": "VISA", "lastFourDigits": "1111", "expirationMonth": "01", "expirationYear": "2020", "expired": true}""",
            """{"cardType": "VISA", "lastFourDigits": "2222", "expirationMonth": "01", "expirationYear": "2040", "expired": false}""")
            .map { com.google.gson.Gson().fromJson(it, CreditCardData::class.java) }
        val adapter = ManageCardsAdapter({ }, cards)
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(context), 0)
        // The text colour is read before any bind, as the reference for an unmarked valid card.
        val plain = row.cardNumber.currentTextColor
        adapter.onBindViewHolder(row, 0)
        // The holder first shows the expired card, then the valid one. Both number and expiry
        // colours must go back to the plain colour.
        adapter.onBindViewHolder(row, 1)
        assertEquals(plain, row.cardNumber.currentTextColor)
        assertEquals(plain, row.expDate.currentTextColor)
    }

    @Test
    fun cardsScreenLeftJustAsTheSwipeHintIsCheckedDoesNotCrash() {
        StandInRun.reset()
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // Set inside a posted main-looper task and read by waitFor.
        var left = false
        // A second after the cards show (the hint's delay), the screen goes away between the hint's two posted steps.
        menu.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ManageCardsFragment) f.requireViewModel<AbstractManageCardsViewModel>(f).cardsList.observe(f.viewLifecycleOwner) {
                    // Every emission of cardsList posts a removal of the fragment one second
                    // later, so the screen goes away while its delayed work is still queued.
                    Handler(Looper.getMainLooper()).postAtTime({ fm.beginTransaction().remove(f).commitNow(); left = true }, SystemClock.uptimeMillis() + 1000)
                }
            }
        }, false)
        AppRun.drawer(menu, "Cards", "ManageCardsFragment")
        AppRun.waitFor { left.takeIf { it } }
        shadowOf(Looper.getMainLooper()).idle() // the hint's second step runs now, on the left screen
    }
}
