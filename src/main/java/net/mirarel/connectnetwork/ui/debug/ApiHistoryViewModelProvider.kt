/*
 * Supplies the API history view model only to MenuActivity through the viewModels delegate; any
 * other activity throws, and the fragment overload throws NotImplementedError.
 */
package net.mirarel.connectnetwork.ui.debug

import android.app.Activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuActivity

class ApiHistoryViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        if (activity is MenuActivity)
            /**
             * The cast to T is unchecked, so a mismatched T fails only where the caller uses the
             * result.
             */
            activity.viewModels<ApiHistoryViewModelImpl>().value as T
        else throw Exception("Invalid Activity has been used")

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("Not yet implemented")
    }
}
