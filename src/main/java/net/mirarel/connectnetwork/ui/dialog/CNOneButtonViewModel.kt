/*
 * Holds the text shown by the one-button dialog: a flag for the optional title tag plus four
 * LiveData strings, all filled by setInitialData.
 */
package net.mirarel.connectnetwork.ui.dialog

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CNOneButtonViewModel : ViewModel() {

    val shouldShowTitleTag = ObservableBoolean(false)

    val titleTagText = MutableLiveData("")
    val titleText = MutableLiveData("")
    val messageText = MutableLiveData("")
    val buttonText = MutableLiveData("")

    /**
     * The flag changes at once, while postValue delivers the text later on the main thread. For
     * example, tagText "" hides the tag and clears titleTagText, and "New" shows it.
     */
    fun setInitialData(tagText: String = "", title: String, message: String, button: String) {
        if (tagText.isNotEmpty()) {
            shouldShowTitleTag.set(true)
            titleTagText.postValue(tagText)
        } else {
            shouldShowTitleTag.set(false)
            titleTagText.postValue("")
        }
        titleText.postValue(title)
        messageText.postValue(message)
        buttonText.postValue(button)
    }
}
