/*
 * Returns the view model for AddAnInmateActivity, choosing the contact or inmate implementation
 * from the activity's "addInmateAsContact" extra.
 */
package net.mirarel.connectnetwork.ui.inmates.add

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

/**
 * This is used to return the correct ViewModel based on whether this is adding an inmate or a contact
 */

class AddAnInmateViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // Other activities throw, since only this one carries the expected extra.
        if(activity !is AddAnInmateActivity) {
            throw Exception("Invalid Activity has been used")
        }

        val addAsContact = activity.intent.getBooleanExtra("addInmateAsContact", false)

        // Both are scoped to the activity and cast unchecked to T, so callers must ask for a
        // shared supertype.
        return if (addAsContact) {
            val viewModel: AddAContactViewModelImpl by activity.viewModels()
            viewModel
        } else {
            val viewModel: AddAnInmateViewModelImpl by activity.viewModels()
            viewModel
        } as T
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
