package net.mirarel.connectnetwork.ui.webview

import android.os.Looper
import android.view.View
import android.webkit.WebView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login screen's links (and ActivityLauncher's forgot password / user name pages) open the in-app web page with their URL and title. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun loginLinksOpenTheirPageWithUrlAndTitle() {
        val login = AppRun.startApp()
        val click = { id: Int -> { login.findViewById<View>(id).performClick(); Unit } }
        listOf(
            Triple(click(R.id.terms_of_service), "https://web.portal.example/terms-of-use/", R.string.terms_title),
            Triple(click(R.id.privacy), "https://web.portal.example/privacy-policy/", R.string.settings_privacy_policy),
            Triple(click(R.id.help), "https://web.portal.example/help/", R.string.help_settings),
            Triple(click(R.id.bt_create_account), "https://sso.portal.example/users/sign_up?", R.string.create_account),
            Triple({ ActivityLauncher.launchForgotPassword(login) }, "https://sso.portal.example/users/password/new?", R.string.login_forgotPassword),
            Triple({ ActivityLauncher.launchForgotUserId(login) }, "https://sso.portal.example/users/password/new?", R.string.login_forgotUsername)
        ).forEach { (open, url, title) ->
            open()
            val web = AppRun.start(WebViewComponentActivity::class.java, AppRun.nextStarted(login))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(RuntimeEnvironment.getApplication().getString(title), web.supportActionBar!!.title)
            val loaded = shadowOf(web.findViewById<WebView>(R.id.id_web_view)).lastLoadedUrl
            assertTrue(loaded, loaded.startsWith(url))
        }
    }
}
