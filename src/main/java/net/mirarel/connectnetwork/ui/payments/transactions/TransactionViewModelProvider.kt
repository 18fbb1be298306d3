/*
 * Supplies the transactions view model to a fragment. The fragment must be a TransactionsFragment,
 * and the model is created in, or fetched from, that fragment's own view model store, using the
 * fragment's default factory and creation extras.
 */
package net.mirarel.connectnetwork.ui.payments.transactions

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class TransactionViewModelProvider: CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        TODO("This should not be called")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        if (fragment !is TransactionsFragment) throw Exception("Invalid Fragment has been used")
        val owner by lazy(LazyThreadSafetyMode.NONE){ fragment }
        // Reading value forces the lazy at once, so the model is obtained here. Because the store
        // belongs to the fragment, repeat calls on the same fragment return the instance already
        // held for that class.
        return fragment.createViewModelLazy(
            TransactionsViewModelImpl::class,
            storeProducer = { owner.viewModelStore },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        ).value as T
    }
}
