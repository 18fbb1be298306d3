/*
 * Supplies the view model for the permission dialog. The fragment overload accepts only a
 * PermissionHandlerDialog and builds a PermissionHandlerViewModelImpl scoped to that dialog's own
 * view model store. The activity overload is not supported.
 */
package net.mirarel.connectnetwork.ui.permission

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class PermissionHandlerViewModelProvider: CNViewModelProvider {
    override fun <T: ViewModel> requireViewModel(activity: Activity): T {
        TODO("This should not be called")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        if (fragment is PermissionHandlerDialog) {
            // Reading value creates the view model right away, using the fragment's default
            // creation extras and factory. The cast to T is unchecked, so callers must ask for a
            // type that PermissionHandlerViewModelImpl satisfies.
            return fragment.createViewModelLazy(
                PermissionHandlerViewModelImpl::class,
                { fragment.viewModelStore },
                {
                    (fragment as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelCreationExtras
                        ?:
                        CreationExtras.Empty
                },
                {
                    (fragment as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelProviderFactory
                        ?:
                        fragment.defaultViewModelProviderFactory
                }
            ).value as T
        }
        // Any fragment other than PermissionHandlerDialog ends here with a plain Exception.
        throw Exception("Invalid Fragment has been used")
    }


}
