/*
 * Loads and clears the stored API history on the IO dispatcher and publishes it through
 * historyList, while user actions are posted as Event-wrapped ids on uiEvents; clicks are
 * throttled, and selecting an entry records it and asks for the details screen.
 */
package net.mirarel.connectnetwork.ui.debug

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.model.debug.ApiHistory
import net.mirarel.connectnetwork.ui.Event

class ApiHistoryViewModel : ViewModel() {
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

    /**
     * Every event is sent with postValue, so it can be raised from any thread, but several posts
     * made before the main thread runs may collapse into the last one.
     */
    val uiEvents: MutableLiveData<Event<Int>> = MutableLiveData()

    val historyList: MutableLiveData<List<ApiHistory>> = MutableLiveData<List<ApiHistory>>()
    var selectedApiHistory: ApiHistory? = null
    /**
     * This starts at -1, so the first click passes whenever more than three seconds have elapsed
     * since boot.
     */
    private var lastClickEventTime = -1L
    private val intervalBetweenClicks = TimeUnit.SECONDS.toMillis(3)

    fun loadApiHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = async {
                // A null result from the DAO becomes an empty list, and the rows are copied into a
                // new ArrayList before posting.
                historyList.postValue(ArrayList(CNMobileApplication.db.apiHistoryDao().getAllHistory() ?: emptyList()))
            }
            deferred.await()
        }
    }

    fun handleClick(eventId: Int) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The gap must be strictly greater than 3,000 ms: with a last click at 10,000, a click at
        // 12,500 is dropped and does not move the timestamp, while one at 13,001 passes.
        if (elapsedRealtime - lastClickEventTime > intervalBetweenClicks) {
            uiEvents.postValue(Event(eventId))
            lastClickEventTime = elapsedRealtime
        }
    }

    fun selectEntry(entry: ApiHistory) {
        selectedApiHistory = entry
        // Selection bypasses the click throttle.
        uiEvents.postValue(Event(ApiHistoryEvents.OPEN_DETAILS))
    }

    fun clearApiHistoryData() {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = async {
                // Rows are deleted before the empty list is posted, so if deleteAll throws,
                // observers keep the old list.
                CNMobileApplication.db.apiHistoryDao().deleteAll()
                historyList.postValue(ArrayList(emptyList()))
            }
            deferred.await()
        }
    }
}
