/*
 * Holds the shared state and step navigation for a multi-step flow that collects a phone number, a
 * state and facility, alert settings and a final review, while leaving list loading, country
 * handling and submission to subclasses. A next-button click reaches onClickNextButton with a step
 * code, which runs that step's check and, on success, posts the next child index to
 * fragmentToDisplay. onClickBackButton walks the same indices in reverse. The phone TextWatcher
 * and the spinner and country listeners write into the LiveData and observable fields that the
 * checks later read, and selectedCountry supplies the digit limits and ISO code used by formatting
 * and validation. UI events and network error handling are forwarded to delegate implementations.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.CountryPhonePrefixData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.MultipleEventsLiveData
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

abstract class AbstractAdvancePayAddPhoneViewModel: ViewModel(), CNViewModelUiEvents, CNViewModelNetworkHandler {

    /**
     * Codes a view passes to onClickNextButton to choose which step check runs.
     */
    object AdvancePayAddPhoneUIChanges {
        const val OPEN_STATE_FACILITY_SCREEN = 10001
        const val VALIDATE_FACILITY_AND_STATE = 10003
        const val OPEN_REVIEW_SCREEN = 10004
        const val SUBMIT_PHONE = 10005
        const val PHONE_ADDED = 10006
        const val OPEN_HOME_SCREEN = 10007
    }
    /**
     * Child indices posted to fragmentToDisplay; back navigation compares against these exact
     * values to choose the previous step.
     */
    object ViewChildFragments {
        const val PHONE_NUMBER = 0
        const val FACILITY = 1
        const val BREAKAGE = 2
        const val REVIEW = 3
    }

    /**
     * Interface delegation wraps each implementation in an anonymous object, so the overrides at
     * the end of the class can forward to it while this class itself still implements both
     * interfaces.
     */
    private val uiEventsDelegate = object : CNViewModelUiEvents by CNViewModelUiEventsImpl() {}
    private val networkHandlerDelegate = object : CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {}

    /**
     * Placeholder id kept at index 0 of the default facility id list, so ids line up by position
     * with the placeholder entry in the name list; selectedFacilityId starts at the same value.
     */
    protected val SELECT_OPTION_FACILITY_ID = -1L

    val fragmentToDisplay = MutableLiveData<Int>()
    val phoneFormatted = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    /**
     * Holds a string resource id, or null when no error should show; both spinner error fields
     * follow the same rule.
     */
    val phoneNumberError = MutableLiveData<Int?>(null)
    private val _stateSpinnerError = MutableLiveData<Int?>(null)
    val stateSpinnerError: LiveData<Int?> = _stateSpinnerError
    private val _facilitySpinnerError = MutableLiveData<Int?>(null)
    val facilitySpinnerError: LiveData<Int?> = _facilitySpinnerError

    /**
     * Starts empty and is filled by validatePhoneNumber with the formatted number and country
     * name.
     */
    val reviewPhoneNumber: MutableLiveData<String> = MutableLiveData<String>("")

    /**
     * Supplies the digit limits, ISO code, prefix and international flag read by formatting,
     * validation and getPhoneNumberForRequest.
     */
    var selectedCountry: CountryPhonePrefixData = CountryPhonePrefixData("US")
    var selectedCountryPosition = 0

    val countryItemListener =
        CNItemSelectedListener { position -> handleCountrySelection(position) }

    var shouldShowInactivityEmailAlerts = ObservableBoolean(false)
    var shouldShowInactivityTextAlerts = ObservableBoolean(false)
    var shouldShowReviewInactivityEmailAlerts = ObservableBoolean(true)
    var shouldShowReviewInactivityTextAlerts = ObservableBoolean(true)
    var shouldShowBreakageFragment = ObservableBoolean(false)

    var checkInactivityEmailAlerts = ObservableBoolean(false)
    var checkInactivityTextAlerts = ObservableBoolean(false)
    var inactivityEmailAlertsText = MutableLiveData<String>()
    var inactivityTextAlertsText = MutableLiveData<String>()
    /**
     * Both review texts start as the not-active resource and are recomputed from the check flags
     * by goToReviewScreen.
     */
    var reviewInactivityEmailAlertsText = MutableLiveData<Int?>(R.string.not_active)
    var reviewInactivityTextAlertsText = MutableLiveData<Int?>(R.string.not_active)
    var numberSteps = MutableLiveData<Int?>(3)

    abstract val countryList: LiveData<List<String>>
    protected val _selectedFacility = MutableLiveData<String>()
    var selectedFacility: LiveData<String> = _selectedFacility
    var selectedState: String? = null
    abstract val facilityNameList: LiveData<Event<List<String>>>
    abstract val stateNameList: MutableList<String>
    abstract val facilityIdList: MutableList<Long>
    var selectedFacilityId: Long = -1L

    val phoneMaxLength = ObservableInt(15)

    /**
     * Bound reference to the abstract handler, so the subclass override receives each selected
     * spinner position.
     */
    val stateListener = AdvancePayItemSelectedListener(
        this::handleStateSelection
    )

    abstract fun handleStateSelection(position: Int)

    val facilityListener = AdvancePayItemSelectedListener(
        this::handleFacilitySelection
    )

    abstract fun handleFacilitySelection(position: Int)

    /**
     * Adapts a position callback to the spinner listener interface; only onItemSelected forwards
     * anything.
     */
    inner class AdvancePayItemSelectedListener(
        val handleSelection: (Int) -> Unit
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            handleSelection(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    // Reformats the typed number as the user types; once the maximum digit count
    // is reached, further input is ignored unless characters are being deleted.
    val onPhoneNumberChange: TextWatcher = object : TextWatcher {

        // Last text produced by formatting; afterTextChanged writes it back whenever the field
        // differs from it, which is how extra input is thrown away.
        private var updatedText: String? = null
        private var isDeleting = false
        // True while afterTextChanged rewrites the Editable, so the callbacks fired by clear and
        // insert do not reformat again.
        private var isEditing = false
        private var phoneNumberOnlyDigits: String? = null

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            // A change that removes more characters than it adds counts as deleting, which lets
            // onTextChanged reformat even at the maximum digit count.
            isDeleting = count > after
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Reformatting runs while the stored digit count is not equal to the country maximum,
            // or on deletion. Example with a maximum of 10: once ten digits are stored, an
            // eleventh keystroke skips this block, so updatedText keeps the ten-digit form and
            // afterTextChanged puts it back.
            if (
                (phoneNumberOnlyDigits.isNullOrEmpty() ||
                        phoneNumberOnlyDigits?.length != selectedCountry.maxPhoneDigitsLimit) || isDeleting
            ) {
                // Skips text this watcher itself wrote and any call made during its own rewrite.
                if (sequence.toString() != updatedText && !isEditing) {
                    phoneNumberOnlyDigits =
                        sequence.toString().replace("\\D".toRegex(), "")
                    updatedText = StringHelper.getFormattedRawPhoneNumber(
                        phoneNumberOnlyDigits,
                        selectedCountry.isoCode
                    )
                    phoneNumberOnlyDigits =
                        sequence.toString().replace("\\D".toRegex(), "")
                }
            }
        }

        override fun afterTextChanged(sequence: Editable?) {
            // Replaces the whole content with updatedText. The clear and insert calls fire this
            // watcher again, and the isEditing flag turns those nested calls into no-ops apart
            // from updating isDeleting.
            if (sequence.toString() != updatedText && !isEditing) {
                isEditing = true
                sequence?.clear()
                sequence?.insert(0, updatedText)
                isEditing = false
            }
        }
    }

    abstract fun handleCountrySelection(countryPosition: Int)

    /**
     * Dispatches a step code to its check; any code without a branch here is ignored.
     */
    fun onClickNextButton(eventId: Int) {
        when (eventId) {
            AdvancePayAddPhoneUIChanges.OPEN_STATE_FACILITY_SCREEN -> {
                validatePhoneNumber()
            }
            AdvancePayAddPhoneUIChanges.VALIDATE_FACILITY_AND_STATE -> {
                validateFacilityAndState()
            }
            AdvancePayAddPhoneUIChanges.OPEN_REVIEW_SCREEN -> {
                goToReviewScreen()
            }
            AdvancePayAddPhoneUIChanges.SUBMIT_PHONE -> {
                checkUniquePhone()
            }
        }
    }

    fun onClickBackButton() {
        // Reads the current value, so a step that was posted but not yet dispatched is not seen
        // here. From the first step, or before anything has been posted, UI event 1004 is raised
        // instead of changing step.
        when (fragmentToDisplay.value) {
            ViewChildFragments.FACILITY -> {
                fragmentToDisplay.postValue(ViewChildFragments.PHONE_NUMBER)
            }
            ViewChildFragments.BREAKAGE -> {
                fragmentToDisplay.postValue(ViewChildFragments.FACILITY)
            }
            ViewChildFragments.REVIEW -> {
                // Uses the same breakage flag as validateFacilityAndState, so going back from
                // review returns to whichever step led there.
                if (shouldShowBreakageFragment.get())
                    fragmentToDisplay.postValue(ViewChildFragments.BREAKAGE)
                else
                    fragmentToDisplay.postValue(ViewChildFragments.FACILITY)
            }
            else -> {
                handleUiEvent(1004)
            }
        }
    }

    private fun validatePhoneNumber() {
        // UI event 1001 is raised and the click is logged before validation runs, whether or not
        // the number passes.
        handleUiEvent(1001)
        CNLogger.logd("AbstractAdvancePayAddPhoneViewModel::validatePhoneNumber FIREBASE_ADVANCEPAY_ENTERPHONE")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_advancepay_enterphone_nextbutton")
        // On success the review text is built as the formatted number, a newline and the country
        // name in parentheses. Breakage status is then requested before the facility step is
        // posted.
        if(checkPhoneNumber()) {
            reviewPhoneNumber.postValue(
                String.format("%s\n(%s)", getFormattedPhoneNumber(), selectedCountry.countryName)
            )

            phoneFormatted.postValue(getFormattedPhoneNumber())
            getBreakageNotificationStatus()
            fragmentToDisplay.postValue(ViewChildFragments.FACILITY)
        }
    }

    private fun getFormattedPhoneNumber(): String {
        return StringHelper.getFormattedPhoneNumber(
            phoneNumber.value,
            selectedCountry.isoCode
        )
    }

    private fun validateFacilityAndState() {
        handleUiEvent(1001)
        CNLogger.logd("AbstractAdvancePayAddPhoneViewModel::validateFacilityAndState FIREBASE_ADVANCEPAY_SELECTFACILITY")
        FirebaseHelper.logSelectContentEvent(CNMobileApplication.context, "app_advancepay_selectfacility_nextbutton")
        // Each flag is true when that selection is missing (null or empty), and a true value posts
        // the matching error resource.
        val stateSelectedWithoutError = selectedState.isNullOrEmpty()
        val facilitySelectedWithoutError = selectedFacility.value.isNullOrEmpty()

        // Both spinners are checked before anything is decided, so both errors can show at once.
        if (stateSelectedWithoutError)
            _stateSpinnerError.postValue(R.string.select_state_error)
        else
            _stateSpinnerError.postValue(null)
        if (facilitySelectedWithoutError)
            _facilitySpinnerError.postValue(R.string.select_facility_error)
        else
            _facilitySpinnerError.postValue(null)

        // Moves on only when both are selected; the breakage flag picks either the breakage step
        // or the review step.
        if (!stateSelectedWithoutError && !facilitySelectedWithoutError) {
            if (shouldShowBreakageFragment.get()) {
                fragmentToDisplay.postValue(ViewChildFragments.BREAKAGE)
            } else {
                goToReviewScreen()
            }
        }
    }

    private fun goToReviewScreen() {
        // Turns each check flag into the active or not-active resource shown on the review screen.
        if (checkInactivityTextAlerts.get())
            reviewInactivityTextAlertsText.postValue(R.string.active)
        else
            reviewInactivityTextAlertsText.postValue(R.string.not_active)
        if (checkInactivityEmailAlerts.get())
            reviewInactivityEmailAlertsText.postValue(R.string.active)
        else
            reviewInactivityEmailAlertsText.postValue(R.string.not_active)

        fragmentToDisplay.postValue(ViewChildFragments.REVIEW)
    }

    abstract fun checkUniquePhone()

    /**
     * Counts only digits, so formatting characters do not affect the length. Example with limits
     * of 10 to 10: "(555) 123-4567" has 10 digits and passes, while "555-1234" has 7 and posts the
     * required-field error. Null and empty input also post that error and return false.
     */
    private fun checkPhoneNumber(): Boolean {
        var isOk = false

        phoneNumber.value?.let { phoneNumberEntered ->
            if (phoneNumberEntered.isNotEmpty() && phoneNumberEntered != "") {
                val phoneNumberLength = phoneNumberEntered.replace("[^0-9]".toRegex(), "").length
                isOk = phoneNumberLength >= selectedCountry.minPhoneDigitsLimit &&
                        phoneNumberLength <= selectedCountry.maxPhoneDigitsLimit
                if (isOk) {
                    phoneNumberError.postValue(null)
                } else {
                    phoneNumberError.postValue(R.string.error_field_required)
                }
            } else {
                phoneNumberError.postValue(R.string.error_field_required)
            }

        } ?: phoneNumberError.postValue(R.string.error_field_required)
        return isOk
    }

    /**
     * Unlike checkPhoneNumber, this clears any shown error first and never posts one, so it works
     * as a silent check; null or empty input returns false.
     */
    protected fun checkPhoneNumberSize(): Boolean {
        var isOk = false
        val phoneNumberEntered = phoneNumber.value
        phoneNumberError.postValue(null)
        if (!phoneNumberEntered.isNullOrEmpty()) {
            val phoneNumberLength = phoneNumberEntered.replace("[^0-9]".toRegex(), "").length
            isOk = phoneNumberLength >= selectedCountry.minPhoneDigitsLimit &&
                    phoneNumberLength <= selectedCountry.maxPhoneDigitsLimit
        }
        return isOk
    }

    abstract fun getBreakageNotificationStatus()

    abstract fun updateBreakageNotificationStatus()

    abstract val setFocusPhoneStep:LiveData<Event<Boolean>>
    abstract val setFocusCountryStep:LiveData<Event<Boolean>>
    abstract val setFocusNextButton:LiveData<Event<Boolean>>

    // International numbers get the "011" exit code and country prefix; only digits are kept.
    protected fun getPhoneNumberForRequest(): String {
        // Example: international with prefix "44" and number "(20) 7946-0958" gives "011" + "44" +
        // the number, which is stripped to "011442079460958". A null number becomes the text
        // "null", which contains no digits and is removed.
        return ((if (selectedCountry.isInternational)
            "011" + (selectedCountry.phonePrefix)
        else
            "") + (phoneNumber.value.toString())).replace(Regex("\\D"), "")
    }

    /**
     * Each default list holds one localized select entry at index 0 as the spinner placeholder.
     */
    protected fun getDefaultStateList(): MutableList<String> {
        val data: MutableList<String> = ArrayList()
        data.add(CNMobileApplication.context.resources.getString(R.string.select))
        return data
    }

    protected fun getDefaultFacilityNameList(): MutableList<String> {
        val data: MutableList<String> = ArrayList()
        data.add(CNMobileApplication.context.resources.getString(R.string.select))
        return data
    }

    /**
     * Holds the placeholder id that matches the placeholder entry in the name list.
     */
    protected fun getDefaultFacilityIdList(): MutableList<Long> {
        val data: MutableList<Long> = ArrayList()
        data.add(SELECT_OPTION_FACILITY_ID)
        return data
    }

    abstract fun loadFacilityList(stateName: String)

    /**
     * These interface members forward to the delegates created at the top of the class.
     */
    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents
    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    override fun handleUiEvent(uiEvent: Int) {
        uiEventsDelegate.handleUiEvent(uiEvent)
    }

    override fun handleToastMessage(errorMessage: Any?) {
        uiEventsDelegate.handleToastMessage(errorMessage)
    }

    /**
     * Passes every argument to the network handler delegate unchanged.
     */
    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (DataHandlerMessage) -> Unit,
        handleUiEvent: (Int) -> Unit
    ) {
        networkHandlerDelegate.handleDataHandlerErrors(
            messageType,
            shouldTriggerUiEvent,
            uiEventToTrigger,
            defaultMessageResourceId,
            response,
            handleMessage,
            handleUiEvent
        )
    }
}
