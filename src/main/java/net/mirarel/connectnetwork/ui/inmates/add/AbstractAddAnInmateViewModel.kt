/*
 * Base view model for the add-an-inmate search flow. It holds the search text, the state and
 * facility spinner listeners and the result-count labels, while subclasses supply the lists, the
 * validation and the loading. The next button runs checkSearchData and then loadInmateList.
 * Results are turned into AddAnInmateEntry rows by one of two createInmateEntry overloads. Toast,
 * UI-event and network-error members are forwarded unchanged to two delegate instances.
 */
package net.mirarel.connectnetwork.ui.inmates.add

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DateFormat
import java.util.Date
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.FacilityData
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.data.MemberSearchData
import net.mirarel.connectnetwork.model.inmate.AddAnInmateEntry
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
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R

/**
 * The interface members at the end of the class delegate to uiEventsDelegate and
 * networkHandlerDelegate, so subclasses implement only the search-specific abstract members.
 */
abstract class AbstractAddAnInmateViewModel :
    ViewModel(),
    CNViewModelUiEvents,
    CNViewModelNetworkHandler {

    private val uiEventsDelegate = CNViewModelUiEventsImpl()
    private val networkHandlerDelegate = CNViewModelNetworkHandlerImpl()

    /**
     * Integer codes for screen actions, suitable as the uiEvent argument of handleUiEvent or the
     * uiEventToTrigger argument of handleDataHandlerErrors.
     */
    object ADD_INMATE_EVENTS {
        const val OPEN_INMATE_LIST_SCREEN = 10001
        const val SHOW_ADVANCE_PAY_DIALOG = 10002
        const val SHOW_NETWORK_ERROR_DIALOG = 10003
        const val CLOSE_SUCCESSFULLY_ADDED_INMATE_SCREEN = 10004
        const val LOAD_MANAGE_MESSAGE_FRAGMENT = 10005
    }

    val searchText = MutableLiveData<String>()
    /**
     * Method references bind the listeners to the abstract selection handlers, so whatever the
     * listener invokes runs the subclass override.
     */
    val stateItemListener = CNItemSelectedListener(this::handleStateSelection)
    val facilityItemListener = CNItemSelectedListener(this::handleFacilitySelection)

    /**
     * When true, member-search dates of birth go through StringHelper.hideDOB instead of being
     * shown as stored.
     */
    protected var hideDOB = false

    /**
     * Must be set before createInmateEntry(InmateData) runs, because that overload asserts both
     * this and its offenderConnectSiteId are non-null.
     */
    protected var selectedFacility: FacilityData? = null

    protected val facilityIdsList = mutableListOf<Long>()

    protected val inmateListReceived = mutableListOf<Any>()

    val resultInmateListSize: LiveData<String>
        get() = _resultInmateListSize

    /**
     * All three flags start true, and the initial labels equal the ones handleResultTitle sets for
     * two or more results.
     */
    val shouldShowResultStartLabel = ObservableBoolean(true)
    val shouldShowResultEndLabel = ObservableBoolean(true)
    val shouldShowResultNumber = ObservableBoolean(true)

    private val _resultStartLabel = MutableLiveData<Int>(R.string.number_of_inmate1)

    val resultStartLabel: LiveData<Int>
        get() = _resultStartLabel

    private val _resultInmateListSize = MutableLiveData<String>()

    private val _resultEndLabel = MutableLiveData<Int?>(R.string.number_of_inmate3)

    val resultEndLabel: LiveData<Int?>
        get() = _resultEndLabel


    /**
     * Resets the list to one 0 element, matching the single placeholder entry that
     * getDefaultFacilityNameList starts with.
     */
    protected fun initFacilityIdsList() {
        with(facilityIdsList) {
            clear()
            add(0)
        }
    }

    abstract val facilityList: LiveData<List<String>>

    abstract val inmateList: LiveData<List<AddAnInmateEntry>>

    abstract val searchTextError: LiveData<String>

    abstract val stateList: LiveData<List<String>>


    abstract val stateSpinnerError: LiveData<Int>

    abstract val facilitySpinnerError: LiveData<Int>

    /**
     * When the check fails, nothing is loaded and the current results stay as they are.
     */
    fun handleNextButtonClick() {
        if (checkSearchData()) {
            loadInmateList()
        }
    }


    protected abstract fun checkSearchData(): Boolean

    abstract fun loadStateList()

    abstract fun loadFacilityList(state: String)

    abstract fun handleStateSelection(statePosition: Int)

    abstract fun handleFacilitySelection(facilityPosition: Int)

    protected abstract fun loadInmateList()

    abstract fun handleInmateSelection(position: Int)

    /**
     * Both defaults return a fresh mutable one-element list, so callers can append real names
     * after the placeholder.
     */
    protected fun getDefaultStateList(): MutableList<String> {
        return getSelectEntryValue()
    }

    protected fun getDefaultFacilityNameList(): MutableList<String> {
        return getSelectEntryValue()
    }

    /**
     * The string is read through the application context, so no activity is needed, and each call
     * builds a new list.
     */
    protected fun getSelectEntryValue(): MutableList<String> {
        val entryValue = mutableListOf<String>()
        val value =
            CNMobileApplication.getContext().resources.getString(R.string.select)
        entryValue.add(value)
        return entryValue
    }

    /**
     * The count string is posted even for 0, but the number is hidden there. For 0, only the start
     * label shows, as no_results, and the end label keeps its last value while hidden. For 1, the
     * number_of_inmate4/5 labels are used. Any other count, such as 3, uses number_of_inmate1/3.
     * The ObservableBoolean flags change immediately, while postValue updates reach observers
     * later on the main thread.
     */
    protected fun handleResultTitle(searchInmateResults: Int) {
        _resultInmateListSize.postValue(searchInmateResults.toString())
        when (searchInmateResults) {
            0 -> {
                shouldShowResultStartLabel.set(true)
                shouldShowResultEndLabel.set(false)
                shouldShowResultNumber.set(false)

                _resultStartLabel.postValue(R.string.no_results)

            }

            1 -> {
                shouldShowResultStartLabel.set(true)
                shouldShowResultEndLabel.set(true)
                shouldShowResultNumber.set(true)

                _resultStartLabel.postValue(R.string.number_of_inmate4)
                _resultEndLabel.postValue(R.string.number_of_inmate5)
            }

            else -> {
                shouldShowResultStartLabel.set(true)
                shouldShowResultEndLabel.set(true)
                shouldShowResultNumber.set(true)

                _resultStartLabel.postValue(R.string.number_of_inmate1)
                _resultEndLabel.postValue(R.string.number_of_inmate3)
            }
        }
    }

    /**
     * The request id is inmateId, falling back to bookingNumber. The info icon shows only when a
     * date of birth ends up non-empty.
     */
    protected fun createInmateEntry(inmate: InmateData): AddAnInmateEntry {
        val inmateFullName: String
        inmateFullName = StringHelper.getInmateDisplayName(inmate)
        val requestType = inmate.inmateId ?: inmate.bookingNumber
        val dob: String
        if (inmate.dateOfBirth != null) {
            val offenderConnectSiteId = inmate.facility.offenderConnectSiteId
            if (offenderConnectSiteId != null && offenderConnectSiteId == 580L) {
                // if site id is 580 then hide dob
                dob = ""
            } else {
                val date = Date(inmate.dateOfBirth!!)
                // getDateInstance gives the default-locale, default-style date format, so the
                // shown text depends on the device locale.
                val dateFormat: java.text.DateFormat = DateFormat.getDateInstance()
                dob = dateFormat.format(date)
            }
        } else {
            dob = ""
        }

        val residentNumber = inmate.permanentNumber ?: ""
        // The row's facility id comes from the currently selected facility, not from the inmate's
        // own facility.
        val selectedInmateFacilityId = selectedFacility!!.offenderConnectSiteId!!
        val showInfoIcon = dob.isNotEmpty()
        return AddAnInmateEntry(
            inmateFullName, requestType, residentNumber,
            false, dob, showInfoIcon, selectedInmateFacilityId, bookingNumber = inmate.bookingNumber
        )
    }

    /**
     * For a juvenile date of birth, the name comes from getJuvenileInmateDisplayName and the date
     * is left blank. Otherwise the regular name is used, and the date is shown, or masked when
     * hideDOB is set.
     */
    protected fun createInmateEntry(inmate: MemberSearchData): AddAnInmateEntry {
        val memberFullName: String
        if (StringHelper.isDateJuvenile(inmate.dateOfBirth)) {
            memberFullName = StringHelper.getJuvenileInmateDisplayName(inmate)
        } else {
            memberFullName = StringHelper.getInmateDisplayName(inmate)
        }
        val requestType: String
        // Prefers the trimmed principalId, then the trimmed bookingId, else an empty string; for
        // example, " A12 " becomes "A12".
        requestType = if (inmate.principalId != null) {
            inmate.principalId!!.trim()
        } else {
            if (inmate.bookingId != null) inmate.bookingId!!.trim() else ""
        }
        val residentNumber = if (inmate.permanentId != null) {
            inmate.permanentId!!.trim()
        } else ""
        val dob: String
        dob = if (inmate.dateOfBirth != null && !StringHelper.isDateJuvenile(inmate.dateOfBirth!!)) {
            if (hideDOB) StringHelper.hideDOB(inmate.dateOfBirth!!) else inmate.dateOfBirth!!
        } else {
            ""
        }
        val showInfoIcon = dob.isNotEmpty()
        // Unlike the InmateData overload, the facility id comes from the search result itself and
        // must be non-null.
        val selectedInmateFacilityId = inmate.facilityId!!
        return AddAnInmateEntry(
            memberFullName, requestType, residentNumber,
            false, dob, showInfoIcon, selectedInmateFacilityId, bookingNumber = inmate.bookingId,
            principalId = inmate.principalId
        )
    }

    /**
     * Every interface member from here down forwards directly to a delegate, so this class adds no
     * state of its own for events or errors.
     */
    override val cnToastMessage: MutableLiveData<Event<Any>>
        get() = uiEventsDelegate.cnToastMessage

    override fun handleToastMessage(errorMessage: Any?) {
        uiEventsDelegate.handleToastMessage(errorMessage)
    }

    override val cnUiEvents: MultipleEventsLiveData
        get() = uiEventsDelegate.cnUiEvents

    override fun handleUiEvent(uiEvent: Int) {
        uiEventsDelegate.handleUiEvent(uiEvent)
    }

    override fun <T> handleDataHandlerErrors(
        messageType: DataHandlerMessageType,
        shouldTriggerUiEvent: Boolean,
        uiEventToTrigger: Int,
        defaultMessageResourceId: Int,
        response: DataHandler<T>,
        handleMessage: (message: DataHandlerMessage) -> Unit,
        handleUiEvent: (uiEvent: Int) -> Unit
    ) {
        // All arguments, including both callbacks, are passed through unchanged, so the error
        // handling is whatever CNViewModelNetworkHandlerImpl does.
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
