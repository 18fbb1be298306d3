/*
 * Builds and shows the app's standard alert dialogs, reading messages and button labels from
 * string resources through the caller's context. Many helpers finish the calling activity when OK
 * is pressed and turn off cancelling, so they act as terminal error screens; others only dismiss.
 * Several helpers delegate to the generic showYesMessage and showYesNoMessage builders, while the
 * rest build dialogs directly with either the AndroidX or the framework AlertDialog builder.
 */
package net.mirarel.connectnetwork.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.JvmStatic
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.listeners.FacilityFinderClickListener
import net.mirarel.connectnetwork.ui.login.LoginActivity
import net.mirarel.connectnetwork.utils.PassCodeUtils
import net.mirarel.mobile_app.R

object DialogHelper {

    /**
     * OK finishes the activity, but the dialog stays cancelable by default, so back or an outside
     * tap dismisses it and leaves the activity running.
     */
    @JvmStatic
    fun showSystemErrorDialog(parent: Activity) {
        AlertDialog
                .Builder(parent)
                .setMessage(parent.resources.getString(R.string.system_error))
                .setPositiveButton(parent.resources.getString(R.string.ok)) { _, _ -> parent.finish() }.show()
    }

    /**
     * A null listener still shows its button; pressing it only dismisses the dialog.
     */
    fun showYesNoMessage(
            context: Context,
            message: String?,
            yesListener: DialogInterface.OnClickListener?,
            noListener: DialogInterface.OnClickListener?,
            isCancelable: Boolean
    ) {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.resources.getString(R.string.ok), yesListener)
                .setNegativeButton(context.resources.getString(R.string.cancel), noListener)
                .setCancelable(isCancelable)
                .show()
    }

    /**
     * Overload for activities that need no OK handler; the Context overload below takes a
     * listener.
     */
    @JvmStatic
    fun showYesMessage(parent: Activity, message: String?, isCancelable: Boolean) {
        AlertDialog.Builder(parent)
                .setMessage(message)
                .setPositiveButton(parent.resources.getString(R.string.ok), null)
                .setCancelable(isCancelable)
                .show()
    }

    @JvmStatic
    fun showYesMessage(
            context: Context,
            message: String?,
            yesListener: DialogInterface.OnClickListener?,
            isCancelable: Boolean
    ) {
        AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.resources.getString(R.string.ok), yesListener)
                .setCancelable(isCancelable)
                .show()
    }

    /**
     * OK is handled by a FacilityFinderClickListener built on this activity, Cancel by
     * DismissDialogListener; back also closes it.
     */
    @JvmStatic
    fun showIndigentMessage(parent: Activity) {
        showYesNoMessage(
                parent, parent.resources.getString(R.string.indigent_message),
                FacilityFinderClickListener(parent),
                DismissDialogListener(), true
        )
    }

    /**
     * Not cancelable, so the user must press OK, which only dismisses; the activity stays open.
     */
    fun showMissingDataError(parent: Activity) {
        showYesMessage(parent, parent.getString(R.string.missing_data_error), false)
    }

    /**
     * Renders the html argument into styled text for the message rather than showing raw markup.
     */
    @JvmStatic
    fun showHtmlMessageDialog(parent: Activity, html: String?) {
        AlertDialog.Builder(parent)
                .setMessage(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(R.string.ok, DismissDialogListener()).show()
    }

    /**
     * Uses the framework AlertDialog; not cancelable, so OK, which finishes the activity, is the
     * only way out.
     */
    @JvmStatic
    fun showCloseMessageDialog(parent: Activity, message: String?) {
        android.app.AlertDialog.Builder(parent)
                .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> parent.finish() }
                .show()
    }

    /**
     * The empty OK handler lets the button simply dismiss; the dialog is cancelable by default.
     */
    fun showMessageDialogWithTitle(parent: Activity, title: String?, message: String?) {
        android.app.AlertDialog.Builder(parent)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { _, _ -> }.show()
    }

    /**
     * Not cancelable, and OK finishes the activity; the next two helpers do the same with other
     * messages.
     */
    @JvmStatic
    fun showContactSupportDialog(parent: Activity) {
        showYesMessage(
                parent, parent.getString(R.string.contact_support_error), { _, _ -> parent.finish() },
                false
        )
    }

    @JvmStatic
    fun showNoDataDialog(parent: Activity) {
        showYesMessage(parent, parent.getString(R.string.no_data), { _, _ -> parent.finish() }, false)
    }

    fun showCCErrorDialog(parent: Activity) {
        showYesMessage(parent, parent.getString(R.string.cc_error), { _, _ -> parent.finish() }, false)
    }

    /**
     * The WIR neutral button has an empty handler, so it only dismisses and leaves the activity
     * running, while OK finishes it.
     */
    @JvmStatic
    fun showContactSupportDialogWithWIR(parent: Activity) {
        AlertDialog.Builder(parent)
                .setCancelable(false)
                .setMessage(parent.getString(R.string.contact_support_error))
                .setNeutralButton(parent.getString(R.string.wir)) { _, _ -> }
                .setPositiveButton(parent.getString(R.string.ok)) { _, _ -> parent.finish() }.show()
    }

    /**
     * Cancelable, and OK only dismisses, so the activity stays open after a failed load.
     */
    @JvmStatic
    fun showFailedToLoadDialog(parent: Activity) {
        showYesMessage(parent, parent.getString(R.string.cannot_retrieve_data), true)
    }

    /**
     * On OK, clears the force-logout flag, sets the login-redirect flag, removes all WebView
     * cookies and opens LoginActivity.
     */
    fun showLogoutDialog(parent: Activity) {
        showYesMessage(
                parent, parent.getString(R.string.no_data),
                { _, _ ->
                    PassCodeUtils.enableForceLogout(parent, false)
                    PassCodeUtils.enableLoginRedirect(parent, true)
                    // A null callback means no notice when removal completes, and removal runs
                    // asynchronously, so LoginActivity may start before the cookies are gone.
                    CookieManager.getInstance().removeAllCookies(null)
                    // Started for a result with request code 1, which is the code the calling
                    // activity sees when LoginActivity returns.
                    parent.startActivityForResult(
                            Intent(parent, LoginActivity::class.java),
                            1
                    )

                },
                true
        )
    }

    /**
     * Not cancelable; OK only dismisses, leaving the activity open.
     */
    fun showWaitForFeeDialog(parent: Activity) {
        AlertDialog.Builder(parent)
                .setCancelable(false)
                .setMessage(parent.getString(R.string.missing_fee_error))
                .setPositiveButton(parent.getString(R.string.ok)) { _, _ -> }.show()
    }

}
