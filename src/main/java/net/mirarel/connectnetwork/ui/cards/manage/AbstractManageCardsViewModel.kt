package net.mirarel.connectnetwork.ui.cards.manage

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.Serializable
import java.util.HashSet
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData

/**
 * Contains the information needed to display the list of cards and to prepare the deletion of a
 * credit card.
 */
abstract class AbstractManageCardsViewModel : ViewModel(), CNViewModelNetworkHandler,
  CNViewModelUiEvents {

  /**
   * Both interfaces are implemented by forwarding to these helper instances, so their state lives
   * in the helpers.
   */
  private val networkHandlerImpl: CNViewModelNetworkHandler = CNViewModelNetworkHandlerImpl()

  private val uiEventsImpl: CNViewModelUiEvents = CNViewModelUiEventsImpl()

  override val cnToastMessage: MutableLiveData<Event<Any>>
    get() = uiEventsImpl.cnToastMessage

  override val cnUiEvents: MultipleEventsLiveData
    get() = uiEventsImpl.cnUiEvents

  override fun handleToastMessage(errorMessage: Any?) {
    uiEventsImpl.handleToastMessage(errorMessage)
  }

  override fun handleUiEvent(uiEvent: Int) {
    uiEventsImpl.handleUiEvent(uiEvent)
  }

  override fun <T> handleDataHandlerErrors(
    messageType: DataHandlerMessageType,
    shouldTriggerUiEvent: Boolean,
    uiEventToTrigger: Int,
    defaultMessageResourceId: Int,
    response: DataHandler<T>,
    handleMessage: (DataHandlerMessage) -> Unit,
    handleUiEvent: Int.() -> Unit
  ) {
    networkHandlerImpl.handleDataHandlerErrors(
        messageType,
        shouldTriggerUiEvent,
        uiEventToTrigger,
        defaultMessageResourceId,
        response,
        handleMessage,
        handleUiEvent
    )
  }

  /**
   * When the user is trying to delete a card, we need to first determine if that card has one or
   * more associated auto-pays so that we can display the appropriate dialog. We create a Bundle
   * which holds the [CreditCardData] and a boolean which indicates whether or not the card has
   * one or more associated auto-pays.
   */
  fun getDeleteDialogBundle(position: Int): Bundle {
    val card = getCardByPosition(position)
    // A position with no card never warns. The GUID is compared by its string form, so the set
    // must hold that same text.
    val shouldWarnDeleteCard =
      card != null &&
        creditCardGuidsWithAutoPay.isNotEmpty() &&
        creditCardGuidsWithAutoPay.contains(card.creditCardGuid.toString())
    return Bundle().apply {
      putBoolean("shouldWarnDeleteCard", shouldWarnDeleteCard)
      // The cast throws if CreditCardData is not Serializable. A null card is stored as null under
      // this key.
      putSerializable("manageCardsEntity", card as Serializable?)
    }
  }

  abstract fun loadData()

  abstract fun getCardByPosition(position: Int): CreditCardData?

  abstract val cardsList: LiveData<List<CreditCardData>>
  /**
   * Starts empty, so no card warns until GUIDs are added; duplicates collapse.
   */
  val creditCardGuidsWithAutoPay: MutableSet<String> = HashSet()

  /**
   * SECTION 1: UI EVENTS
   */

  object ManageCardsUiEvents {
    const val OPEN_ADD_CARD = 10001
  }

}
