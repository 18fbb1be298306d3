/*
 * Handles the WebView's navigation, network and input events for the given activity. Most
 * overrides only log through CNLogger and defer to the platform's default behaviour. HTTP
 * authentication, form resubmission and SSL errors are answered through native AlertDialogs whose
 * buttons and dismissal each settle the pending handler or message. tel: links are sent to the
 * system dialer instead of being loaded in the page.
 */
package net.mirarel.connectnetwork.ui.webview

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.utils.AndroidHelper
import net.mirarel.mobile_app.R

class WebViewClient(private val activity: Activity) : android.webkit.WebViewClient() {

    /**
     * This override and the ones down to shouldOverrideKeyEvent only log and then call the base
     * class, so WebView keeps its default handling.
     */
    override fun onLoadResource(view: WebView, url: String) {
        CNLogger.logd("onLoadResource view= " + view + "  url= " + url)
        super.onLoadResource(view, url)
    }

    override fun onReceivedLoginRequest(view: WebView, realm: String, account: String?, args: String) {
        CNLogger.logd("onReceivedLoginRequest view= " + view + "  realm= " + realm + " account= " + account + "  args= " + args)
        super.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        CNLogger.logd("onScaleChanged view=" + view + " oldScale=" + oldScale + " newScale=" + newScale)
        super.onScaleChanged(view, oldScale, newScale)
    }

    override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent) {
        CNLogger.logd("onUnhandledKeyEvent view= " + view + "   event= " + event + " ")
        super.onUnhandledKeyEvent(view, event)
    }

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        CNLogger.logd("shouldOverrideKeyEvent view= " + view + "  event= " + event)
        return super.shouldOverrideKeyEvent(view, event)
    }

    /**
     * Logging only: nothing else runs when a page starts or finishes loading.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        CNLogger.logd("onPageStarted view= " + view + "  url= " + url + " favicon= " + favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        CNLogger.logd("onPageFinished view= " + view + "   url=" + url)
    }

    /**
     * Asks for credentials in a dialog and answers the HttpAuthHandler with proceed or cancel on
     * every path, including dismissal.
     */
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        CNLogger.logd("onReceivedHttpAuthRequest view= " + view + "  handler= " + handler + " host= " + host + "  realm= " + realm)
        // The login_dialog layout must contain EditTexts with the ids usernameText and
        // passwordText, or the casts below throw.
        val ll = activity.layoutInflater.inflate(R.layout.login_dialog, null) as LinearLayout
        val username = ll.findViewById<View>(R.id.usernameText) as EditText
        val password = ll.findViewById<View>(R.id.passwordText) as EditText
        val b = AlertDialog.Builder(activity)
        b.setTitle(R.string.ChromeClient_TitleCredentials)
        val s = activity.resources.getString(R.string.ChromeClient_MessageHostRealm)
        // The host and realm fill the format string in that order, so host "intranet.local" and
        // realm "Staff" both appear in the message.
        val m = String.format(s, host, realm)
        b.setMessage(m)
        b.setPositiveButton(R.string.ChromeClient_ButtonOK) { _, _ ->
            AndroidHelper.closeKeyboard(activity, username)
            AndroidHelper.closeKeyboard(activity, password)
            // Sends the fields' current text, so empty fields are passed on as empty strings.
            handler.proceed(username.text.toString(), password.text.toString())
        }
        b.setNegativeButton(R.string.ChromeClient_ButtonCancel) { _, _ ->
            AndroidHelper.closeKeyboard(activity, username)
            AndroidHelper.closeKeyboard(activity, password)
            handler.cancel()
        }
        b.setView(ll)
        val dialog = b.create()
        dialog.setOnCancelListener { _ -> handler.cancel() }
        dialog.show()
    }

    /**
     * Exactly one of the two messages is sent on each path. Continue sends resend, and Cancel or
     * dismissal sends dontResend, so the form isn't posted again.
     */
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        CNLogger.logd("onFormResubmission view=" + view + " dontResend=" + dontResend + " resend=" + resend)
        val b = AlertDialog.Builder(activity)
        b.setTitle(R.string.ChromeClient_TitleConfirmResubmit)
        b.setMessage(R.string.ChromeClient_MessageConfirmResubmit)
        b.setPositiveButton(R.string.ChromeClient_ButtonContinue) { _, _ -> resend.sendToTarget() }
        b.setNegativeButton(R.string.ChromeClient_ButtonCancel) { _, _ -> dontResend.sendToTarget() }
        val dialog = b.create()
        dialog.setOnCancelListener { _ -> dontResend.sendToTarget() }
        dialog.show()
    }

    /**
     * A tel: link opens the dialer through ACTION_DIAL, which fills in the number without placing
     * the call. Returning true stops WebView from loading the link, and the view is reloaded.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if ("tel:".contentEquals(request.url.scheme) || url.startsWith("tel:")) {
            val dialIntent = Intent(Intent.ACTION_DIAL, request.url)
            view.context.startActivity(dialIntent)
            view.reload()
            return true
        } else {
            CNLogger.logd("shouldOverrideUrlLoading for view= " + view + "  url= " + request.url)
            // The base implementation returns false, so WebView loads every other URL itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Logging only: the history update is left to WebView.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        CNLogger.logd("doUpdateVisitedHistory view= " + view + "  url= " + url + " isReload= " + isReload)
    }

    /**
     * The dialog only informs the user. Both OK and dismissal call handler.cancel(), so a page
     * with a certificate error never goes on loading.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        try {
            CNLogger.loge("WebViewClient.onReceivedSslError view= " + view + "  handler= " + handler + " error= " + error)
            val b = AlertDialog.Builder(activity)
            b.setTitle(R.string.ChromeClient_TitleCertificateError)
            b.setMessage(R.string.ChromeClient_MessageCertificateError)
            b.setPositiveButton(R.string.ChromeClient_ButtonOK) { _, _ -> handler.cancel() }
            val dialog = b.create()
            dialog.setOnCancelListener { _ -> handler.cancel() }
            dialog.show()
        } catch (e: Exception) {
            CNLogger.loge("WebViewClient.onReceivedSslError dialog failed: " + e)
            handler.cancel()
        }
    }

    /**
     * Logs the error code, description and failing URL, then leaves the handling to the base
     * class.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        CNLogger.loge("WebViewClient.onReceivedError errorCode= " + error.errorCode + " description= " + error.description + " failingUrl= " + request.url)
        super.onReceivedError(view, request, error)
    }
}
