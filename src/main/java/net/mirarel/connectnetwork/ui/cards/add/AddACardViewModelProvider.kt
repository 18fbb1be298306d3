/*
 * Supplies the add-card view model to AddACardActivity. The activity overload builds a
 * ViewModelLazy over that activity's ViewModelStore and default factory, so repeated calls and
 * configuration changes return the same AddACardViewModelImpl.
 */
package net.mirarel.connectnetwork.ui.cards.add

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class AddACardViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(_fragment: Fragment): T {
        TODO("This should not be called")
    }

    /**
     * Any other activity type throws; the cast to T is unchecked, so a mismatched T only fails
     * where the caller uses the result.
     */
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        val cnActivity: ComponentActivity = (activity as? AddACardActivity) ?: throw Exception("Invalid Activity has been used")
        return ViewModelLazy(
            AddACardViewModelImpl::class,
            { cnActivity.viewModelStore },
            { cnActivity.defaultViewModelProviderFactory },
            { cnActivity.defaultViewModelCreationExtras },
        ).value as T
    }

}
