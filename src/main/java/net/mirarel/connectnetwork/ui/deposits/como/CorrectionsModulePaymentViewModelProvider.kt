/*
 * Supplies screens with the payment view model by pulling it from the hosting
 * CorrectionsModulePaymentActivity, so callers share the one instance that activity holds.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class  CorrectionsModulePaymentViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        if (activity !is CorrectionsModulePaymentActivity) throw Exception("Invalid Activity has been used")
        // The cast to T is unchecked, so requesting a type the impl does not extend only fails
        // where the result is used.
        return activity.viewModels<CorrectionsModulePaymentViewModelImpl>().value as T
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        TODO("This should not be called")
}
