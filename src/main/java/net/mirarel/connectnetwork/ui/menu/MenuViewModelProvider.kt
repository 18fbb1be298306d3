/*
 * Returns the MenuViewModelImpl held by a MenuActivity's viewModels delegate, cast to whatever
 * ViewModel type the caller asks for.
 */
package net.mirarel.connectnetwork.ui.menu

import android.app.Activity

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel

@Suppress("unused")
class MenuViewModelProvider : CNMenuViewModelProvider {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> requireMenuViewModel(activity: Activity): T {
        // Any other activity throws a generic Exception.
        if (activity !is MenuActivity) {
            throw(Exception("Invalid Activity has been used"))
        } else {
            val mActivity = activity as ComponentActivity
            // The cast is unchecked, so a mismatched T fails only where the caller uses it.
            return mActivity.viewModels<MenuViewModelImpl>().value as T
        }
    }

}
