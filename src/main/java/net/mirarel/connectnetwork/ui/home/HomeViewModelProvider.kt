/*
 * Supplies the home view model through CNViewModelProvider. A MenuActivity gets its
 * activity-scoped HomeViewModelImpl, cast to the caller's requested type, and any other activity
 * raises an exception.
 */
package net.mirarel.connectnetwork.ui.home

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuActivity

class HomeViewModelProvider : CNViewModelProvider {


    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        if (activity is MenuActivity) {
            return activity.viewModels<HomeViewModelImpl>().value as T
        } else {
            throw Exception("Invalid Activity has been used")
        }
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("Not yet implemented")
    }

}
