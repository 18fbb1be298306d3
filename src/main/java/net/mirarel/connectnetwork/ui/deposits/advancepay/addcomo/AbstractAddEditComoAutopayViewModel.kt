/*
 * Holds the shared state and helpers behind an add or edit autopay sign-up form, while subclasses
 * supply data loading, fee lookup, date lists and the add/edit network calls. The form binds to
 * the public LiveData and ObservableBoolean fields, and one-shot UI signals reach observers as
 * Event-wrapped ids through two private streams. UI events and network handling come from
 * interface delegation to the two Impl classes. setAutopayType, setInmateData and setServiceData
 * must run before anything reads their lateinit fields, including the result intents. Typed
 * amounts are reformatted as US currency, with every digit treated as cents.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo

import android.content.Intent
import android.text.format.DateFormat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.AccountAutopayData
import net.mirarel.connectnetwork.data.AutopayMemberData
import net.mirarel.connectnetwork.data.AvailableServiceData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.data.MinMaxData
import net.mirarel.connectnetwork.model.remote.RequestConstants
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AddLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditAutoPayComoAccountRequest
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.EditLegacyAutoPayAccountRequest
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.connectnetwork.utils.DateHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

/**
 * Base view model holding the shared add/edit autopay logic; subclasses
 * provide the data loading and the network calls.
 */
