/*
 * Backs the API history debug screen: loading and clearing run repository calls on the injected IO
 * dispatcher within viewModelScope, so results reach historyList through postValue rather than
 * setValue. handleClick forwards UI events to handleUiEvent at most once every three seconds.
 */
package net.mirarel.connectnetwork.ui.debug

import android.os.SystemClock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.model.debug.ApiHistory
import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository

class ApiHistoryViewModelImpl @Inject constructor(
    internal val apiHistoryRepository: AbstractApiHistoryRepository,
    @Named("IO") private val dispatcher: CoroutineDispatcher,
) : AbstractApiHistoryViewModel() {

    override val historyList: MutableLiveData<List<ApiHistory>> = MutableLiveData()

    /**
     * Starting at -1 lets the first click pass once uptime exceeds three seconds.
     */
    private var lastClickEventTime: Long = -1L

    private val intervalBetweenClicks: Long =
        TimeUnit.SECONDS.toMillis(3L)

    override fun loadApiHistory() {
        viewModelScope.launch(dispatcher) {

            // 履歴データベースの取得
            async {
                // A null result is posted as an empty list, so observers never see null.
                historyList.postValue(apiHistoryRepository.getApiHistory() ?: emptyList())
            }.await()
        }
    }

    override fun handleClick(eventId: Int) {
        val now: Long = SystemClock.elapsedRealtime()
        // A click at 5000 ms after one handled at 3000 ms gives 2000, not over 3000, so it is
        // dropped.
        if (now - lastClickEventTime > intervalBetweenClicks) {
            handleUiEvent(eventId)
            lastClickEventTime = now
        }
    }

    override fun clearApiHistoryData() {
        viewModelScope.launch(dispatcher) {

            async {
                // 全てのデータベースを消す
                apiHistoryRepository.cleanData()
                historyList.postValue(ArrayList(emptyList()))
            }.await()
        }
    }
}
