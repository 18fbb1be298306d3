/*
 * Declares what the transactions screen needs from its view model: the history as observable data
 * and a call that loads it. UI events and network handling come from the delegated
 * implementations.
 */
package net.mirarel.connectnetwork.ui.payments.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.TransactionData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event

abstract class AbstractTransactionsViewModel: ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl(), CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    abstract val transactionList: LiveData<Event<List<TransactionData>>>
    abstract fun retrieveTransactionHistory()
}
