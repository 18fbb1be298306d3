/*
 * Resolves the view model for the breakage start notification screen. Only a
 * BreakageStartNotificationFragment is accepted, and every other caller gets an exception.
 */
package net.mirarel.connectnetwork.ui.breakage.notification

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class BreakageStartNotificationVMProvider: CNViewModelProvider {

   override fun <T: ViewModel> requireViewModel(activity: Activity) : T
   {
      throw Exception("Invalid Activity has been used")
   }

    override fun <T: ViewModel> requireViewModel(fragment: Fragment) : T {

        // A fragment of any other type gives null and reaches the throw; the cast to T is
        // unchecked.
        return (fragment as? BreakageStartNotificationFragment)?.viewModels<BreakageStartNotificationViewModelImpl>()?.value as T?
                ?: run {
                    throw Exception("Invalid Activity has been used")
        }
    }

}
