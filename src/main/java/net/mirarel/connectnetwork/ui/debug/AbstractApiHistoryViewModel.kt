/*
 * Base for API history debug view models: subclasses supply the history LiveData and the loading,
 * click and clearing logic, while UI events are delegated to CNViewModelUiEventsImpl.
 */
package net.mirarel.connectnetwork.ui.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.model.debug.ApiHistory
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl

abstract class AbstractApiHistoryViewModel: ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl() {

    /**
     * These are event ids passed to handleClick and the UI event channel, and each value is
     * distinct so that observers can tell them apart.
     */
    object ApiHistoryEvents {
        const val SHARE_FCM_TOKEN = 100001
        const val SHARE_REQUEST_HEADER = 100002
        const val SHARE_REQUEST_BODY = 100003
        const val SHARE_RESPONSE_HEADER = 100004
        const val SHARE_RESPONSE_BODY = 100005
        const val SHARE_FULL_REQUEST = 100006
        const val SHARE_CURL = 100007
        const val OPEN_DETAILS = 100008
    }
    abstract val historyList: LiveData<List<ApiHistory>>

    var selectedApiHistory: ApiHistory? = null
    val collapsedTextLines = 3

    abstract fun loadApiHistory()
    abstract fun handleClick(eventId: Int)

    fun selectEntry(entry: ApiHistory) {
        // The selection is stored before the event is raised, so a handler reacting to
        // OPEN_DETAILS can read the new selectedApiHistory.
        selectedApiHistory = entry
        handleUiEvent(ApiHistoryEvents.OPEN_DETAILS)
    }
    abstract fun clearApiHistoryData()
}
