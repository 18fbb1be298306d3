/*
 * Resolves view models for the facility-management screen from its host fragment, accepting only a
 * ManageFacilitiesFragment and returning that fragment's ManageFacilitiesViewModelImpl cast to the
 * caller's requested type; any other fragment throws.
 */
package net.mirarel.connectnetwork.ui.facilities

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class ManageFacilityViewModelProvider: CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        TODO("Not yet implemented")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        if(fragment is ManageFacilitiesFragment)
            // The viewModels delegate reads from the fragment's ViewModelStore, so repeated calls
            // on the same fragment return the same instance until it is destroyed.
            return fragment.viewModels<ManageFacilitiesViewModelImpl>().value as T
        else
            throw Exception("Invalid Activity has been used")
    }
}
