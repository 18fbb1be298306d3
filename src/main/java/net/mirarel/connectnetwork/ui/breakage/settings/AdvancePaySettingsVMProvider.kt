/*
 * Supplies the settings ViewModel only to AdvancePaySettingsActivity, through the activity-scoped
 * viewModels delegate, and throws for any other activity or for any fragment.
 */
package net.mirarel.connectnetwork.ui.breakage.settings

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AdvancePaySettingsVMProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        if (activity is AdvancePaySettingsActivity) {
            // Unchecked cast: a T that AdvancePaySettingsViewModelImpl does not extend causes
            // ClassCastException at the caller.
            activity.viewModels<AdvancePaySettingsViewModelImpl>().value as T
        } else {
            throw Exception("Invalid Activity has been used")
        }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        throw Exception("Invalid Fragment has been used")
}
