/*
 * Supplies the view model for PurchaseCreditsActivity, which delegates CNViewModelProvider to this
 * class.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class PurchaseCreditsViewModelProvider: CNViewModelProvider {
    override fun <T: ViewModel> requireViewModel(activity: Activity): T {
        // Only PurchaseCreditsActivity is accepted; any other activity gets an exception.
        if (activity !is PurchaseCreditsActivity) {
            throw Exception("Invalid Activity has been used")
        }

        // viewModels() creates or reuses the activity-scoped instance, which is returned cast to
        // the caller's type.
        val viewModel: PurchaseCreditsViewModelImpl by activity.viewModels()

        return viewModel as T
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
