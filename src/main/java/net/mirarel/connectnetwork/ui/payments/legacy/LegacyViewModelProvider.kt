/*
 * Hands out the activity-scoped view model of a LegacyDepositActivity to the screens it hosts.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class LegacyViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        when (activity) {
            is LegacyDepositActivity -> {
                // viewModels stores the instance in the activity's ViewModelStore, so every caller
                // on one activity shares it; the cast to T is unchecked.
                return activity.viewModels<LegacyDepositViewModelImpl>().value as T
            }
            else -> throw Exception("Invalid Activity has been used")
        }
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("Not yet implemented")
    }
}
