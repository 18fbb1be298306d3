/*
 * Backs the settings screen. Account and terms-of-use clicks log a debug line and a Firebase
 * select-content event, then pass a navigation value to handleUiEvent. loadCPR sends a UI event,
 * then fetches privacy-rights content from the repository inside viewModelScope. handleCprResponse
 * posts the link and header into LiveData that is exposed read-only, sets shouldShowCPR, and sends
 * a closing UI event after either branch. This lets observers pair the start and end events around
 * the request.
 */
package net.mirarel.connectnetwork.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.model.consumer.ConsumerPrivacyRights
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.consumer.AbstractConsumerRepository
import net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel.SettingsUIChanges.OPEN_ACCOUNT
import net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel.SettingsUIChanges.OPEN_CPR_LINK
import net.mirarel.connectnetwork.ui.settings.AbstractSettingsViewModel.SettingsUIChanges.OPEN_TERMS_OF_USE
import net.mirarel.connectnetwork.utils.FirebaseHelper

class SettingsViewModelImpl @Inject constructor(
    private val _consumerRepository: AbstractConsumerRepository
) : AbstractSettingsViewModel() {

    //region <CPR Settings>
    val _cprText = MutableLiveData<String>()
    /**
     * Read-only view of _cprText. The backing value is written with postValue, so updates may
     * arrive from a non-main thread.
     */
    override val cprText: LiveData<String> = _cprText
    val _cprLink = MutableLiveData<String>()
    /**
     * Same pattern for the link, which is posted just before the header.
     */
    override val cprLink: LiveData<String> = _cprLink
    //endregion

    //region <Click Events>
    override fun accountClick() {
        CNLogger.logd("SettingsViewModelImpl::accountClick - FIREBASE_ACCOUNT")
        FirebaseHelper.logSelectContentEvent(
            CNMobileApplication.getContext(),
            "ACCOUNT"
        )
        handleUiEvent(OPEN_ACCOUNT)
    }

    override fun termsOfUseClick() {
        CNLogger.logd("SettingsViewModelImpl::termsOfUseClick - FIREBASE_TERMS_OF_USE")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.getContext(), "TERMS_OF_USE")
        handleUiEvent(OPEN_TERMS_OF_USE)
    }

    /**
     * Unlike the other clicks, nothing is logged here; the target URL is not passed and is read by
     * observers from cprLink.
     */
    override fun cprClick() {
        handleUiEvent(OPEN_CPR_LINK)
    }
    //endregion

    //region <CPR>
    override fun loadCPR() {
        // UI event sent before the CPR request starts
        handleUiEvent(1002)
        // The coroutine is tied to viewModelScope, so the request is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            async { handleCprResponse(_consumerRepository.retrieveCPR()) }.await()
        }
    }

    private fun handleCprResponse(dataHandler: DataHandler<ConsumerPrivacyRights>?) {
        when (dataHandler) {
            is DataHandler.SUCCESS -> {
                // A successful call with no content hides the section without posting anything, so
                // cprText and cprLink keep any earlier values.
                if (dataHandler.response?.cprContent != null) {
                    val cprContent = dataHandler.response.cprContent
                    _cprLink.postValue(cprContent.link)
                    _cprText.postValue(cprContent.header)
                    shouldShowCPR.set(true)
                } else {
                    shouldShowCPR.set(false)
                }
            }
            else -> {
                // Any non-success result goes to the inherited error handler with NO_MESSAGE and
                // no UI event, receiving this view model's toast and UI-event handlers as
                // callbacks.
                handleDataHandlerErrors(DataHandlerMessageType.NO_MESSAGE, shouldTriggerUiEvent = false, response = dataHandler!!, handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
                shouldShowCPR.set(false)
            }
        }
        // UI event sent once the CPR response has been handled
        handleUiEvent(1003)
    }
    //endregion

}
