/*
 * Robolectric tests for the signed-in MenuActivity. home() signs in and waits for HomeFragment.
 * tap() clicks a drawer row by its visible title. The tests cover each drawer entry, the action
 * bar title switching with the drawer, and the "fragmentFunction" extra with the compose icon.
 * They also cover a facility set without messaging, logout clearing the session, caches and
 * cookies, and an expired session sending the user to Login.
 */
package net.mirarel.connectnetwork.ui.menu

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.webkit.CookieManager
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.splashscreen.SplashScreenActivity
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in menu: drawer entries, the fragmentFunction extra, the compose icon, logout and an expired session. */
@RunWith(RobolectricTestRunner::class)
class MenuDrawerTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * The explicit <Any> type lets waitFor accept the fragment lookup as its non-null result.
     */
    private fun home(): MenuActivity = AppRun.signIn().also { m -> AppRun.waitFor<Any> { m.supportFragmentManager.findFragmentByTag("HomeFragment") } }

    /** Taps the drawer row that shows [title]. */
    private fun tap(menu: MenuActivity, title: String) {
        val list = menu.findViewById<ListView>(R.id.list_slidermenu)
        // Each row view is built fresh from the adapter just to read its title; the click then
        // goes through the list with that view and its position.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        // A title that is not in the drawer gives -1, and rows[-1] then throws, failing the test.
        val pos = rows.indexOfFirst { it.findViewById<TextView>(R.id.title).text == title }
        list.performItemClick(rows[pos], pos, pos.toLong())
    }

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        val menu = home()
        // Pairs each drawer title with the fragment tag it should show; "Home" comes last.
        listOf("Messages" to "MessagesFragment", "Facilities" to "ManageFacilitiesFragment", "Inmates" to "ManageInmatesFragment",
            "Cards" to "ManageCardsFragment", "Automatic Payments" to "AutoPayFragment", "Transactions" to "TransactionsFragment",
            "Settings" to "SettingsFragment", "Home" to "HomeFragment").forEach { (title, tag) ->
            tap(menu, title)
            // isResumed confirms the fragment transaction finished, not only that the fragment was
            // added.
            AppRun.waitFor<Any> { menu.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } }
        }
    }

    @Test
    fun openDrawerShowsUserNameAndClosingShowsScreenTitleAgain() {
        val menu = home()
        val bar = menu.supportActionBar!!
        // Waits until the title is set and not empty.
        assertEquals("Home", AppRun.waitFor { bar.title?.toString()?.takeIf { it.isNotEmpty() } })
        val drawer = menu.findViewById<DrawerLayout>(R.id.drawer_layout)
        // unanimated: Robolectric draws no frames, so a sliding drawer would never settle
        drawer.openDrawer(GravityCompat.START, false)
        assertEquals("Tess Tester", bar.title) // the seed account's first and last name
        drawer.closeDrawer(GravityCompat.START, false)
        assertEquals("Home", bar.title)
    }

    @Test
    fun fragmentFunctionOpensAskedScreenAndComposeIconOpensCompose() {
        home()
        // A second MenuActivity is started with CARDS as fragmentFunction, so it should open
        // straight on ManageCardsFragment.
        val menu = AppRun.start(MenuActivity::class.java,
            Intent(app, MenuActivity::class.java).putExtra("fragmentFunction", MenuFragmentIndexes.CARDS.value))
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("ManageCardsFragment") }
        // clickMenuItem fires the action bar's compose item as a tap would.
        shadowOf(menu).clickMenuItem(R.id.id_create_email)
        val compose = AppRun.nextStarted(menu)
        assertEquals(CreateNewEmailActivity::class.java.name, compose.component!!.className)
        // the facilities' stamp balances (M8) travel to compose
        assertFalse((compose.getSerializableExtra("manageGetStampBalanceList") as List<*>).isEmpty())
    }

    @Test
    fun withoutMessagingFacilityDrawerHidesMessagesAndWidgetLaunchSaysWhy() {
        StandInRun.reset()
        // Leaves only facility 1002 assigned to the account.
        AppRun.standIn("standin/put", """{"accountFacilities":[1002]}""") // Maple only: no messaging
        try {
            // Signs in through the splash screen with the widget extra that asks for the inbox.
            val menu = AppRun.signIn(Intent(app, SplashScreenActivity::class.java).putExtra("appwidgetlaunch", "appWidgetMessagesInbox"))
            val dialog = AppRun.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            assertEquals(app.getString(R.string.no_messaging_facility), dialog.findViewById<TextView>(android.R.id.message)!!.text)
            // Messages, eventValue 100002, is left out of the drawer.
            assertFalse(menu.menuViewModel.navDrawerItemList.value!!.any { it.eventValue == 100002 })
            // fragmentFunction names screens by their place in the full drawer: Cards still opens Cards
            val cards = AppRun.start(MenuActivity::class.java,
                Intent(app, MenuActivity::class.java).putExtra("fragmentFunction", MenuFragmentIndexes.CARDS.value))
            AppRun.waitFor { cards.supportFragmentManager.findFragmentByTag("ManageCardsFragment") }
        } finally {
            // Runs even when an assertion fails, so the reduced facility set does not reach other
            // tests.
            StandInRun.reset()
        }
    }

    @Test
    fun logoutClearsSessionCachesAndCookiesAndReturnsToLogin() {
        val menu = home()
        val cache = app.getSharedPreferences("api_cache", Context.MODE_PRIVATE)
        // Home's loads have all written the cache
        AppRun.waitFor { cache.all.keys.takeIf { it.containsAll(with(ApiCacheKeys) { listOf(ADV_PAY_PHONE_NUMBER_REQUEST, BANNER_REQUEST, GET_ACCOUNT_INMATES_REQUEST,
            GET_ACCOUNT_COMO_INMATES_REQUEST, AUTO_PAY_GET_ACCOUNTS_REQUEST, INBOX_HEADER_REQUEST) }) } }
        // A cookie set here lets the test check that logout removes cookies too.
        CookieManager.getInstance().setCookie("https://sso.login.example", "sso=1")
        tap(menu, "Logout")
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(menu).component!!.className)
        assertTrue(menu.isFinishing)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertNull(prefs.getString(ApiCacheKeys.PREF_TOKEN, null))
        assertNull(prefs.getString(ApiCacheKeys.JWT_TOKEN, null))
        // The "api_cache" preferences must be left with no entries.
        assertTrue(cache.all.isEmpty())
        assertNull(CookieManager.getInstance().getCookie("https://sso.login.example"))
    }

    @Test
    fun expiredSessionOnAScreenShowsLogoutDialogThenLogin() {
        val menu = home()
        StandInRun.reset() // the stand-in forgets the session: its next answer is "Session expired" (-180)
        tap(menu, "Transactions")
        val dialog = AppRun.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The expired-session dialog shows the no_data text.
        assertEquals(app.getString(R.string.no_data), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(menu).component!!.className)
    }
}
