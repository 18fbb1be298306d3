/*
 * Supplies the add phone view model to any class that delegates CNViewModelProvider to this
 * provider. It uses the activity viewModels delegate, so the instance is scoped to the activity
 * and outlives configuration changes.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AdvancePayAddViewModelProvider: CNViewModelProvider {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // The ViewModel is only provided for AdvancePayAddPhoneActivity,
        // any other activity is rejected.
        if (activity is AdvancePayAddPhoneActivity) {
            // The cast to T is unchecked. If T does not match, the ClassCastException appears at
            // the caller's use of the result, not here.
            return activity.viewModels<AdvancePayAddPhoneViewModelImpl>().value as T
        } else {
            throw Exception("Invalid Activity has been used")
        }
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
