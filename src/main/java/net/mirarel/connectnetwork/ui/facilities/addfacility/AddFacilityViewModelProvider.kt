/*
 * Supplies the add-facility view model to its activity through the activity-scoped viewModels
 * delegate.
 */
package net.mirarel.connectnetwork.ui.facilities.addfacility

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AddFacilityViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        if (activity is AddAFacilityActivity) {
            // The implementation instance is cast to whatever T the caller infers, so callers must
            // ask for a matching type.
            return activity.viewModels<AddFacilityViewModelImpl>().value as T
        }
        throw Exception("Invalid Activity has been used")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment) =
        TODO("This should not be called")
}
