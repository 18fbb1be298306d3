package net.mirarel.connectnetwork.ui

import androidx.lifecycle.MutableLiveData

/**
 * UI events and toast messages a view model sends to its screen.
 */
interface CNViewModelUiEvents {

    val cnUiEvents: MultipleEventsLiveData

    val cnToastMessage: MutableLiveData<Event<Any>>

    fun handleUiEvent(uiEvent: Int)

    fun handleToastMessage(errorMessage: Any?)
}
