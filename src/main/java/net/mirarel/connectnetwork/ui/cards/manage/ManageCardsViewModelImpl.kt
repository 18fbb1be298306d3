/*
 * Loads a user's stored credit cards and the GUIDs of cards tied to autopay, and exposes the
 * sorted card list to the UI. loadData starts both fetches at once in viewModelScope, then signals
 * the UI only after both finish. The card list goes into LiveData, and the autopay GUIDs go into
 * creditCardGuidsWithAutoPay, which the parent class provides. Failed responses are handed to
 * handleDataHandlerErrors along with the toast and UI-event callbacks.
 */
package net.mirarel.connectnetwork.ui.cards.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository

class ManageCardsViewModelImpl @Inject constructor(
    private val _accountRepository: AbstractAccountRepository,
    private val _paymentRepository: AbstractPaymentRepository,
) : AbstractManageCardsViewModel() {

    /**
     * Written only through postValue from the coroutine, so a read of value right after a load may
     * still show the previous list.
     */
    private val _cardsList = MutableLiveData<List<CreditCardData>>()
    override val cardsList: LiveData<List<CreditCardData>>
        get() = _cardsList

    override fun loadData() {
        handleUiEvent(1002)

        // Stored cards and autopay card GUIDs are loaded in parallel
        viewModelScope.launch {
            val cardListJob = async {
                handleCardListResponse(_paymentRepository.getStoredCard())
            }

            val cardsWithAutoPayJob = async {
                val accountGuid = _accountRepository.getAccountGuid()
                handleCardsWithAutoPay(_paymentRepository.getComoAutoPayAccounts(accountGuid))
            }

            // Both jobs must finish before event 1003 fires, so the UI never sees the loading end
            // while one of the two results is still pending.
            awaitAll(cardListJob, cardsWithAutoPayJob)

            handleUiEvent(1003)
        }
    }

    private fun handleCardListResponse(
        storedCardResponse: DataHandler<GetStoredCardsResponse>,
    ) {
        if (storedCardResponse is DataHandler.SUCCESS) {
            val storedCreditCards = storedCardResponse.response?.storedCreditCards
            if (!storedCreditCards.isNullOrEmpty()) {
                // Copies into a new ArrayList so the response's list isn't changed, then sorts by
                // CreditCardData's natural ordering.
                val sortedList = ArrayList(storedCreditCards).apply { sort() }
                _cardsList.postValue(sortedList)
            } else {
                // Posts an empty list, not nothing, so observers still get a value when there are
                // no cards.
                _cardsList.postValue(listOf())
            }
        } else {
            handleDataHandlerErrors(
                response = storedCardResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    private fun handleCardsWithAutoPay(
        autoPayAccountsResponse: DataHandler<GetAutoPayAccountsResponse>,
    ) {
        // Cleared before the result is checked, so GUIDs from an earlier load never remain, even
        // when this call fails.
        creditCardGuidsWithAutoPay.clear()
        if (autoPayAccountsResponse is DataHandler.SUCCESS) {
            autoPayAccountsResponse.response?.run {
                this@ManageCardsViewModelImpl.creditCardGuidsWithAutoPay.addAll(
                    getAllCreditCardGuids(comoMembers)
                )
                this@ManageCardsViewModelImpl.creditCardGuidsWithAutoPay.addAll(
                    getAllCreditCardGuids(legacyMembers)
                )
            }
        } else {
            handleDataHandlerErrors(
                response = autoPayAccountsResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    override fun getCardByPosition(position: Int): CreditCardData? {
        val cardsList = _cardsList.value
        if (!cardsList.isNullOrEmpty()) {
            // With three cards, position 3 fails this check, logs the error and returns null.
            return if (cardsList.size > position) {
                cardsList[position]
            } else {
                CNLogger.loge("ManageCardsViewModelImpl.getCardByPosition position required is out of bounds")
                null
            }
        }
        // Reached both when no value has been posted yet and when the posted list is empty.
        CNLogger.loge("ManageCardsViewModelImpl.getCardByPosition cards list is empty")
        return null
    }

    private fun getAllCreditCardGuids(memberList: List<AutopayMemberData?>?): Set<String> {
        // A HashSet, so a GUID that shows up under several members or services is kept once and no
        // order is kept.
        return hashSetOf<String>().apply {
            if (!memberList.isNullOrEmpty()) {
                // Any null member, service, autopay entry or stored card is skipped without adding
                // anything.
                memberList.forEach { autopayMember ->
                    autopayMember?.availableServices?.forEach { availableService ->
                        availableService.accountAutopay?.storedCreditCard?.let { storedCreditCard ->
                            val creditCardGuid: String = storedCreditCard.creditCardGuid
                            add(creditCardGuid)
                        }
                    }
                }
            }
        }
    }
}
