package net.mirarel.connectnetwork.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData of UI event codes that delivers every posted event, in order. A plain postValue keeps
 * only the last value posted before the main thread runs, so 1002 followed by 1003 would lose
 * the 1002; here each posted event is set on the main thread by itself. The value reads back the
 * latest event at once, also from the posting thread.
 */
class MultipleEventsLiveData : MutableLiveData<Event<Int>>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var latest: Event<Int>? = null

    override fun postValue(value: Event<Int>?) {
        latest = value
        mainHandler.post { super.setValue(value) }
    }

    override fun setValue(value: Event<Int>?) {
        latest = value
        super.setValue(value)
    }

    override fun getValue(): Event<Int>? = latest
}
