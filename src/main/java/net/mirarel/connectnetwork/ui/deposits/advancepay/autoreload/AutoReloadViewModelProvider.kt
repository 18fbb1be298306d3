/*
 * Supplies the auto-reload view model. The activity overload rejects any activity except
 * AutoReloadActivity and returns its activity-scoped AutoReloadViewModelImpl through an unchecked
 * cast, so a wrong T fails only where it is used.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AutoReloadViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        if (activity !is AutoReloadActivity) throw Exception("Invalid Activity has been used")

        val viewModel by activity.viewModels<AutoReloadViewModelImpl>()
        return viewModel as T
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
