package net.mirarel.connectnetwork.ui

import androidx.lifecycle.MutableLiveData
import net.mirarel.mobile_app.R

/**
 * Shared CNViewModelUiEvents, safe to call from any thread.
 */
class CNViewModelUiEventsImpl : CNViewModelUiEvents {

    override val cnUiEvents = MultipleEventsLiveData()

    override val cnToastMessage = MutableLiveData<Event<Any>>()

    override fun handleUiEvent(uiEvent: Int) {
        cnUiEvents.postValue(Event(uiEvent))
    }

    /**
     * The message is an Int string resource, a String or a DataHandlerMessage; null becomes
     * R.string.no_data.
     */
    override fun handleToastMessage(errorMessage: Any?) {
        cnToastMessage.postValue(Event(errorMessage ?: R.string.no_data))
    }
}
