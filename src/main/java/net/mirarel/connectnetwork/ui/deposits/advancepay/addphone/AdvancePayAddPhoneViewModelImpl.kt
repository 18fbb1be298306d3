/*
 * Drives a screen for adding a phone number: the user picks a country, which sets the prefix and
 * digit limit, then a state and a facility, then types the number. The selection handlers store
 * their choices in inherited fields (selectedCountry, selectedState, selectedFacilityId), and the
 * later remote calls read those fields. checkUniquePhone validates the number and then adds it; a
 * successful add either reports PHONE_ADDED or first saves the inactivity-alert preferences.
 * getBreakageNotificationStatus separately decides whether the alert step is shown and which boxes
 * start checked. Results reach the view through LiveData events and observable fields.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.CountryPhonePrefixData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.model.breakage.BreakageStatus
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel.AdvancePayAddPhoneUIChanges.OPEN_HOME_SCREEN
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel.AdvancePayAddPhoneUIChanges.PHONE_ADDED
import net.mirarel.connectnetwork.utils.FacilityHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

/**
 * The two repositories do all remote work, and the shared preferences supply only the account
 * number used when saving alert preferences.
 */
class AdvancePayAddPhoneViewModelImpl @Inject constructor(
        private val _advancePayRepository: AbstractAdvancePayRepository,
        private val breakageRepository: AbstractBreakageRepository,
        private val _sharedPref: SharedPrefs
) : AbstractAdvancePayAddPhoneViewModel() {

    private val _setFocusCountryStep: MutableLiveData<Event<Boolean>> = MutableLiveData()
    override val setFocusCountryStep: LiveData<Event<Boolean>>
        get() = _setFocusCountryStep
    private val _setFocusPhoneStep: MutableLiveData<Event<Boolean>> = MutableLiveData()
    override val setFocusPhoneStep: LiveData<Event<Boolean>>
        get() = _setFocusPhoneStep
    private val _setFocusNextButton: MutableLiveData<Event<Boolean>> = MutableLiveData()
    override val setFocusNextButton: LiveData<Event<Boolean>>
        get() = _setFocusNextButton

    /**
     * _facilityNameList and _facilityIdList are filled together by loadFacilityList, so a spinner
     * position indexes both lists.
     */
    private val _facilityNameList = MutableLiveData<Event<List<String>>>()
    private var _facilityIdList: MutableList<Long> = mutableListOf()
    private var _facilityList: MutableList<String> = mutableListOf()

    // Holds the list instance created at construction time
    override val facilityIdList: MutableList<Long> = _facilityIdList
    override val facilityNameList: LiveData<Event<List<String>>>
        get() = _facilityNameList

    /**
     * Keeps the same order as the strings posted to _countryList, so a spinner position maps
     * straight to a CountryPhonePrefixData.
     */
    private val _countryPhoneDataList: MutableList<CountryPhonePrefixData> = mutableListOf()
    private val _countryList = MutableLiveData<List<String>>()
    override val countryList: LiveData<List<String>>
        get() = _countryList

    /**
     * Has no backing field, so each read rebuilds and re-sorts the state list from FacilityHelper.
     */
    override val stateNameList get() = getStateList()

    init {
        // Each change to the number re-checks its size and posts a focus event for the Next button
        // once the check passes.
        phoneNumber.observeForever {
            if (checkPhoneNumberSize()) {
                _setFocusNextButton.postValue(Event(true))
            }
        }
        setInitialFacilityList()
        setInitialCountryList()
    }

    /**
     * The number is cleared because it was typed against the previous country's digit limit.
     */
    override fun handleCountrySelection(countryPosition: Int) {
        selectedCountryPosition = countryPosition
        phoneNumber.postValue("")
        selectedCountry = _countryPhoneDataList[countryPosition]
        phoneMaxLength.set(selectedCountry.maxPhoneDigitsLimit)
        // The phone-step event has no value only before the first country pick, so that call posts
        // false and every later pick posts true.
        if (_setFocusPhoneStep.value == null) {
            _setFocusPhoneStep.postValue(Event(false))
        } else {
            _setFocusPhoneStep.postValue(Event(true))
        }
    }

    /**
     * Adds each state at most once, and only if a facility there has inmatePhones equal to "Y" in
     * any letter case. The list is re-sorted after each addition, so it ends sorted.
     */
    private fun getStateList(): MutableList<String> {
        val stateList = getDefaultStateList()
        FacilityHelper.getAllPaymentFacilities()?.let {
            for (fd in it) {
                if (!stateList.contains(fd.state) && "Y".equals(fd.inmatePhones, true)) {
                    stateList.add(fd.state)
                    stateList.sort()
                }
            }
        }
        return stateList
    }

    /**
     * Replaces the lists with fresh default lists rather than clearing them.
     */
    override fun loadFacilityList(stateName: String) {
        _facilityList = getDefaultFacilityNameList()
        _facilityIdList = getDefaultFacilityIdList()

        FacilityHelper.getPaymentFacilitiesByState(stateName)?.let {
            // Sorts the returned facility list in place before filtering.
            it.sort()

            for (fi in it) {
                val facilityName = fi.facilityName
                // Skips duplicate names and facilities without inmate phones, and appends the name
                // and its site id in the same step to keep the two lists index-aligned.
                if (!_facilityList.contains(fi.facilityName) && "Y".equals(fi.inmatePhones, true)) {
                    _facilityList.add(facilityName!!)
                    _facilityIdList.add(fi.offenderConnectSiteId)
                }
            }
        }
        _facilityNameList.postValue(Event(_facilityList))
    }

    /**
     * Any state change first clears the facility choice. Position 0 is treated as no state, which
     * restores the default facility list.
     */
    override fun handleStateSelection(position: Int) {
        selectedFacilityId = SELECT_OPTION_FACILITY_ID
        _selectedFacility.postValue(null)
        if (position > 0) {
            selectedState = stateNameList[position]
            loadFacilityList(selectedState!!)
        } else {
            selectedState = null
            setInitialFacilityList()
        }
    }

    /**
     * Position 0 resets to SELECT_OPTION_FACILITY_ID. Any other position reads the id and the name
     * at the same index.
     */
    override fun handleFacilitySelection(position: Int) {
        if (position > 0) {
            selectedFacilityId = _facilityIdList[position]
            _selectedFacility.postValue(facilityNameList.value!!.peekContent()[position])
        } else {
            selectedFacilityId = SELECT_OPTION_FACILITY_ID
            _selectedFacility.postValue(null)
        }
    }

    private fun setInitialFacilityList(){
        _facilityNameList.postValue(Event(getDefaultFacilityNameList()))
    }

    /**
     * US, CA and MX are excluded here so that they do not appear twice once they are inserted at
     * the top.
     */
    private fun shouldSkipCountryCode(countryCode: String): Boolean {
        return countryCode in CNMobileApplication.getContext().resources.getStringArray(R.array.unauthorized_advancepay_countries) ||
                "US".equals(countryCode, true) || "CA".equals(countryCode, true) || "MX".equals(countryCode, true)
    }

    private fun setInitialCountryList(){
        _countryPhoneDataList.clear()
        Locale.getISOCountries().forEach {
            if (shouldSkipCountryCode(it)) {
                return@forEach
            }
            _countryPhoneDataList.add(CountryPhonePrefixData(it))
        }
        // Sorts by country name, so the list order follows the names rather than the ISO codes.
        if (_countryPhoneDataList.size > 1) {
            _countryPhoneDataList.sortBy { cpd -> cpd.countryName }
        }
        // US, CA and MX are always listed first
        _countryPhoneDataList.add(0, CountryPhonePrefixData("US"))
        _countryPhoneDataList.add(1, CountryPhonePrefixData("CA"))
        _countryPhoneDataList.add(2, CountryPhonePrefixData("MX"))

        val list: MutableList<String> = mutableListOf()
        _countryPhoneDataList.forEach {
            list.add(it.toString())
        }

        _countryList.postValue(list)
    }

    /**
     * The add call runs only after validation succeeds. Both calls send the same number and
     * facility id. async followed by an immediate await keeps the two calls in sequence inside the
     * launched coroutine.
     */
    override fun checkUniquePhone() {
        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                val response = _advancePayRepository.validatePhoneNumber(getPhoneNumberForRequest(), selectedFacilityId)
                if (handleUniquePhoneResponse(response)) {
                    handleAddPhoneResponse(_advancePayRepository.addPhoneNumber(getPhoneNumberForRequest(), selectedFacilityId))
                }
            }.await()
        }
    }

    /**
     * A failed validation is reported with the CLOSE_DIALOG message type, and the add call is
     * skipped.
     */
    @VisibleForTesting
    internal fun handleUniquePhoneResponse(response: DataHandler<BaseResponse>): Boolean {
        return when (response) {
            is DataHandler.SUCCESS -> {
                true
            }
            else -> {
                handleDataHandlerErrors(DataHandlerMessageType.CLOSE_DIALOG, response = response,
                        handleMessage = ::handleToastMessage, handleUiEvent = ::handleUiEvent)
                false
            }
        }
    }

    /**
     * If either inactivity box is checked, PHONE_ADDED is not raised here;
     * updateBreakageNotificationStatus leads to OPEN_HOME_SCREEN instead.
     */
    @VisibleForTesting
    internal fun handleAddPhoneResponse(response: DataHandler<BaseResponse>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_advancepay_phone_added")
                if (checkInactivityEmailAlerts.get() || checkInactivityTextAlerts.get()) {
                    updateBreakageNotificationStatus()
                } else {
                    handleUiEvent(PHONE_ADDED)
                }
            }
            else -> {
                handleDataHandlerErrors(response = response, handleMessage = ::handleToastMessage,
                        handleUiEvent = ::handleUiEvent)
            }
        }
    }

    /**
     * Event 1003 is raised after the response has been handled, whether it succeeded or failed.
     */
    override fun getBreakageNotificationStatus() {
        handleUiEvent(1002)
        viewModelScope.launch {
            async {
                handleBreakageNotificationStatus(breakageRepository.getBreakageNotificationStatus(getPhoneNumberForRequest()))
            }.await()
            handleUiEvent(1003)
        }
    }

    @VisibleForTesting
    internal fun handleBreakageNotificationStatus(response: DataHandler<GetBreakageNotificationStatusResponse>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                val responseBody = response.response!!

                inactivityEmailAlertsText.postValue(CNMobileApplication.context.getString(R.string.inactivity_email_dialog_body, phoneNumber.value))
                inactivityTextAlertsText.postValue(CNMobileApplication.context.getString(R.string.inactivity_text_dialog_body, phoneNumber.value))
                shouldShowInactivityEmailAlerts.set(shouldShowBreakageField(responseBody.emailStatus))
                shouldShowReviewInactivityEmailAlerts.set(shouldShowBreakageField(responseBody.emailStatus))
                shouldShowInactivityTextAlerts.set(shouldShowBreakageField(responseBody.status))
                shouldShowReviewInactivityTextAlerts.set(shouldShowBreakageField(responseBody.status))

                if (!shouldShowInactivityEmailAlerts.get() && !shouldShowInactivityTextAlerts.get()) {
                    shouldShowBreakageFragment.set(false)
                    checkInactivityEmailAlerts.set(true)
                    checkInactivityTextAlerts.set(true)
                } else {
                    numberSteps.postValue(4)
                    shouldShowBreakageFragment.set(true)
                    checkInactivityEmailAlerts.set(false)
                    checkInactivityTextAlerts.set(false)
                    when {
                        BreakageStatus.NOT_AVAILABLE == BreakageStatus.fromString(responseBody.status) -> {
                            shouldShowReviewInactivityTextAlerts.set(false)
                        }
                        // A status that is neither NOT_AVAILABLE nor NOT_OPTED_IN starts checked.
                        BreakageStatus.NOT_OPTED_IN != BreakageStatus.fromString(responseBody.status) -> {
                            checkInactivityTextAlerts.set(true)
                        }
                    }
                    when {
                        BreakageStatus.NOT_AVAILABLE == BreakageStatus.fromString(responseBody.emailStatus) -> {
                            shouldShowReviewInactivityEmailAlerts.set(false)
                        }
                        BreakageStatus.NOT_OPTED_IN != BreakageStatus.fromString(responseBody.emailStatus) -> {
                            checkInactivityEmailAlerts.set(true)
                        }
                    }
                }
            }
            else -> {
                // Failures are only logged with their code and message, and no UI event is
                // triggered.
                handleDataHandlerErrors(shouldTriggerUiEvent = false, response = response, handleMessage = {
                    CNLogger.loge("AdvancePayAddPhoneViewModelImpl::handleBreakageNotificationStatus - Code: ${response.returnCode} / Message: ${response.returnMessage}")
                }, handleUiEvent = ::handleUiEvent)
            }
        }
    }

    /**
     * Sends the current states of both inactivity boxes, together with the account number stored
     * under "accountNumber".
     */
    override fun updateBreakageNotificationStatus() {
        viewModelScope.launch {
            async {
                val accountNumber = _sharedPref.loadPreferenceString(key = "accountNumber", defaultValue = "")
                handleUpdateBreakageNotificationStatus(breakageRepository.updateBreakagePhoneAccountNotificationPreference(
                        accountNumber, getPhoneNumberForRequest(), checkInactivityTextAlerts.get(), checkInactivityEmailAlerts.get()))
            }.await()
        }
    }

    /**
     * Both outcomes end in OPEN_HOME_SCREEN. On failure the message handler navigates home instead
     * of showing a message.
     */
    @VisibleForTesting
    internal fun handleUpdateBreakageNotificationStatus(response: DataHandler<BaseResponse>) {
        when (response) {
            is DataHandler.SUCCESS -> {
                FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_advancepay_inactivity_alert_accepted")
                handleUiEvent(OPEN_HOME_SCREEN)
            }
            else -> {
                handleDataHandlerErrors(shouldTriggerUiEvent = false, response = response, handleMessage = {
                    handleUiEvent(OPEN_HOME_SCREEN)
                }, handleUiEvent = ::handleUiEvent)
            }
        }
    }

    private fun shouldShowBreakageField(status: String): Boolean {
        return BreakageStatus.NOT_OPTED_IN == BreakageStatus.fromString(status)
    }
}
