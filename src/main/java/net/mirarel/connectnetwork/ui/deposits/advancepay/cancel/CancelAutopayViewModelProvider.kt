/*
 * Supplies the cancel-autopay view model itself, as opposed to its parent; only an
 * AddEditAutopayActivity host is accepted, and the instance is scoped to that activity.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity

class CancelAutopayViewModelProvider : CNViewModelProvider {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        // Fragment hosts are always rejected, so this view model can only be obtained through its
        // activity.
        throw Exception("Invalid fragment has been used")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        activity.let {
            if (it is AddEditAutopayActivity) {
                val editVM by it.viewModels<CancelAutopayViewModelImpl>()
                return editVM as T
            } else {
                throw Exception("Invalid Activity has been used")
            }
        }
    }
}
