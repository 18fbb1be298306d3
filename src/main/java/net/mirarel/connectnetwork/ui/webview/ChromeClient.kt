/*
 * Turns a web page's JavaScript dialog requests (alert, confirm, prompt and leave-page) and its
 * geolocation permission requests into native AlertDialogs shown on the given activity. Each
 * handler builds a dialog and wires the positive button, the negative button and back or
 * outside-tap dismissal to the matching confirm, cancel or callback. It then shows the dialog and
 * returns at once, and the page waits until one of those is called. ConfirmListener and
 * CancelListener are small adapters from dialog events to a JsResult. Dialog titles and messages
 * show the page's host, taken from the Uri authority.
 */
package net.mirarel.connectnetwork.ui.webview

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.utils.AndroidHelper
import net.mirarel.mobile_app.R

/**
 * Every dialog is built against the activity passed in, so that activity must still be able to
 * show windows when a WebView callback arrives.
 */
open class ChromeClient (private val activity: Activity): WebChromeClient() {

    companion object{
        /**
         * The value WebView reports for a finished load on its 0–100 progress scale.
         */
        const val PROGRESS_COMPLETE = 100
    }



    /**
     * The third argument to callback.invoke is retain=true, so the choice is kept beyond the
     * current page for this origin, whichever way it is made.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        CNLogger.logd(CNLogger.LOG_TAG, "onGeolocationPermissionsShowPrompt origin="+origin+" callback="+callback)
        val b = AlertDialog.Builder(activity)
        b.setTitle(R.string.ChromeClient_TitleGeolocation)
        val s = activity.resources.getString(R.string.ChromeClient_MessageGeolocation)
        val m = String.format(s,  Uri.parse(origin).getAuthority())
        b.setMessage(m)
        b.setPositiveButton(R.string.ChromeClient_ButtonAllow) { _, _ -> callback.invoke(origin, true, true) }
        b.setNegativeButton(R.string.ChromeClient_ButtonCancel) { _, _ -> callback.invoke(origin, false, true) }
        val dlg = b.create()
        // Dismissing with back or an outside tap counts as a denial, so the callback is answered
        // on every path.
        dlg.setOnCancelListener{ _ -> callback.invoke(origin, false, true) }
        dlg.show()
    }


    /**
     * JsResult ConfirmListener for the JavaScript dialogs
     */
    inner class ConfirmListener(private val result: JsResult): android.content.DialogInterface.OnClickListener  {
        /**
         * Unblocks the waiting script with a positive outcome.
         */
        override fun onClick(dialog: android.content.DialogInterface, which: Int) {
            result.confirm()
        }
    }

    /**
     * JsResult CancelListener for the JavaScript dialogs
     */
    inner class CancelListener(private val result: JsResult): android.content.DialogInterface.OnClickListener, android.content.DialogInterface.OnCancelListener  {
        /**
         * Buttons and dismissal both end in result.cancel(), so the page sees the same outcome
         * either way.
         */
        override fun onClick(dialog: android.content.DialogInterface, which: Int) {
            result.cancel()
        }

        override fun onCancel(dialog: android.content.DialogInterface) {
            result.cancel()
        }
    }



    /**
     * Continue lets the navigation leave the page, and Cancel or dismissal keeps it. Returning
     * true tells WebView that this client owns the dialog and will settle result itself.
     */
    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        CNLogger.logd(CNLogger.LOG_TAG, "onJsBeforeUnload view="+ view +" url="+url+" message="+message+" result="+result )

        val b = AlertDialog.Builder(activity)
        b.setTitle(R.string.ChromeClient_TitleConfirmNavigation)
        b.setMessage(message)
        b.setPositiveButton(R.string.ChromeClient_ButtonContinue,ConfirmListener(result))
        b.setNegativeButton(R.string.ChromeClient_ButtonCancel, CancelListener(result))
        val dialog = b.create()
        // A separate CancelListener instance handles back or outside-tap dismissal.
        dialog.setOnCancelListener(CancelListener(result))
        dialog.show()
        return true
    }

    /**
     * The only button is OK, and dismissal goes to cancel(). The script stays held until one of
     * them runs.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        CNLogger.logd(CNLogger.LOG_TAG, "onJsAlert view="+ view +" url="+url+" message="+message+" result="+result)
        val b = AlertDialog.Builder(activity)
        val s = activity.resources.getString(R.string.ChromeClient_JavaScriptDialogTitle)
        val m = String.format(s,  Uri.parse(url).getAuthority())
        b.setTitle(m)
        b.setMessage(message)
        b.setPositiveButton(R.string.ChromeClient_ButtonOK, ConfirmListener(result))
        val dialog = b.create()
        dialog.setOnCancelListener(CancelListener(result))
        dialog.show()
        return true
    }

    /**
     * OK makes window.confirm return true, and Cancel or dismissal makes it return false.
     */
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        CNLogger.logd(CNLogger.LOG_TAG, "onJsConfirm view="+ view +" url="+url+" message="+message+" result="+result)
        val b = AlertDialog.Builder(activity)
        val s = activity.resources.getString(R.string.ChromeClient_JavaScriptDialogTitle)
        val m = String.format(s,  Uri.parse(url).getAuthority())
        b.setTitle(m)
        b.setMessage(message)
        b.setPositiveButton(R.string.ChromeClient_ButtonOK, ConfirmListener(result))
        b.setNegativeButton(R.string.ChromeClient_ButtonCancel, CancelListener(result))
        val dialog = b.create()
        dialog.setOnCancelListener(CancelListener(result))
        dialog.show()
        return true
    }

    /**
     * The text field starts with defaultValue. OK confirms with whatever text is in it at that
     * moment, so the script gets the edited string, and Cancel or dismissal makes window.prompt
     * return null.
     */
    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        CNLogger.logd(CNLogger.LOG_TAG, "onJsPrompt view="+ view +" url="+url+" message="+message+" defaultValue="+defaultValue+" result="+result)
        val textField = EditText(activity)
        textField.setText(defaultValue)
        val b = AlertDialog.Builder(activity)
        val s = activity.resources.getString(R.string.ChromeClient_JavaScriptDialogTitle)
        val m = String.format(s,  Uri.parse(url).getAuthority())
        b.setTitle(m)
        b.setMessage(message)
        // The keyboard is closed before the result is reported, so the input method doesn't stay
        // open after the dialog goes away.
        b.setPositiveButton(R.string.ChromeClient_ButtonOK, {_, _ -> AndroidHelper.closeKeyboard(activity, textField);  result.confirm(textField.getText().toString())})
        b.setNegativeButton(R.string.ChromeClient_ButtonCancel, {_, _ -> AndroidHelper.closeKeyboard(activity, textField);  result.cancel()})

        // Places the text field in the dialog body beneath the message.
        b.setView(textField)
        val dialog = b.create()
        // Back or outside-tap dismissal also reports a cancel to the script.
        dialog.setOnCancelListener{ _ -> result.cancel() }
        dialog.show()
        return true
    }
}
