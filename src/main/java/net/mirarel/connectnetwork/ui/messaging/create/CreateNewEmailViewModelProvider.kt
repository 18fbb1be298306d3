/*
 * Hands out the create-email view model to classes that delegate CNViewModelProvider to it. The
 * activity overload returns the instance scoped to a CreateNewEmailActivity, so fragments that
 * pass their host activity share one model.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

/**
 * Provides the [CreateNewEmailViewModelImpl] scoped to the [CreateNewEmailActivity].
 */
class CreateNewEmailViewModelProvider :
    CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        TODO("This should not be called")

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {

        if (activity !is CreateNewEmailActivity) throw Exception("Invalid Activity has been used")

        // viewModels() is lazy, so reading viewModel creates the activity's instance or reuses the
        // one it already holds.
        val viewModel by (activity as ComponentActivity).viewModels<CreateNewEmailViewModelImpl>()
        return viewModel as T
    }
}
