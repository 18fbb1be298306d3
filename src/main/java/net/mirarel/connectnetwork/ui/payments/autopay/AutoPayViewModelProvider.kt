/*
 * Resolves the auto-pay ViewModel only through an AutoPayFragment, scoping it to that fragment.
 */
package net.mirarel.connectnetwork.ui.payments.autopay

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AutoPayViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(_activity: Activity): T {
        TODO("This should not be called")
    }

    override fun <T : ViewModel> requireViewModel(_fragment: Fragment): T {
        // Any other fragment throws before a ViewModel is created.
        if (_fragment !is AutoPayFragment) {
            throw Exception("Invalid Fragment has been used")
        }
        // Reading value creates the fragment-scoped instance once, then reuses it.
        return _fragment.viewModels<AutoPayViewModelImpl>().value as T
    }
}
