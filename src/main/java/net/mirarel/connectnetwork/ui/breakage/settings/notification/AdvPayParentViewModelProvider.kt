/*
 * Resolves the parent view model for an activity. Only AdvancePaySettingsActivity is accepted, and
 * its activity-scoped AdvancePaySettingsViewModelImpl is returned; any other activity throws.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification

import android.app.Activity

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNParentViewModelProvider
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsActivity
import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsViewModelImpl

class AdvPayParentViewModelProvider : CNParentViewModelProvider {
    override fun <T : ViewModel> requireParentViewModel(activity: Activity): T {
        // The cast to T is unchecked, so requesting an unrelated type fails where the caller uses
        // the result, not here.
        return when (activity) {
            is AdvancePaySettingsActivity -> activity.viewModels<AdvancePaySettingsViewModelImpl>().value
            else -> throw Exception("Invalid Activity has been used")
        } as T
    }
}
