/*
 * Resolves the parent view model for the cancel-autopay flow by handing back the
 * AddEditComoAutopayViewModelImpl held by the hosting activity, cast to whatever ViewModel type
 * the caller asks for.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.cancel

import android.app.Activity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNParentViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditAutopayActivity
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelImpl

class CancelAutopayParentViewModelProvider : CNParentViewModelProvider {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> requireParentViewModel(activity: Activity): T {
        activity.let {
            if (it is AddEditAutopayActivity) {
                val parentVM by it.viewModels<AddEditComoAutopayViewModelImpl>()
                // The delegate scopes the instance to the activity, so repeated calls share it;
                // the cast to T is unchecked, so a mismatched T only fails where the caller uses
                // the result.
                return parentVM as T
            } else {
                throw Exception("Invalid Activity has been used")
            }
        }
    }
}