abstract class AbstractAddEditComoAutopayViewModel :
    ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    /**
     * Ids that handleSignUpUIEvents posts on singUpUIEvents; each value is distinct, so an
     * observer can branch on the id alone.
     */
    object AutoPayComoUIEvents {
        const val SHOW_CONTACT_SUPPORT_DIALOG = 60001
        const val SHOW_CANCEL_AUTOPAY_DIALOG = 60002
        const val SET_MONTHLY_DATE_PICKER_FROM_DATE = 60003
        const val SHOW_NO_DATA_DIALOG = 60004
        const val SHOW_CALENDAR_DIALOG = 60005
        const val SHOW_CLOSE_DIALOG = 60006
        const val SHOW_TERMS = 60007
        const val AUTOPAY_CANCELLED = 60009
        const val AUTOPAY_ADDED_EDITED = 60010
    }

    /**
     * Reading this before setAutopayType has run throws UninitializedPropertyAccessException.
     */
    protected lateinit var autoPayType: AddEditAutopayActivity.AutoPayType

    /**
     * This is the private writable side of addFundsViewFlipperEvents; only
     * handleViewFlipperUiChange posts to it.
     */
    private val _addFundsViewFlipperEvents: MutableLiveData<Event<Int>> = MutableLiveData()
    val addFundsViewFlipperEvents: LiveData<Event<Int>> = _addFundsViewFlipperEvents
    val inmateName: MutableLiveData<String> = MutableLiveData()
    val depositType: MutableLiveData<String> = MutableLiveData()
    val depositAmount: MutableLiveData<String> = MutableLiveData()
    val fee: MutableLiveData<String> = MutableLiveData()
    val totalCharged: MutableLiveData<String> = MutableLiveData()
    val chargeDate: MutableLiveData<String> = MutableLiveData()
    val selectedCardNumber: MutableLiveData<String> = MutableLiveData()
    val selectedCardName: MutableLiveData<String> = MutableLiveData()
    val termsAgreed: MutableLiveData<Boolean> = MutableLiveData()
    val confirmationMessage: MutableLiveData<String> = MutableLiveData()
    val zipCode: MutableLiveData<String> = MutableLiveData()

    /**
     * minDate is computed once when the view model is built, so it stays the same for as long as
     * the instance lives; minStartDate is the same instant in epoch milliseconds.
     */
    val minDate: Date = DateHelper.getDateForFuture(1)
    val minStartDate: Long = minDate.time
    /**
     * Day, month and year are split out of minDate so the date picker opens on it. For example,
     * "05" from the "dd" pattern becomes 5. The month counts from 0 as the picker does, so "05"
     * from "MM" becomes 4.
     */
    var startDay: MutableLiveData<Int> = MutableLiveData(DateFormat.format("dd", minDate).toString().toInt())
    var startMonth: MutableLiveData<Int> = MutableLiveData(DateFormat.format("MM", minDate).toString().toInt() - 1)
    var startYear: MutableLiveData<Int> = MutableLiveData(DateFormat.format("yyyy", minDate).toString().toInt())

    protected var selectedStartDate: String = ""

    val cardsStringList = MutableLiveData<List<String>>()

    /**
     * autopayMemberData is set by setInmateData and service by setServiceData; getBaseResultIntent
     * reads both, so it throws if either setter has not run.
     */
    lateinit var autopayMemberData: AutopayMemberData
    lateinit var service: AvailableServiceData
    var currentUUID: UUID? = null
    var dateByIndex: MutableList<String>? = null
    /**
     * A null value means no existing account autopay; getAutoPayAddedEditedResultIntent uses this
     * to choose between the EDITED and ADDED results.
     */
    var accountData: AccountAutopayData? = null
    var autopayTerms: String? = null
    var creditCards: MutableLiveData<List<CreditCardData>> = MutableLiveData()
    var creditCard: CreditCardData? = null
    var weeklyDates : MutableLiveData<List<String>> = MutableLiveData()
    lateinit var serviceType: RequestConstants.LegacyServiceType

    @Volatile
    var timerUUID: UUID? = null

    var signUpInmateName : MutableLiveData<String> = MutableLiveData("")
    /**
     * This default, like linkUnitsCount below, is read from the application context while the view
     * model is being built, so that context must already exist.
     */
    var signUpServiceType : MutableLiveData<String> = MutableLiveData(CNMobileApplication.getContext().getString(R.string.trust_fund_service))
    var signUpTitle : MutableLiveData<Int> = MutableLiveData(R.string.autopay_signup_header)
    var signMonthlyStartDate :  MutableLiveData<Int> = MutableLiveData(R.string.autopay_startdate_label)
    var signWeeklyStartDate :  MutableLiveData<Int> = MutableLiveData(R.string.autopay_startdate_label)
    var shouldShowAmountRange = ObservableBoolean(false)
    var shouldShowFeeDisclaimer = ObservableBoolean(true)
    var shouldShowCancelButton = ObservableBoolean(false)
    var shouldShowCardDisclaimer = ObservableBoolean(false)
    var shouldShowMonthStartDisclaimer = ObservableBoolean(true)
    var shouldShowSignUpStepWidget = ObservableBoolean(true)
    var shouldShowMonthStartRow = ObservableBoolean(true)
    var shouldShowMonthlyStartLabel = ObservableBoolean(false)
    var shouldShowWeeklyStartRow = ObservableBoolean(true)
    var shouldShowLinkUnitsRow = ObservableBoolean(false)
    var linkUnitsCount : MutableLiveData<String> = MutableLiveData(CNMobileApplication.getContext().getString(R.string.link_units))
    var shouldShowDoBRow = ObservableBoolean(false)

    var singUpAmountRange : MutableLiveData<String> =  MutableLiveData("")
    var frequencyItemPosition = MutableLiveData(0)
    var frequencyItemSelected : MutableLiveData<String> = MutableLiveData()
    var signUpNetButtonText : MutableLiveData<Int> = MutableLiveData(R.string.next_button)

    var autoPayAmount : MutableLiveData<String> = MutableLiveData()
    var autoPayAmountError: MutableLiveData<Int> = MutableLiveData()

    var signUpDoB : MutableLiveData<String> = MutableLiveData()
    var signUpDoBError: MutableLiveData<Int> = MutableLiveData()

    var cardListError: MutableLiveData<Int> = MutableLiveData()

    var cardsItemPosition = MutableLiveData<Int>()
    var autoPayStartItemPosition = MutableLiveData<Int>()
    /**
     * The method references pick up the subclass overrides of the abstract handlers; the call is
     * resolved only when a selection happens.
     */
    var cardsItemListener: CNItemSelectedListener = CNItemSelectedListener(this::handleCardSelection)
    var frequencyItemListener: CNItemSelectedListener = CNItemSelectedListener(this::handleFrequencySelection)

    /**
     * This is the private writable side of singUpUIEvents; only handleSignUpUIEvents posts to it.
     */
    private var _singUpUIEvents: MutableLiveData<Event<Int>> = MutableLiveData()
    val singUpUIEvents: LiveData<Event<Int>> = _singUpUIEvents

    fun setAutopayType(autoPayType: AddEditAutopayActivity.AutoPayType) {
        this.autoPayType = autoPayType
    }

    fun setInmateData(memberData: AutopayMemberData) {
        autopayMemberData = memberData
        // postValue hands the name to the main thread later, so an observer does not see it on the
        // same call.
        inmateName.postValue(StringHelper.getInmateDisplayName(autopayMemberData))
    }

    fun setServiceData(serviceData: AvailableServiceData) {
        this.service = serviceData
        // accountData is replaced on every call; a service without accountAutopay sets it to null,
        // which switches the result intent to ADDED.
        this.accountData = service.accountAutopay
        this.depositType.postValue(service.displayName)

        // The lowercased service name is matched against the two known type names, and any other
        // name falls back to PIN_DEBIT rather than failing.
        serviceType = when(this.service.serviceName.lowercase()) {
            RequestConstants.LegacyServiceType.TRUST_FUND.serviceTypeName -> RequestConstants.LegacyServiceType.TRUST_FUND
            RequestConstants.LegacyServiceType.DEBIT_LINK.serviceTypeName -> RequestConstants.LegacyServiceType.DEBIT_LINK
            else -> RequestConstants.LegacyServiceType.PIN_DEBIT
        }
    }

    fun handleSignUpUIEvents(eventId: Int) {
        // Wraps the id in a new Event on every call, so posting the same id twice still produces
        // two separate emissions.
        _singUpUIEvents.postValue(Event(eventId))
    }

    protected fun handleViewFlipperUiChange(childToDisplay: Int) {
        _addFundsViewFlipperEvents.postValue(Event(childToDisplay))
    }

    abstract fun showTerms()
    abstract fun loadDatePicker()
    abstract fun submit()
    abstract fun loadData()
    abstract val creditCardList: LiveData<List<String>>
    abstract val startingList: LiveData<List<String>>

    /**
     * Each call returns a new list whose only entry is the localized "select" prompt; callers can
     * append to it without touching other copies.
     */
    protected fun getDefaultCardList(): MutableList<String> {
        val list:MutableList<String> = mutableListOf()
        list.add(CNMobileApplication.getContext().resources.getString(R.string.select))
        return list
    }

    fun getAutoPayCancelledResultIntent(): Intent {
        val intent = getBaseResultIntent()
        // Every result intent carries the same inmate and service extras, and only the
        // AUTORELOAD_RESULT value differs between outcomes.
        intent.putExtra("AUTORELOAD_RESULT", Utility.AUTORELOAD_RESULT_STOPPED)
        return intent
    }

    fun getAutoPayAddedEditedResultIntent(): Intent{
        val intent = getBaseResultIntent()
        if (accountData != null) {
            intent.putExtra("AUTORELOAD_RESULT", Utility.AUTORELOAD_RESULT_EDITED)
        } else {
            intent.putExtra("AUTORELOAD_RESULT", Utility.AUTORELOAD_RESULT_ADDED)
        }
        return intent
    }

    /**
     * Both casts to Serializable throw ClassCastException if the runtime object does not implement
     * it.
     */
    private fun getBaseResultIntent(): Intent {
        val intent = Intent()
        intent.putExtra("inmateData", autopayMemberData as Serializable)
        intent.putExtra("availableService", service as Serializable)
        return intent
    }

    abstract fun getComoFee(amount: String)

    abstract val comoFee: LiveData<Double>

    abstract fun setWeeklyDates()

    abstract fun getComoServiceTemplate()

    /**
     * The add and edit calls come in two pairs, one taking Como request types and one taking
     * legacy request types.
     */
    abstract fun addComoAutoPayAccount(request: AddAutoPayComoAccountRequest)

    abstract fun editComoAutoPayAccount(request: EditAutoPayComoAccountRequest)

    abstract fun addLegacyAutoPayAccount(request: AddLegacyAutoPayAccountRequest)

    abstract fun editLegacyAutoPayAccount(request: EditLegacyAutoPayAccountRequest)

    abstract val minMaxData: LiveData<MinMaxData>

    abstract fun loadSignUpData()

    abstract val facilityServiceTemplate: LiveData<FacilityServiceTemplate>

    abstract fun handleCancelButtonClick()

    abstract fun handleSignUpNextClick()

    abstract fun handleFrequencySelection(frequencyPosition: Int)

    abstract fun handleCardSelection(cardPosition: Int)
    /**
     * The signature matches a text-changed callback; only sequence is used, and null or empty text
     * posts the example-amount string.
     */
    fun onAutoPayAmountChange(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (sequence == null || sequence.isEmpty()) {
            autoPayAmount.postValue(CNMobileApplication.getContext().getString(R.string.ex_amount))
            return
        }

        // Strips "$", "," and "." so every digit typed counts as cents. For example, "$12.345"
        // becomes "12345", which is then shown as "$123.45". Anything else, including an empty
        // result, posts the example-amount string.
        val newValue = sequence.toString().replace("[$,.]".toRegex(), "")
        // Returns early when the stripped digits equal the value already held, so no identical
        // value is posted again.
        if (autoPayAmount.value == newValue) {
            return
        }

        // Text that still fails to parse after stripping, for example "12a", posts the
        // example-amount string and stops.
        val number = newValue.toBigDecimalOrNull() ?: run {
            autoPayAmount.postValue(CNMobileApplication.getContext().getString(R.string.ex_amount))
            return
        }
        // For "12345", setScale(2) gives 12345.00, and the division keeps the dividend's scale of
        // 2, giving 123.45. FLOOR only matters if digits would be dropped, which whole-cent input
        // never causes.
        val formattedDepositValue =
            number.setScale(2, RoundingMode.FLOOR).divide(BigDecimal("100"), RoundingMode.FLOOR)
        // The US formatter adds the dollar sign and grouping, so 123456 cents is shown as
        // "$1,234.56".
        val usCurrencyFormatter = NumberFormat.getCurrencyInstance(Locale.US)
        autoPayAmount.postValue(usCurrencyFormatter.format(formattedDepositValue))
    }
    abstract fun autoPayAmountChanged()

    abstract fun formCompleted()

    abstract fun updateStartDateVisibility(position: Int)

    abstract fun setAutoPayStartItem(pos: Int)

    abstract fun setDebitLinkQuantity()
}
