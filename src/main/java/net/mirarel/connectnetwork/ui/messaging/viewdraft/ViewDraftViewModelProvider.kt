/*
 * Gives callers holding only an Activity the drafts screen's view model, kept in that activity's
 * ViewModelStore.
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class ViewDraftViewModelProvider: CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // Any other Activity throws instead of creating a view model in an unrelated store.
        if (activity !is ViewDraftsActivity) {
            throw Exception("Invalid Activity has been used")
        }
        // Reads from the activity's store, so later calls reuse one instance; the cast to T is
        // unchecked.
        return ViewModelLazy(
            ViewDraftsViewModelImpl::class,
            { activity.viewModelStore },
            { activity.defaultViewModelProviderFactory },
            { activity.defaultViewModelCreationExtras }
        ).value as T
    }
}
