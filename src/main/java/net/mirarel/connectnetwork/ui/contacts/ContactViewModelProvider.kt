/*
 * Supplies a ContactsViewModelImpl to AddAsContactDialogFragment and keeps it in the fragment's
 * own ViewModelStore, so the same instance lasts as long as that dialog.
 */
package net.mirarel.connectnetwork.ui.contacts

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class ContactViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        TODO("Should not be called")
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        // Only AddAsContactDialogFragment is accepted, and any other fragment throws here before a
        // store is touched.
        if (fragment !is AddAsContactDialogFragment) throw Exception("Invalid Fragment has been used")

        val fragProducer = { fragment as ViewModelStoreOwner }
        // The owner is the fragment itself, so the store, the creation extras and the factory
        // below all come from the dialog and not from its activity.
        val activityVieModels by lazy(LazyThreadSafetyMode.NONE) {
            fragProducer()
        }
        // Reading value creates the model at once, or returns the one already held in that store
        // for this class; the cast to T is unchecked, so callers must ask for a type that
        // ContactsViewModelImpl satisfies.
        return fragment.createViewModelLazy(
            ContactsViewModelImpl::class,
            { activityVieModels.viewModelStore },
            {
                (activityVieModels as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (activityVieModels as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory

            }
        ).value as T
    }
}
