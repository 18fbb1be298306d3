/*
 * Holds the web screen's state: a title that may be an Int or a String, the URL, and the load
 * progress with a progress bar flag derived from it. postValue delivers the LiveData values later
 * on the main thread.
 */
package net.mirarel.connectnetwork.ui.webview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class WebViewComponentViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at 0 so that observers get an Int before any real title arrives.
     */
    private val _pageTitle: MutableLiveData<Any> = MutableLiveData(0)
    var pageTitle: LiveData<Any> = _pageTitle

    private val _url: MutableLiveData<String> = MutableLiveData()
    var url: LiveData<String> = _url

    var shouldShowProgressbar: ObservableBoolean = ObservableBoolean(false)
    var webProgression: ObservableInt = ObservableInt(0)


    fun setPageTitle(title: Any?) {
        // A null title is dropped, so the last title stays in place.
        if (title != null) {
            this._pageTitle.postValue(title)
        }

    }

    fun setUrl(url: String) {
        this._url.postValue(url)
    }

    fun setProgression(progression: Int){
        // Any value below 100 shows the bar: 45 shows it, and 100 hides it. The value itself is
        // stored either way.
        if (progression < 100) {
            shouldShowProgressbar.set(true)
        } else {
            shouldShowProgressbar.set(false)
        }

        this.webProgression.set(progression)
    }

}
