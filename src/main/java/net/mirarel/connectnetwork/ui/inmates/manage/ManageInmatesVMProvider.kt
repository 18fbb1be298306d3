/*
 * Supplies the manage-inmates view model by building a lazy ManageInmatesViewModelImpl scoped to
 * the fragment's own ViewModelStore, then reading it once.
 */
package net.mirarel.connectnetwork.ui.inmates.manage

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class ManageInmatesVMProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        TODO("Not yet implemented")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        // Only a ManageInmatesFragment is accepted; any other fragment throws before a view model
        // is looked up.
        if (fragment !is ManageInmatesFragment) {
            throw Exception("Invalid Fragment has been used")
        }

        val ownerProducer = { fragment }

        // The store, creation extras and factory all come from the fragment itself, so the view
        // model lives as long as that fragment.
        val viewModel: Lazy<ManageInmatesViewModelImpl> =
            fragment.createViewModelLazy(
                ManageInmatesViewModelImpl::class, { ownerProducer().viewModelStore }, {
                    (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }, factoryProducer = {
                    (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory

                }
            )

        // Reading value creates the instance on first access, or returns the one already held in
        // the fragment's store.
        return viewModel.value as T
    }
}
