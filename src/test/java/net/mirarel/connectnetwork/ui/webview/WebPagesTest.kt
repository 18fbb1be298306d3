/*
 * Each test starts from the login screen and launches the web page activity from the intent that
 * screen started. It then inspects the WebView through its Robolectric shadow. The first test runs
 * a table of openers, URL prefixes and title resources through the same steps. The later tests
 * call the WebView client directly with a tel request or an SSL error, then check what the
 * activity starts or what the handler is told.
 */
package net.mirarel.connectnetwork.ui.webview

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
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
import org.robolectric.shadows.ShadowAlertDialog

/** The login screen's links (and ActivityLauncher's forgot password / user name / account pages) open the in-app web page with their URL and title; a tel: link dials; a page with an untrusted certificate is not loaded. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun loginLinksOpenTheirPageWithUrlAndTitle() {
        val login = AppRun.startApp()
        // click(id) returns a function instead of clicking, so the table can hold openers that run
        // only inside the loop.
        val click = { id: Int -> { login.findViewById<View>(id).performClick(); Unit } }
        assertEquals(listOf("Help", "Privacy Policy", "Terms and Conditions"), listOf(R.id.help, R.id.privacy, R.id.terms_of_service).map { login.findViewById<TextView>(it).text.toString() })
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
            // Idling the main looper lets the activity set its title and load its URL before
            // either is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(RuntimeEnvironment.getApplication().getString(title), web.supportActionBar!!.title)
            val loaded = shadowOf(web.findViewById<WebView>(R.id.id_web_view)).lastLoadedUrl
            // A prefix match accepts anything appended after the listed URL, and the loaded URL
            // serves as the failure message.
            assertTrue(loaded, loaded.startsWith(url))
        }
    }

    @Test
    fun telLinkOnAPageOpensTheDialer() {
        val login = AppRun.startApp()
        ActivityLauncher.launchHelp(login)
        val web = AppRun.start(WebViewComponentActivity::class.java, AppRun.nextStarted(login))
        val view = web.findViewById<WebView>(R.id.id_web_view)
        // A true result means the client handled the link itself instead of loading it in the
        // WebView.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tel:8005550100")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        val dial = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the tel URI unchanged.
        assertEquals("tel:8005550100", dial.dataString)
    }

    @Test
    fun accountInfoPageLoadsOverHttpsFromTheWebHost() {
        val login = AppRun.startApp()
        ActivityLauncher.launchAccountInfo(login)
        val web = AppRun.start(WebViewComponentActivity::class.java, AppRun.nextStarted(login))
        shadowOf(Looper.getMainLooper()).idle()
        // The URL is compared in full, so scheme, host and path must all match exactly.
        assertEquals("https://www.portal.example/webapp/jsps/cn/account/account.cn", shadowOf(web.findViewById<WebView>(R.id.id_web_view)).lastLoadedUrl)
    }

    @Test
    fun untrustedCertificateIsRefusedAfterTheDialog() {
        val login = AppRun.startApp()
        ActivityLauncher.launchHelp(login)
        val web = AppRun.start(WebViewComponentActivity::class.java, AppRun.nextStarted(login))
        val view = web.findViewById<WebView>(R.id.id_web_view)
        val answers = mutableListOf<String>()
        // Records each call, so the test can tell which way the client answered the error.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        // Reports an untrusted-certificate error for the help page, which leads the client to show
        // an alert dialog.
        shadowOf(view).webViewClient.onReceivedSslError(view, handler, SslError(SslError.SSL_UNTRUSTED, SslCertificate("web.portal.example", "web.portal.example", "", ""), "https://web.portal.example/help/"))
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing the dialog's positive button results in exactly one cancel and no proceed.
        assertEquals(listOf("cancel"), answers)
    }
}
