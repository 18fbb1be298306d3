/*
 * Base view model for the manage-inmates screen. It owns two helper objects and routes network
 * error handling and toast and UI event publishing to them, so those members behave the same as in
 * any class using the same helpers. Loading the data, exposing the list and deleting an entry are
 * left to subclasses. The fragment observes cnUiEvents and cnToastMessage and calls loadData and
 * deleteInmate.
 */
package net.mirarel.connectnetwork.ui.inmates.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
 *       *** Abstract class of ManageInmatesViewModel ***
 */

abstract class AbstractManageInmatesViewModel : ViewModel(),
    CNViewModelNetworkHandler, CNViewModelUiEvents {

    /**
     * Each view model instance gets its own helpers, so event LiveData is never shared between
     * screens.
     */
    private val networkHandler = CNViewModelNetworkHandlerImpl()
    private val uiEvents = CNViewModelUiEventsImpl()

    /**
     * Passes every argument unchanged to networkHandler and adds no logic of its own.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) {
        networkHandler.handleDataHandlerErrors(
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
     * The getter returns the helper's object each time, so observers and handleToastMessage work
     * on the same LiveData.
     */
    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEvents.cnToastMessage

    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEvents.cnUiEvents

    override fun handleToastMessage(errorMessage: Any?) {
        uiEvents.handleToastMessage(errorMessage)
    }

    override fun handleUiEvent(uiEvent: Int) {
        uiEvents.handleUiEvent(uiEvent)
    }

    /**
     * The fragment calls this whenever its view is created and again after AddAnInmateActivity
     * returns RESULT_OK.
     */
    abstract fun loadData()

    /**
     * Items are typed Any and are handed unchanged to ManageInmatesAdapter.
     */
    abstract val inmatesAndMemberList: LiveData<List<Any>>

    /**
     * listPosition is the adapter position from a swipe or long click, passed only after the user
     * confirms the dialog.
     */
    abstract fun deleteInmate(listPosition: Int)


    /**
     * The fragment handles ADD_INMATE itself and passes any other code arriving on cnUiEvents to
     * handleActivityUiEvent.
     */
    object ManageInmatesEvents {
        /** Action Events **/
        const val ADD_INMATE = 20000
    }
}
