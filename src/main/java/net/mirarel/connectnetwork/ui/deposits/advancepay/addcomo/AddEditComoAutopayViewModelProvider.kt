/*
 * Gives screens the autopay view model. Only an AddEditAutopayActivity is accepted, and the
 * instance comes from that activity's viewModels delegate, so it is scoped to that activity.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AddEditComoAutopayViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(_activity: Activity): T {
        // Any other activity type stops here with a plain Exception.
        val activity = if (_activity is AddEditAutopayActivity) {
            _activity
        } else {
            throw (Exception("Invalid Activity has been used"))
        }
        // The cast to T is unchecked, so a mismatched T fails only where the caller uses the
        // result.
        return activity.viewModels<AddEditComoAutopayViewModelImpl>().value as T
    }

    /**
     * Fragments cannot get this view model, because this call always throws NotImplementedError.
     */
    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        throw NotImplementedError("An operation is not implemented: This should not be called")
    }
}
