/*
 * Resolves the activity-scoped PasscodeSettingsViewModel through the CNViewModelProvider
 * interface, so callers holding a plain Activity get it cast to the requested type.
 */
package net.mirarel.connectnetwork.ui.settings.passcode

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class PasscodeSettingsViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // Any activity other than PasscodeSettingsActivity throws before any view model lookup.
        if (activity !is PasscodeSettingsActivity) {
            throw Exception("Invalid Activity has been used")
        }
        // Unchecked cast: requesting any other type fails only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return activity.viewModels<PasscodeSettingsViewModel>().value as T
    }

    override fun <T : ViewModel> requireViewModel(_fragment: Fragment): T {
        TODO("This should not be called")
    }
}
