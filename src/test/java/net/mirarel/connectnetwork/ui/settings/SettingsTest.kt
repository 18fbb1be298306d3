/*
 * Signs in, opens the settings fragment from the navigation drawer and checks where each settings
 * row leads. openSettings finds the drawer entry by its eventValue, clicks it as a list item and
 * waits for the fragment's view. tap clicks a row and returns the intent the menu activity
 * started, so each check reads that intent's target, action or extras. The account row's intent is
 * also started, so the account screen's fields can be read.
 */
package net.mirarel.connectnetwork.ui.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.model.menu.NavDrawerItem
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsActivity
import net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity
import net.mirarel.connectnetwork.utils.ApiCacheKeys
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun signIn(): MenuActivity {
        val menu = AppRun.signIn()
        // Waits for the home fragment before the drawer is used.
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        return menu
    }

    /** Taps the drawer's Settings entry. */
    private fun openSettings(menu: MenuActivity): SettingsFragment {
        val list = menu.findViewById<ListView>(R.id.list_slidermenu)
        // first throws if no entry has this eventValue, so a missing drawer entry fails here.
        val at = (0 until list.adapter.count).first { (list.adapter.getItem(it) as NavDrawerItem).eventValue == 100008 }
        // performItemClick needs a row view; getView builds one from the adapter, and the list's
        // click listener receives the matching position and id.
        list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
        val settings = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment? }
        // Rows are later looked up through requireView, so the fragment's view must exist first.
        AppRun.waitFor { settings.view }
        return settings
    }

    private fun tap(menu: MenuActivity, settings: SettingsFragment, id: Int): Intent {
        settings.requireView().findViewById<View>(id).performClick()
        // The settings fragment is hosted by the menu, so the started intent is read from the menu
        // activity.
        return AppRun.nextStarted(menu)
    }

    @Test
    fun settingsRowsOpenAccountAppSettingsAndPages() {
        val menu = signIn()
        val settings = openSettings(menu)
        // texts gathers every text in the fragment's view; dropping empty ones leaves only the row
        // labels.
        assertEquals(listOf("Account Settings", "Application Settings", "Contact Us", "Help", "Privacy Policy", "Terms and Conditions"),
            AppRun.texts(settings.requireView()).filter { it.isNotEmpty() })

        val account = tap(menu, settings, R.id.txt_settings_account)
        val screen = AppRun.start(AccountSettingsActivity::class.java, account)
        // The account fields fill in after loading, so the test waits for a non-empty email before
        // it reads any field.
        AppRun.waitFor { screen.findViewById<TextView>(R.id.id_email_account).text.takeIf { it.isNotEmpty() } }
        assertEquals("tester@example.com", screen.findViewById<TextView>(R.id.id_email_account).text.toString())
        assertEquals("(512) 555-0100", screen.findViewById<TextView>(R.id.id_phone_account).text.toString())
        assertEquals("1 Main St\nAustin, TX 78701", screen.findViewById<TextView>(R.id.id_address_account).text.toString())
        // the seed account's state (TX) has no privacy-request content
        assertEquals(View.GONE, settings.requireView().findViewById<View>(R.id.txt_setting_submit_privacy_request).visibility)

        val app = tap(menu, settings, R.id.txt_settings_application)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.action)
        // The data URI names this app's package, which is how the application details settings
        // screen knows which app to show.
        assertEquals("package:" + menu.packageName, app.dataString)
        val pages = mapOf(
            R.id.txt_settings_contact_us to "https://web.portal.example/contact-us/",
            R.id.txt_settings_help to "https://web.portal.example/help/",
            R.id.txt_settings_privacy_policy to "https://web.portal.example/privacy-policy/",
            R.id.txt_settings_terms to "https://web.portal.example/terms-of-use/"
        )
        // Each remaining row opens the in-app web view with its page URL in the URL extra.
        pages.forEach { (row, url) ->
            val page = tap(menu, settings, row)
            assertEquals(WebViewComponentActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("URL"))
        }
    }

    @Test
    fun privacyRequestRowShownWhenPaymentsHostHasContent() {
        val menu = signIn()
        // the signed-in user's state is one (CA) whose privacy rights the payments host serves
        PreferenceManager.getDefaultSharedPreferences(menu).edit().putString(ApiCacheKeys.PREF_STATE, "CA").commit()
        val settings = openSettings(menu)
        val row = settings.requireView().findViewById<TextView>(R.id.txt_setting_submit_privacy_request)
        // The row becomes visible with text only after the host's content arrives, so the test
        // waits for both conditions.
        AppRun.waitFor { row.takeIf { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        assertEquals("Your privacy rights", row.text.toString())
        val page = tap(menu, settings, R.id.txt_setting_submit_privacy_request)
        assertEquals("https://privacy-requests.example/faf", page.getStringExtra("URL"))
        // The row's own text is passed on as the web page's title.
        assertEquals("Your privacy rights", page.getStringExtra("STRING_TITLE"))
    }
}
