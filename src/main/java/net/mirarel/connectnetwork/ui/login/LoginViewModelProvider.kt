package net.mirarel.connectnetwork.ui.login

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

/**
 * LoginActivity and its two fragments share one LoginViewModelImpl scoped to the activity; the
 * fragments ask with requireActivity(). Any other activity throws. The cast to T is unchecked.
 */
class LoginViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        if (activity !is LoginActivity) {
            throw Exception("Invalid Activity has been used")
        }
        @Suppress("UNCHECKED_CAST")
        return activity.viewModels<LoginViewModelImpl>().value as T
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
