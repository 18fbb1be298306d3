/*
 * Supplies the notification view model. For AdvancePaySettingsActivity it returns the
 * activity-scoped AdvancePayPrefNotificationVMImpl; other activities throw, and fragment lookup is
 * not supported.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification

import android.app.Activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsActivity

class AdvPayPrefNotificationViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        return when (activity) {
            is AdvancePaySettingsActivity -> activity.viewModels<AdvancePayPrefNotificationVMImpl>().value
            else -> throw Exception("Invalid Activity has been used")
        } as T
    }

    /**
     * Throws for every fragment, whatever its type.
     */
    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        throw Exception("Invalid Fragment has been used")
    }
}
