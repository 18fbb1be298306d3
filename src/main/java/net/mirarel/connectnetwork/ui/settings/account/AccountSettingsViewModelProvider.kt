/*
 * Resolves the activity-scoped AccountSettingsViewModelImpl through the CNViewModelProvider
 * interface, so callers holding a plain Activity get it cast to the requested type.
 */
package net.mirarel.connectnetwork.ui.settings.account

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AccountSettingsViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // Any activity other than AccountSettingsActivity throws before any view model lookup.
        if (activity !is AccountSettingsActivity) {
            throw Exception("Invalid Activity has been used")
        }
        // Unchecked cast: requesting any other type fails only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return activity.viewModels<AccountSettingsViewModelImpl>().value as T
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
