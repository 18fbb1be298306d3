package net.mirarel.connectnetwork.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.breakage.notification.BreakageStartNotificationFragment
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsActivity
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddPhoneActivity
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.messaging.MessagesFragment
import net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before fun seed() = StandInRun.reset()

    /** Signs in and waits for Home's list: 2 inmates + 1 phone + 3 banners. */
    private fun home(): Pair<MenuActivity, RecyclerView> {
        val menu = AppRun.signIn()
        val home = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        // A missing adapter counts as 0 through the elvis, so the wait simply continues until six
        // rows exist.
        val list = AppRun.waitFor { home.view?.findViewById<RecyclerView>(R.id.home_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) >= 6 } }
        return menu to list
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsInmatesPhonesBannerAndUnreadCount() {
        val (menu, list) = home()
        assertNull(menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment"))
        val john = AppRun.row(list, 1)
        assertEquals("John Q Carter", text(john, R.id.id_inmate_name))
        assertEquals(View.VISIBLE, john.findViewById<View>(R.id.btn_request_call).visibility)
        assertEquals(View.VISIBLE, john.findViewById<View>(R.id.btn_message_inmate).visibility)
        val sam = AppRun.row(list, 2)
        assertTrue(text(sam, R.id.id_inmate_name).contains("Sam"))
        // Sam's payment layout holds at least one child.
        assertTrue((sam.findViewById<android.view.ViewGroup>(R.id.como_payment_layout)).childCount > 0)
        val phone = AppRun.row(list, 4)
        assertEquals("(512) 555-0123", text(phone, R.id.id_advance_pay_number))
        assertEquals("12.50", text(phone, R.id.id_advance_pay_amount))
        // The unread count fills in after the rows, so this waits for "2" rather than reading
        // once.
        val top = AppRun.waitFor { AppRun.row(list, 0).takeIf { text(it, R.id.id_message_count) == "2" } }
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.info_banner_container).visibility)
        // Waits until the banner image has a drawable.
        AppRun.waitFor { AppRun.row(list, 0).findViewById<android.widget.ImageView>(R.id.banner_image).drawable }
    }

    @Test
    fun bannerButtonsOpenTheirScreens() {
        val (menu, list) = home()
        // Clicks a view inside the row at position and returns the class name of the activity that
        // click starts.
        fun opens(position: Int, id: Int) = AppRun.row(list, position).findViewById<View>(id).performClick().let { AppRun.nextStarted(menu).component!!.className }
        AppRun.waitFor { AppRun.row(list, 0).findViewById<View>(R.id.info_banner_container).takeIf { it.visibility == View.VISIBLE } } // the banner's answer too
        assertEquals(WebViewComponentActivity::class.java.name, opens(0, R.id.banner_open_label))
        assertEquals(AddACardActivity::class.java.name, opens(0, R.id.id_add_card_welcome))
        assertEquals(AddAnInmateActivity::class.java.name, opens(3, R.id.id_add_inmate_button))
        assertEquals(AdvancePayAddPhoneActivity::class.java.name, opens(5, R.id.id_add_phone_button))
        assertEquals(AdvancePaySettingsActivity::class.java.name, opens(5, R.id.btn_advpay_preferences))
        AppRun.row(list, 0).findViewById<View>(R.id.id_messages_layout).performClick()
        // The messages area switches fragments inside the menu activity rather than starting one,
        // so this waits for MessagesFragment by tag.
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("MessagesFragment") as? MessagesFragment }
    }

    @Test
    fun inactivityAlertPromptShowsWhenTheAccountNeedsItAndAcceptingEnrolsThenHomeShowsTheInmates() {
        // With this flag, the advance-pay prompt appears after sign-in.
        AppRun.standIn("standin/state", """{"notifications.ADVANCE_PAY": true}""")
        val menu = AppRun.signIn()
        val prompt = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment") as? BreakageStartNotificationFragment }
        prompt.view!!.findViewById<View>(R.id.btn_breakage_accept).performClick()
        AppRun.waitFor { AppRun.standIn("GetAccountNotificationStatus", """{"serviceType": "ADVANCE_PAY"}""").get("notificationNeedsExecuted").asBoolean.takeIf { !it } }
        // The prompt counts as gone once it is removing or no longer added.
        AppRun.waitFor { prompt.takeIf { it.isRemoving || !it.isAdded } }
        val list = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment")!!.view?.findViewById<RecyclerView>(R.id.home_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) >= 6 } }
        assertEquals("John Q Carter", text(AppRun.row(list, 1), R.id.id_inmate_name))
    }

    @Test
    fun noPromptWithoutPhones() {
        // With the flag set but no phones, Home has 5 rows instead of 6 and shows no prompt.
        AppRun.standIn("standin/state", """{"notifications.ADVANCE_PAY": true, "phones": []}""")
        val menu = AppRun.signIn()
        val home = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        AppRun.waitFor { home.view?.findViewById<RecyclerView>(R.id.home_recycler)?.takeIf { it.adapter?.itemCount == 5 } }
        assertNull(menu.supportFragmentManager.findFragmentByTag("BreakageStartNotificationFragment"))
    }

    @Test
    fun comoButtonForAMemberTheListDoesNotHoldEndsTheLoading() {
        val (menu, list) = home()
        AppRun.waitFor { AppRun.row(list, 0).takeIf { text(it, R.id.id_message_count) == "2" } } // Home's own load done
        val vm = (menu.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).requireViewModel<AbstractHomeViewModel>(menu)
        // Takes the first como member in the view model's inmates.
        val sam = vm.inmates.value!!.first { it.isComoMember }
        // The copy carries id C2999, which the list does not hold, along with a real service id;
        // the call must still end its loading.
        vm.handleOnClickInmateButton(sam.copy(inmateId = "C2999", inmateNumber = "C2999"), 7, sam.comoServiceList!!.first().serviceId)
        // Passes once no progress dialog is still showing.
        AppRun.waitFor { org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it is android.app.ProgressDialog && it.isShowing }.takeIf { it } }
    }

    @Test
    fun bannerShowsItsCallToActionAndAValidCardHidesAddACard() {
        val (menu, list) = home()
        // The stand-in's banner offers "Learn more"; the seeded card is valid.
        AppRun.waitFor { AppRun.row(list, 0).takeIf { text(it, R.id.banner_open_label) == "Learn more" && menu.getString(R.string.label_add_card) !in AppRun.texts(it) } }
    }
}
