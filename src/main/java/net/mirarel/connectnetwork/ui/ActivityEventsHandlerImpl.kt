package net.mirarel.connectnetwork.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.ui.base.BaseActivity

/**
 * Shared handling of the event codes every screen uses:
 * 1001 and 1005 hide the soft keyboard, 1005 also rebuilds the options menu (the choices it
 * depends on changed), 1002 and 1007 show the blocking progress dialog, 1003
 * hides it, 1004 closes the screen, 1006 disables the action bar's back button, 3004 (session
 * expired) shows the logout dialog, which leads to the login screen. Other codes are only logged.
 */
class ActivityEventsHandlerImpl : ActivityEventsHandler {

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        when (uiEvent) {
            1001 -> hideSoftKeyboard(activity)
            1005 -> {
                hideSoftKeyboard(activity)
                activity.invalidateOptionsMenu()
            }
            1002, 1007 -> showProgress(activity)
            1003 -> hideProgress(activity)
            1004 -> activity.finish()
            1006 -> (activity as? AppCompatActivity)?.supportActionBar?.apply {
                setHomeButtonEnabled(false)
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
            }
            3004 -> {
                hideProgress(activity)
                DialogHelper.showLogoutDialog(activity)
            }
            else -> CNLogger.logd("ActivityEventsHandlerImpl::handleActivityUiEvent - unhandled event $uiEvent")
        }
    }

    /**
     * An Int is a string resource and a String the text, both shown as a toast. A
     * DataHandlerMessage is shown as its messageType says: a toast, an alert dialog, a dialog that
     * closes the screen, or nothing. An Event is shown by its content, once.
     */
    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        when (messageEvent) {
            is Int, is String -> toast(activity, messageText(activity, messageEvent))
            is Event<*> -> messageEvent.getContentIfNotHandled()?.let { handleActivityToastEvent(activity, it) }
            is DataHandlerMessage -> {
                val text = messageText(activity, messageEvent.message)
                when (messageEvent.messageType) {
                    DataHandlerMessageType.TOAST -> toast(activity, text)
                    DataHandlerMessageType.ALERT_DIALOG -> DialogHelper.showYesMessage(activity, text, true)
                    DataHandlerMessageType.CLOSE_DIALOG -> DialogHelper.showCloseMessageDialog(activity, text)
                    DataHandlerMessageType.NO_MESSAGE -> Unit
                }
            }
            else -> CNLogger.loge("ActivityEventsHandlerImpl::handleActivityToastEvent - invalid message type")
        }
    }

    private fun messageText(activity: Activity, message: Any): String =
        if (message is Int) activity.getString(message) else message.toString()

    private fun toast(activity: Activity, text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    private fun hideSoftKeyboard(activity: Activity) {
        val token = activity.currentFocus?.windowToken ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(token, 0)
    }

    /**
     * One progress dialog per activity, whichever handler (activity or fragment) shows or hides
     * it; a BaseActivity keeps its own.
     */
    private fun showProgress(activity: Activity) {
        if (activity is BaseActivity) {
            activity.showProgressDialog(null, false)
            return
        }
        hideProgress(activity)
        progressDialogs[activity] = WeakReference(ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT).apply {
            setCancelable(false)
            isIndeterminate = true
            show()
        })
    }

    private fun hideProgress(activity: Activity) {
        if (activity is BaseActivity) {
            activity.hideProgressDialog()
            return
        }
        progressDialogs.remove(activity)?.get()?.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        private val progressDialogs = WeakHashMap<Activity, WeakReference<ProgressDialog>>()
    }
}
