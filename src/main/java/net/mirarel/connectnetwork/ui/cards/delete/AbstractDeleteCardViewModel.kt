/*
 * Base view model for deleting one credit card: the card must be stored with setCardData before
 * deleteCard runs, UI events and toasts go through delegated handlers, and DeleteCardsUiEvents
 * holds the result codes that subclasses emit.
 */
package net.mirarel.connectnetwork.ui.cards.delete

import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractDeleteCardViewModel : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    lateinit var card: CreditCardData

    fun setCardData(cardData: CreditCardData) {
        this.card = cardData
    }

    /**
     * Lets deleteCard check that the card was set before reading it, because reading an unset
     * lateinit property throws.
     */
    val isCardInitialized: Boolean
        get() = ::card.isInitialized


    object DeleteCardsUiEvents {
        // DeleteCard Events
        const val CARD_DELETED = 20001
        const val CANCEL_DELETE = 20002
        const val DELETE_FAILED = 20003
    }


    abstract fun deleteCard()
}
