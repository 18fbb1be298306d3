/*
 * Drives a lock screen where the user types a four-digit passcode that is checked against the
 * stored one. On a match it logs in again with the saved credentials, stores the session data and
 * signals the UI. On a mismatch it counts down the remaining attempts and wipes the account data
 * when they run out. loadInitialData fetches message headers, and facilities when needed, in
 * parallel, counting down a shared counter so the final UI event fires only after every expected
 * success.
 */
package net.mirarel.connectnetwork.ui.lockscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.CredentialData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.account.login.LoginResponse
import net.mirarel.connectnetwork.service.remote.facilities.FacilityResponse
import net.mirarel.connectnetwork.service.remote.messaging.header.GetHeaderResponse
import net.mirarel.connectnetwork.service.repository.ApiCacheRepository
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.facility.AbstractFacilityRepository
import net.mirarel.connectnetwork.service.repository.login.AbstractLoginRepository
import net.mirarel.connectnetwork.service.repository.messaging.AbstractMessagesRepository
import net.mirarel.connectnetwork.service.repository.passcode.AbstractPassCodeRepository
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.mobile_app.R

class LockScreenViewModelImpl @Inject constructor(
    private val _sharedPrefs: SharedPrefs,
    private val _apiCacheRepository: ApiCacheRepository,
    private val _accountRepository: AbstractAccountRepository,
    private val _breakageRepository: AbstractBreakageRepository,
    private val _passcodeRepository: AbstractPassCodeRepository,
    private val _loginRepository: AbstractLoginRepository,
    private val _messagesRepository: AbstractMessagesRepository,
    private val _facilityRepository: AbstractFacilityRepository
) : AbstractLockScreenViewModel() {

    private val _unreadMessageCount = MutableLiveData(0)
    override var unreadMessageCount: LiveData<Int> = _unreadMessageCount

    private val _errorCountMessage = MutableLiveData("")
    override val errorCountMessage: LiveData<String> = _errorCountMessage

    /**
     * Both passcodes are read once at construction; confirmPasscode holds only the digits typed so
     * far and is reset to empty after every wrong full entry.
     */
    private var currentPasscode: String = ""
    private var confirmPasscode: String = ""
    /**
     * Decremented only on a wrong four-digit entry and never restored, even after a successful
     * match.
     */
    private var leftAttempts = ATTEMPTS_MAX_VALUE

    private val loadingControler = AtomicInteger(0)

    /**
     * One count each for the inbox headers, the draft headers and the facilities; with no facility
     * refresh the counter starts one lower.
     */
    private val initialLoadingInitialValue = 3
    private var credentialData: CredentialData? = null

    init {
        currentPasscode = _passcodeRepository.getCurrentPassCode()
        credentialData = _loginRepository.getUserCredentials()
    }


    override fun onNumberButtonClick(numberClicked: String) {
        // Digits past the fourth are ignored, so checkPasscode sees at most four characters.
        if (confirmPasscode.length < 4) {
            confirmPasscode += numberClicked
            checkPasscode()
        }
    }

    /**
     * Discards every typed digit and resets the digit indicators.
     */
    override fun onClearButtonClick() {
        confirmPasscode = ""
        restartIndicators()
    }

    /**
     * Drops the last digit if there is one; the indicator then moves to the new length, which is 0
     * when nothing was typed.
     */
    override fun onDeleteButtonClick() {
        if (confirmPasscode.isNotEmpty()) {
            confirmPasscode = confirmPasscode.substring(0, confirmPasscode.length - 1)
        }
        val currentLength = confirmPasscode.length

        if (confirmPasscode.isEmpty()) {
            CNLogger.logd("LockScreenViewModelImpl::onDeleteButtonClick - Confirm Passcode Length: $currentLength")
            CNLogger.logd("LockScreenViewModelImpl::onDeleteButtonClick - Confirm Passcode $confirmPasscode")
        }
        setCurrentDigitSelection(currentLength)
    }

    /**
     * Clears the passcode, preferences, API cache, cached inmates, sign-in credentials and
     * breakage data, then fires UI event 3002; it is also reused when the attempts run out.
     */
    override fun onChangeAccountClick() {
        _passcodeRepository.clearPassCodeValues()
        _sharedPrefs.clearPreference()
        _apiCacheRepository.clearData()
        _accountRepository.clearCachedInmates()
        _accountRepository.clearSignInCredentials()
        _breakageRepository.clearData()
        handleUiEvent(3002)
    }

    private fun checkPasscode() {
        val currentLength = confirmPasscode.length
        CNLogger.logd("LockScreenViewModelImpl::checkPasscode - confirm passcode length: $currentLength")
        // Below four digits only the indicator moves; the comparison waits for the full entry.
        if (currentLength < 4) {
            setCurrentDigitSelection(currentLength)
        } else {

            if (confirmPasscode == currentPasscode) {
                handleLogin()
            } else {
                // The entry is cleared before the count drops, so the next key press starts a new
                // four-digit attempt.
                confirmPasscode = ""
                restartIndicators()

                --leftAttempts
                _errorCountMessage.postValue(leftAttempts.toString())

                this.shouldShowError.set(true)
                handleToastMessage(R.string.error_current_do_not_match)

                // The wipe triggers only when the count reaches exactly zero.
                if (leftAttempts == 0) {
                    onChangeAccountClick()
                }
            }
        }
    }

    private fun handleLogin() {
        // The credentials come from the init block; without them no login is attempted and UI
        // event 3004 is fired with a toast.
        if (credentialData != null) {
            handleUiEvent(1002)

            // The cache is started before performLogin runs, and the response is handled inside
            // the same coroutine.
            viewModelScope.launch {
                async {
                    _apiCacheRepository.startCache()
                    val response = _loginRepository.performLogin(
                        credentialData!!.userName,
                        credentialData!!.password
                    )
                    handleLoginResponse(response)
                }.await()
            }
        } else {
            handleUiEvent(3004)
            handleToastMessage(R.string.cannot_retrieve_data)
        }
    }

    private fun handleLoginResponse(response: DataHandler<LoginResponse>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                // Copies the session id, facilities, account and JWT into the inherited properties
                // before anything is saved, and throws if SUCCESS carries a null response.
                response.response!!.let {
                    sessionId = it.sessionId
                    facilities = it.facilities
                    account = it.account
                    jwtToken = it.jwtToken

                    account?.let {
                        _accountRepository.saveSignInAccount(it)
                    }
                    // UI event 20003 fires only after the account and facility ids are saved.
                    _facilityRepository.saveAssignedFacilities(facilityIds)
                }
                handleUiEvent(20003)

            }
            else -> {
                // Every non-success result is logged, shown as a toast and routed to UI event
                // 3004.
                handleDataHandlerErrors(
                    response = response,
                    uiEventToTrigger = 3004,
                    handleMessage = {
                        CNLogger.loge("LockScreenViewModel - Login failure: ${it.message}")
                        handleToastMessage(it)
                    },
                    handleUiEvent = {
                        handleUiEvent(it)
                    })
            }
        }
    }

    override fun loadInitialData() {
        viewModelScope.launch {
            // Example: with shouldRefreshFacilities true the counter starts at 3, with inbox,
            // drafts and facilities each taking one; when it is false it starts at 2, one each for
            // inbox and drafts.
            loadingControler.set(if (shouldRefreshFacilities) initialLoadingInitialValue else initialLoadingInitialValue - 1)
            // Inbox and draft headers are fetched one after the other in a single request
            val requests: MutableList<Deferred<Any?>> = mutableListOf(async {
                val inboxMessagesResult = _messagesRepository.getInboxMessageHeaders(true)
                val draftsMessagesResult = _messagesRepository.getDraftMessageHeaders(true)
                handleMessagesResponse(inboxMessagesResult, draftsMessagesResult)
            })

            if (shouldRefreshFacilities) {
                requests.add(async {
                    val allFacilitiesResult = _facilityRepository.getAllFacilities()
                    handleFacilitiesResponse(allFacilitiesResult)
                })
            }
            // Both jobs run in viewModelScope, and any result that is not a success never calls
            // finishLoading, so the counter then stays above zero.
            requests.awaitAll()
        }
    }

    private fun handleFacilitiesResponse(facilities: DataHandler<FacilityResponse>) {
        when (facilities) {
            is DataHandler.SUCCESS -> {
                // Facility maps are rebuilt before the count drops, so they are ready when the
                // final event fires.
                FacilityHelper.initializeFacilityMaps()
                finishLoading()
            }
            else -> {
                handleDataHandlerErrors(
                    response = facilities,
                    uiEventToTrigger = 3004,
                    handleMessage = {
                        CNLogger.loge("LockScreenViewModel - FacilyRequest failure: ${it.message}")
                        handleToastMessage(it)
                    },
                    handleUiEvent = {
                        handleUiEvent(it)
                    }
                )
            }
        }
    }

    private fun handleMessagesResponse(
        inboxResponse: DataHandler<GetHeaderResponse>,
        draftResponse: DataHandler<GetHeaderResponse>
    ) {
        // A failed fetch contributes 0 to the sum, so the saved count covers only the header lists
        // that loaded.
        val unreadEmailAlerts = getUnreadMessageCount(inboxResponse) + getUnreadMessageCount(draftResponse)
        _messagesRepository.saveInboxMessageCount(unreadEmailAlerts)
    }

    /**
     * Counts headers whose dateRead is null; a success with a null response counts 0 but still
     * calls finishLoading.
     */
    private fun getUnreadMessageCount(emailResponse: DataHandler<GetHeaderResponse>): Int {
        var unreadEmailAlerts = 0
        when (emailResponse) {
            is DataHandler.SUCCESS -> {
                emailResponse.response?.let { messageHeaderResponse ->
                    messageHeaderResponse.headers.forEach {
                        if (it.dateRead == null) unreadEmailAlerts++
                    }
                }
                // Called once per successful header list, so inbox and drafts account for two of
                // the counter's starting value.
                finishLoading()
            }
            else -> {
                // Errors fire UI event 3004 and a toast but skip finishLoading.
                handleDataHandlerErrors(
                    response = emailResponse,
                    uiEventToTrigger = 3004,
                    handleMessage = this::handleToastMessage,
                    handleUiEvent = this::handleUiEvent
                )
            }
        }
        return unreadEmailAlerts
    }

    /**
     * The atomic decrement ensures that only the call that brings the counter to exactly zero
     * fires the final event: 3001 normally, or 1004 when shouldReturnToPreviousScreen is set.
     */
    private fun finishLoading() {
        if (loadingControler.decrementAndGet() == 0) {
            if (!shouldReturnToPreviousScreen) {
                handleUiEvent(3001)
            } else {
                handleUiEvent(1004)
            }
        }
    }
}
