/*
 * Supplies the activity-scoped AdvancePayAddFundsViewModelImpl, but only when asked by an
 * AdvancePayAddFundsActivity; any other activity gets an exception.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AdvancePayAddFundsViewModelProvider : CNViewModelProvider {
    override fun <T: ViewModel> requireViewModel(activity: Activity): T {
        return if (activity is AdvancePayAddFundsActivity) {
            // viewModels() yields a lazy whose value creates the view model or reuses the one the
            // activity already holds.
            activity.viewModels<AdvancePayAddFundsViewModelImpl>().value
        }else{
            throw Exception("Invalid Activity has been used")
        } as T
    }

    override fun <T: ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
