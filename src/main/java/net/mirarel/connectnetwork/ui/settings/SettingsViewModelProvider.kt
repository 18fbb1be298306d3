/*
 * Supplies the settings view model to its host, but only for a SettingsFragment, through the
 * fragment viewModels delegate.
 */
package net.mirarel.connectnetwork.ui.settings

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class SettingsViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        TODO("This should not be called")
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        return if (fragment is SettingsFragment) {
            // viewModels scopes the instance to this fragment, so repeated calls return the same
            // view model; the cast to T is unchecked.
            fragment.viewModels<SettingsViewModelImpl>().value as T
        } else {
            throw Exception("Invalid Activity has been used")
        }
    }

}
