/*
 * Loads the transaction history from the repository inside the view model scope and removes voided
 * entries. The remaining entries are posted to the observed LiveData as a one-shot Event. A UI
 * event code is sent before the request starts and after its result is handled. Failed responses
 * are passed to handleDataHandlerErrors, along with this view model's toast and UI event
 * functions.
 */
package net.mirarel.connectnetwork.ui.payments.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.data.TransactionData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.transaction.AbstractTransactionRepository
import net.mirarel.connectnetwork.ui.Event

class TransactionsViewModelImpl @Inject constructor(private val _transactionRepository: AbstractTransactionRepository) : AbstractTransactionsViewModel() {

    private val _transactionList = MutableLiveData<Event<List<TransactionData>>>()
    override val transactionList: LiveData<Event<List<TransactionData>>> = _transactionList


    override fun retrieveTransactionHistory() {
        // loading started
        handleUiEvent(1002)

        viewModelScope.launch {
            async {
                when(val response = _transactionRepository.getTransactionHistory()){
                    is DataHandler.SUCCESS -> {
                        // If the body or its transactions list is null, nothing is posted, but the
                        // finishing event still fires. The comparison ignores case, so the
                        // statuses "PAID", "voided" and "VOIDED" leave only "PAID".
                        response.response?.transactions?.let {
                            // postValue can be called from any thread and delivers the value on
                            // the main thread.
                            _transactionList.postValue(Event(it.filter { transaction ->
                                !transaction.paymentStatus.equals("VOIDED", true)
                            }))

                        }
                    }
                    else -> {
                        handleDataHandlerErrors(shouldTriggerUiEvent = false, response = response, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
                    }
                }

                // loading finished
                handleUiEvent(1003)
            }.await()
        }

    }

}
