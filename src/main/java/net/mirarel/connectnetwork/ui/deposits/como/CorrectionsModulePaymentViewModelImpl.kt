/*
 * Runs a multi-step deposit payment screen. It takes a service template and recipient, loads
 * cards, account, limits, velocity and AML data in parallel, checks the amount and AML fields the
 * user enters, then submits either a card payment or a WIR cash order. Card payments run as a
 * chain: save the transaction, authorize the stored card, update the transaction with a status
 * code, then look up autopay accounts before the confirmation page. Handlers share state through
 * base-class fields such as transactionId, feeValue, totalAmountDbl, hasSubtractiveFees and the
 * LiveData amounts. setInitialData must run before loadInitialData, and a fee must be fetched
 * before the add-funds and review steps.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import android.os.SystemClock
import android.text.TextUtils

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.ComoDepositorData
import net.mirarel.connectnetwork.data.ComoWIRDepositorData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.FacilityServiceDisclaimers
import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.data.WebMobileTransactionData
import net.mirarel.connectnetwork.data.WebMobileTransactionItemsData
import net.mirarel.connectnetwork.di.SharedPrefs
import net.mirarel.connectnetwork.firebase.EcommerceEventData
import net.mirarel.connectnetwork.model.AccountData
import net.mirarel.connectnetwork.model.NetworkConstants
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.DataHandler.SUCCESS
import net.mirarel.connectnetwork.service.remote.DataHandler.TOKEN_EXPIRED
import net.mirarel.connectnetwork.service.remote.account.accountdata.AccountDataResponse
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.service.remote.como.amldisclaimer.AMLDisclaimerResponse
import net.mirarel.connectnetwork.service.remote.como.amlthreshold.AMLThresholdResponse
import net.mirarel.connectnetwork.service.remote.como.authorizeccpayment.AuthorizeCCPaymentResponse
import net.mirarel.connectnetwork.service.remote.como.createwirorder.ComoCreateWirOrderRequest
import net.mirarel.connectnetwork.service.remote.como.createwirorder.WirOrderResponse
import net.mirarel.connectnetwork.service.remote.como.fee.CMFeeResponse
import net.mirarel.connectnetwork.service.remote.como.minmax.CMMinMaxResponse
import net.mirarel.connectnetwork.service.remote.como.roundup.ComoRoundUpResponse
import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionRequest
import net.mirarel.connectnetwork.service.remote.como.savetransaction.SaveWebMobileTransactionResponse
import net.mirarel.connectnetwork.service.remote.como.servicedisclaimers.FacilityServiceDisclaimersResponse
import net.mirarel.connectnetwork.service.remote.como.transactionid.TransactionIDResponse
import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionRequest
import net.mirarel.connectnetwork.service.remote.como.updatetransaction.UpdateTransactionResponse
import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesRequest
import net.mirarel.connectnetwork.service.remote.como.velocityrules.VelocityRulesResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.GetAutoPayAccountsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.repository.account.AbstractAccountRepository
import net.mirarel.connectnetwork.service.repository.breakage.AbstractBreakageRepository
import net.mirarel.connectnetwork.service.repository.como.AbstractCoMoRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.toTwoDigitString
import net.mirarel.mobile_app.R

/**
 * View model for Corrections Module payments
 */
class CorrectionsModulePaymentViewModelImpl @Inject constructor(
    internal val _comoRepository: AbstractCoMoRepository,
    internal val _paymentRepository: AbstractPaymentRepository,
    internal val _accountRepository: AbstractAccountRepository,
    private val _sharedPrefs: SharedPrefs,
    internal val _breakageRepository: AbstractBreakageRepository
) : AbstractCorrectionsModulePaymentViewModel() {

    /********************************
     * VARIABLES
     **************************************/

    @Volatile
    private var mLastClickTime: Long = 0
    /**
     * Debounce window in milliseconds. updateFee uses it twice: as the minimum gap between
     * accepted calls and as the wait before the fee request starts.
     */
    private val updateFeeDelay: Long = 500

    init {
        depositAmount.observeForever {
            if(!it.isNullOrEmpty()){
                currentDepositAmount.postValue(it.replace("$", "").replace(",", ""))
            }
        }
    }

    /********************************
     * INITIALIZATION METHODS
     **************************************/

    override fun setInitialData(
        facilityServiceTemplate: FacilityServiceTemplate,
        memberData: MemberData?,
        principalId: String
    ){
        // Template, recipient and principal are stored first because every loader and handler
        // reads these fields.
        this.facilityServiceTemplate = facilityServiceTemplate
        member = memberData
        paymentDescription.postValue(facilityServiceTemplate.serviceDescription)
        this.principalId = principalId
        serviceId = facilityServiceTemplate.serviceId

        // The service name is matched case-insensitively and only ever switches the link-unit
        // views on. Other names leave the flag as it was.
        if(facilityServiceTemplate.serviceName.equals("DEBITLINK", true)){
            shouldShowLinkUnitViews.set(true)
        }
        // The WIR label is added before the template tenders, so it lands at index 0 of
        // paymentTypes. isWirPaymentEnabled later decides whether loadInitialData fetches cash
        // min/max data.
        if(facilityServiceTemplate.serviceFeatures?.contains("WIR") == true){
            paymentTypes.add(CNMobileApplication.context.getString(R.string.payment_type_wir))
            isWirPaymentEnabled = true
        }
        paymentTypes.addAll(facilityServiceTemplate.availableTenders)

        // With no WIR feature and no tenders there is nothing to pay with, so the no-data dialog
        // is raised. The rest of the setup still runs.
        if(paymentTypes.isEmpty()){
            handleUiEvent(ComoUIEvents.SHOW_NO_DATA_DIALOG)
        }

        // The amount due is formatted with the default-locale currency format, while the deposit
        // amount is formatted with Locale.US.
        if(facilityServiceTemplate.hasAmountDue){
            shouldShowPaymentEntryLblAmtDue.set(true)
            shouldShowPaymentEntryAmtDue.set(true)

            val formatter = NumberFormat.getCurrencyInstance()
            paymentEntryAmtDue.postValue(formatter.format(facilityServiceTemplate.amountOwed))
        }else{
            shouldShowPaymentEntryLblAmtDue.set(false)
            shouldShowPaymentEntryAmtDue.set(false)
        }
        setSteppersCountAndPositions()
    }

    override fun loadInitialData() {
        // All startup loaders run concurrently inside one coroutine. UI event 1002 is raised
        // first, and 1003 only after every loader has finished.
        viewModelScope.launch {
            // Perform API Calls
            handleUiEvent(1002)

            val creditCards = async { loadCreditCards() }
            val accountData = async { loadAccountData() }
            val serviceTemplate = async { loadServiceTemplate() }
            val ccMinMax = async { loadCcMinMax() }
            val transactionId = async { loadTransactionId() }

            // Five loaders start in every case. Optional loaders are appended below so that a
            // single awaitAll covers them all.
            val allApiCalls = mutableListOf<Deferred<Any>>(
                creditCards,
                serviceTemplate,
                transactionId,
                accountData,
                ccMinMax
            )

            // Cash (WIR) limits are requested only when setInitialData found the WIR feature on
            // the template.
            if(isWirPaymentEnabled){
                allApiCalls.add(async { loadCashMinMaxData() } )
            }
            if(facilityServiceTemplate.isAml){
                allApiCalls.add(async { loadAmlThreshold() } )
            }

            // With no tenders, velocity rules are not requested and a toast is shown instead.
            // isNullOrEmpty sends a null tender list down this branch too.
            if(facilityServiceTemplate.availableTenders.isNullOrEmpty()){
                handleToastMessage(R.string.error_data_unavailable)
            }else{
                allApiCalls.add(async { loadVelocityData() } )
            }

            //check if service is Link Units
            if(member == null && serviceId?.toInt() == 11){
                // Breakage notification status is fetched only for the link-units service (id 11)
                // when no member is set. A null serviceId fails the comparison and skips the call.
                allApiCalls.add(async { loadBreakageNotificationStatus() } )
            }

            // awaitAll suspends until every loader finishes. If one throws, awaitAll rethrows, and
            // the min/max setup and event 1003 below do not run.
            allApiCalls.awaitAll()
            // Limits are applied only after the loaders have filled ccMinMaxData and
            // wirMinMaxData. Running this earlier would find no data and blank the range label.
            setPaymentMinMaxValues()
            handleUiEvent(1003)
        }
    }

    /**
     * Debounced fee refresh
     */
    override fun updateFee(){
        // Calls that arrive within updateFeeDelay of the last accepted call are dropped, and only
        // accepted calls move mLastClickTime. Example: calls at 0, 300 and 600 ms. The 300 ms call
        // is dropped, and the 600 ms call is accepted because 600 − 0 ≥ 500. elapsedRealtime is
        // monotonic, so wall-clock changes don't shift the window.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < updateFeeDelay) {
            return
        }else{
        mLastClickTime = SystemClock.elapsedRealtime()
            viewModelScope.launch {
                // The accepted call waits one more window before feeUpdate starts, so the fee
                // request begins 500 ms after the call that was let through.
                delay(updateFeeDelay)
                async { feeUpdate() }.await()
            }
        }
    }

    /** Breakage Notification  */
    internal fun handleGetBreakageNotificationStatus(response: DataHandler<GetBreakageNotificationStatusResponse>) {
        // On success the status is posted through breakageNotificationResponse, which is cast to
        // MutableLiveData so it can be posted. Any other result goes to the shared error handler
        // with no message.
        if (response is SUCCESS) {
            (breakageNotificationResponse as MutableLiveData<GetBreakageNotificationStatusResponse?>)
                .postValue(response.response)
        } else {
            handleDataHandlerErrors(
                DataHandlerMessageType.NO_MESSAGE,
                response = response,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * ************************** Get Tender ID Data ***********************************
     */

    override fun getTransactionId(retryPayment:Boolean) {
        // isPaymentSubmitted is cleared before the request. The save and WIR handlers set it back
        // to true once a submission has finished.
        isPaymentSubmitted = false
        viewModelScope.launch {
            val response = _comoRepository.getTransactionID()

            handleTransactionIdResponse(
                response,
                retryPayment
            )
        }
    }

    override fun onDepositAmountChange(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // An emptied field is refilled with the ex_amount string resource rather than left blank.
        if(sequence.isNullOrEmpty()){
            depositAmount.postValue(CNMobileApplication.getContext().getString(R.string.ex_amount))
            return
        }
        // Every edit clears the link-units figure. handleFeeDataResponse recomputes it after the
        // next successful fee.
        paymentEntryLinkUnits.postValue("")
        // '$', ',' and '.' are stripped to get the raw digits, e.g. "$12.50" gives "1250". When
        // these digits equal the stored value, the edit is not reformatted.
        val fromServer = sequence.toString().replace("[$,.]".toRegex(), "")
        val value = depositAmount.value
        if (value == fromServer) {
            return
        }
        // Digits are read as cents. "$1.234" gives digits "1234", then 12.34, which Locale.US
        // formats as "$12.34". Each typed digit therefore shifts the amount one place to the left.
        val parsed = convertToBigDecimal(sequence.toString())
        val formatted = NumberFormat.getCurrencyInstance(Locale.US).format(parsed)
        depositAmount.postValue(formatted)
    }

    private fun handleTransactionIdResponse(response: DataHandler<TransactionIDResponse>, retryPayment:Boolean){
        // Any failure raises the no-data dialog without a toast and leaves transactionId
        // unchanged.
        if(response !is SUCCESS){
            handleDataHandlerErrors(
                DataHandlerMessageType.NO_MESSAGE,
                uiEventToTrigger = ComoUIEvents.SHOW_NO_DATA_DIALOG,
                response = response,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
            return
        }
        // On a retry the fresh id is discarded, so later save and update requests keep using the
        // earlier transactionId.
        if (retryPayment)
            return
        val myResponse = response.response
        // A success without a body or id throws NullPointerException at the !!.
        transactionId = myResponse?.transactionID!!
    }

    /**
     * ************************** Account Data ***********************************
     */

    internal fun handleAccountDataResponse(response: DataHandler<AccountDataResponse>){
        // Only a present account is stored. The WIR phone and email, the state list and the AML
        // prefill all depend on it, so a success without an account leaves all of them untouched.
        // Failures use CLOSE_DIALOG as the message type.
        if(response is SUCCESS){
            val myResponse = response.response

            myResponse?.account?.let {
                accountData = it
                setAccountInfo(it)
                getStatesList()
                prepopulateAmlData()
            }
        }else{
            handleDataHandlerErrors(
                DataHandlerMessageType.CLOSE_DIALOG,
                response = response,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * The phone number is formatted for display only; requests read the raw number from
     * accountData.
     */
    private fun setAccountInfo(data: AccountData) {
        wirPhoneNumber.postValue(StringHelper.getFormattedPhoneNumber(data.phoneNumber))
        wirEmail.postValue(data.emailAddr)
    }

    /**
     * ************************** AML Threshold Data ***********************************
     */

    internal fun handleAMLThreshold(response: DataHandler<AMLThresholdResponse>){
        // thresholdData holds the AML tiers that checkVelocityAndAML scans. A null result leaves
        // it null, and AML card payments then hit the no-payment dialog.
        if(response is SUCCESS){
            val myResponse = response.response
            thresholdData = myResponse?.thresholds
        }else{
            handleDataHandlerErrors(
                uiEventToTrigger = ComoUIEvents.SHOW_NO_DATA_DIALOG,
                response = response,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * ************************** Facility Service(Disclaimer) Data ***********************************
     */

    internal fun handleFacilityServiceDisclaimersResponse(serviceResponse: DataHandler<FacilityServiceDisclaimersResponse>){
        if(serviceResponse is SUCCESS){
            val response = serviceResponse.response

            val disclaimerList = response?.facilityServiceDisclaimers

            // Sorts entries by displayOrder ascending with a subtraction comparator and drops
            // inactive ones. The rest are split into those the user must approve and plain ones. A
            // null entry throws at the !! dereferences.
            if(!disclaimerList.isNullOrEmpty()){
                //sort disclaimer list
                val sortedList = disclaimerList.sortedWith { fsd1, fsd2 ->
                    fsd1!!.displayOrder - fsd2!!.displayOrder
                }

                val approvalDisclaimers : MutableList<FacilityServiceDisclaimers> = mutableListOf()
                val standardDisclaimers : MutableList<FacilityServiceDisclaimers> = mutableListOf()

                sortedList.forEach {
                    if(it!!.active){
                        if(it.userHasToApprove){
                            approvalDisclaimers.add(it)
                        }else{
                            standardDisclaimers.add(it)
                        }
                    }
                }

                // Each list is posted only when it is non-empty, so observers keep any earlier
                // value instead of receiving an empty list.
                if(approvalDisclaimers.isNotEmpty()){
                    this.approvalDisclaimers.postValue(approvalDisclaimers)
                }
                if(standardDisclaimers.isNotEmpty()){
                    this.standardDisclaimers.postValue(standardDisclaimers)
                }
            }
        }else if (serviceResponse is TOKEN_EXPIRED){
            // Token expiry raises event 3004. Every other failure shows the server's return
            // message as a toast.
            handleUiEvent(3004)
        }else{
            handleToastMessage(serviceResponse.returnMessage)
        }
    }

    /**
     * ************************** AML Methods ***********************************
     */

    override fun setAllAMLFieldsToGone() {
        // Resets every AML field flag before a tier is applied. showDigitalSignature is not reset
        // here, so once a tier sets it, it stays set.
        shouldShowAmlFirstNameField.set(false)
        shouldShowAmlLastNameField.set(false)
        shouldShowAmlAddressField.set(false)
        shouldShowAmlDayOfBirthField.set(false)
        shouldShowAmlZipCodeField.set(false)
        shouldShowAmlCityField.set(false)
        shouldShowAmlStateField.set(false)
        shouldShowAmlPhoneField.set(false)
        shouldShowAmlEmailField.set(false)
        shouldShowAmlSsnField.set(false)
        shouldShowAmlOccupationField.set(false)
        shouldShowAmlIdsField.set(false)
    }

    override fun setAmlFieldVisibility(dataField: String) {
        // Maps server field keys to visibility flags; keys not listed reach the empty else and are
        // ignored. "digital_signature" sets only the flag that handleAmlSubmitDataClick reads.
        when (dataField) {
            "digital_signature" -> showDigitalSignature = true
            "f_name" -> shouldShowAmlFirstNameField.set(true)
            "l_name" -> shouldShowAmlLastNameField.set(true)
            "address" -> shouldShowAmlAddressField.set(true)
            "dob" -> shouldShowAmlDayOfBirthField.set(true)
            "zip" -> shouldShowAmlZipCodeField.set(true)
            "city" -> shouldShowAmlCityField.set(true)
            "state" -> shouldShowAmlStateField.set(true)
            "phone" -> shouldShowAmlPhoneField.set(true)
            "email" -> shouldShowAmlEmailField.set(true)
            "ssn" -> shouldShowAmlSsnField.set(true)
            "occupation" -> shouldShowAmlOccupationField.set(true)
            "id_type" -> {
                // The ID field also loads its choices, so identificationDocumentTypes is filled
                // only once a tier asks for id_type.
                shouldShowAmlIdsField.set(true)
                getIdentificationDocumentTypes2()
            }
            else -> {
            }
        }
    }

    private fun getIdentificationDocumentTypes2() {
        // Copies the id_type_array resource strings into a new ArrayList before posting them.
        identificationDocumentTypes.postValue(
            ArrayList(
                listOf(
                    *CNMobileApplication.getContext().resources.getStringArray(R.array.id_type_array)
                )
            )
        )
    }

    /**
     * Checks every visible AML field without returning early, so all conditions are evaluated in
     * one pass. Only date of birth posts its own error message; other missing fields just make the
     * result false. Hidden fields are never checked.
     */
    override fun validateAmlDataEntered(): Boolean {
        var isDataEntered = true

        if (shouldShowAmlDayOfBirthField.get()) {
            // Date of birth must be non-empty, pass Utility.checkDateFormat, and be neither a
            // juvenile date nor too old according to StringHelper.
            if (!amlDayOfBirthText.value.isNullOrEmpty()
                && Utility.checkDateFormat(amlDayOfBirthText.value as String)
                && !StringHelper.isDateJuvenileSlashes(amlDayOfBirthText.value as String)
                && !StringHelper.isDateTooOld(amlDayOfBirthText.value as String)
            ) {
                isDataEntered = true
            } else {
                amlDayOfBirthError.postValue(R.string.incorrect_date)
                isDataEntered = false
            }
        }

        if (shouldShowAmlOccupationField.get()) {
            if (amlOccupationText.value.isNullOrEmpty()) {
                isDataEntered = false
            }
        }

        if (shouldShowAmlSsnField.get()) {
            if (amlSsnText.value.isNullOrEmpty()) {
                isDataEntered = false
            }
        }

        if (shouldShowAmlIdsField.get()) {
            if (amlDriverLicenseText.value.isNullOrEmpty()) {
                isDataEntered = false
            }
            // A selected state counts as not chosen if it is empty, null, or starts with '-'.
            if (selectedAmlLicenseState.value.isNullOrEmpty() || selectedAmlLicenseState.value!!.startsWith("-")) {
                isDataEntered = false
            }
        }

        return isDataEntered
    }

    /**
     * Position 0 of the card list means no card, and position n maps to creditCardList[n − 1]; for
     * example, position 2 selects the second stored card. creditCardList must already hold a
     * value, or the !! throws.
     */
    override fun handleCreditCardSelection(position: Int) {
        if (position >= 1) {
            val idx = position - 1
            currentlySelectedCard.postValue(creditCardList.value!![idx])
        } else {
            currentlySelectedCard.postValue(null)
        }
    }

    /**
     * The card disclaimer is shown only when the display name is TRUST, matched
     * case-insensitively.
     */
    override fun setPaymentEntryOptions() {
        if(facilityServiceTemplate.serviceDisplayName.equals("TRUST", true)){
            shouldShowPaymentEntryCCDisclaimer.set(true)
        }else{
            shouldShowPaymentEntryCCDisclaimer.set(false)
        }
    }

    /**
     * Entry checks run in a fixed order (security code, required data, range, fee) and stop at the
     * first failure, so only one problem is reported per click.
     */
    override fun handleAddFFundsButtonClick() {
        // first check if security code entered
        if(!(isWirPayment.get())){
            // For card payments the security code must be exactly three characters. A null value
            // turns into the text "null", which is four characters long and fails too.
            val cc = paymentEntrySecurityCode.value.toString()
            if (TextUtils.isEmpty(cc) || cc.length != 3) {
                paymentEntrySecurityCodeError.postValue(R.string.error_field_required)
                paymentEntrySecurityCodeRequestFocus.set(true)
                return
            }
        }

        // now check if deposit amount entered
        if (!verifyPaymentDataEntered()) {
            handleUiEvent(ComoUIEvents.SHOW_MISSING_DATA_ERROR)
            return
        }

        // outOfRange comes from the last fee response handled by handleFeeDataResponse, not from a
        // fresh check here.
        if(outOfRange){
            paymentEntryDepositError.postValue(R.string.out_of_range)
            paymentEntryDepositRequestFocus.set(true)
            return
        }

        // now check if fee amount fetched
        if (paymentEntryFee.value?.length == 0) {
            // Only a present but empty fee string stops here. A null fee makes the comparison
            // false, and the flow continues.
            handleUiEvent(ComoUIEvents.SHOW_WAIT_FOR_FEE_DIALOG)
            return
        }

        // now check if at max funds & update variable
        fnfWantsToDepositMaxAmount = convertToBigDecimal(depositAmount.value) >= convertToBigDecimal(
            maxValue
        )

        // Both amounts above go through convertToBigDecimal, which drops '$', ',' and '.' and
        // divides by 100. maxValue must carry two decimal digits for the comparison to line up,
        // e.g. "$500.00" gives 500.00. The round-up step is skipped for WIR payments and when the
        // deposit is at or above the maximum.
        if (facilityServiceTemplate.showRoundup && !isWirPayment.get() && !fnfWantsToDepositMaxAmount) {
            handleUiEvent(1002)
            // Round-up options are fetched asynchronously. The current total and fee are applied
            // right away through onRoundUpOptionSelected, before the options arrive.
            loadRoundUpOptions()

            var feeFloat: Float? = null
            var totalAmountFloat: Float? = null

            if (paymentEntryFee.value != null) {
                // Fee and total strings are turned into numbers with
                // StringHelper.textAsNumericString. If either is null, the immediate round-up fill
                // is skipped.
                feeFloat = StringHelper.textAsNumericString(paymentEntryFee.value!!).toFloat()
            }
            if (paymentEntryTotalAmt.value != null) {
                totalAmountFloat = StringHelper.textAsNumericString(paymentEntryTotalAmt.value!!).toFloat()
            }
            if (totalAmountFloat != null && feeFloat != null)
                onRoundUpOptionSelected(totalAmountFloat, feeFloat)
        }else{
            // Without round-up, the entered amounts are copied into the round-up fields. The save
            // request and confirmation page then read the same fields on this path as well.
            setupRoundUpValues()
            checkVelocityAndAML()
        }
    }

    /**
     * ************************** Payment Type ***********************************
     */

    override fun setPaymentMethods(){
        // Rebuilds the method list from the template tenders using payment_form_array: values[1]
        // replaces "CREDIT", and values[0] goes first when WIR is enabled. Example: tenders
        // ["CREDIT"] with WIR and cards enabled go ["CREDIT", values[1]], then [values[1]], then
        // [values[0], values[1]]. isCCPaymentEnabled must be set before this runs, as
        // handleCreditCardDataResponse does.
        paymentTypes = facilityServiceTemplate.availableTenders

        val values = CNMobileApplication.getContext().resources.getStringArray(R.array.payment_form_array)
        if (paymentTypes.contains("CREDIT")) {
            // Inserting at index 1 is valid because the list holds at least "CREDIT". Removing
            // "CREDIT" afterwards leaves the card label in its place.
            paymentTypes.add(1, values[1])
            paymentTypes.remove("CREDIT")
        }

        if (isWirPaymentEnabled && !paymentTypes.contains(values[0])) {
            paymentTypes.add(0, values[0])
        }

        if (!isWirPaymentEnabled) {
            paymentTypes.remove(values[0])
        }

        if (!isCCPaymentEnabled) {
            paymentTypes.remove(values[1])
        }

        // With one method or none, the method dropdown is shown only when that single entry is
        // values[0].
        if(paymentTypes.size <=1){
            shouldShowPaymentEntryFormOfPaymentDD.set(paymentTypes.contains(values[0]))
        }

        _paymentMethods.postValue(paymentTypes)
    }

    /**
     * paymentMethods must already be posted. The chosen label is compared with payment_type_wir to
     * switch between card and WIR modes.
     */
    override fun handleFormOfPaymentSelection(position: Int) {
        selectedFormOfPaymentPosition.postValue(position)
        val temp = paymentMethods.value!![position]
        selectedFormOfPaymentText.postValue(temp)
        isWirPayment.set(temp == CNMobileApplication.context.getString(R.string.payment_type_wir))
        setSteppersCountAndPositions()

        // Card mode shows the card fields and fetches velocity rules for tender CREDIT. WIR mode
        // hides them and fetches rules for CASH.
        if (!isWirPayment.get()) {
            shouldShowPaymentEntryCC.set(true)
            if (facilityServiceTemplate.serviceDisplayName.equals("TRUST", true)) {
                shouldShowPaymentEntryCCDisclaimer.set(true)
            } else {
                shouldShowPaymentEntryCCDisclaimer.set(false)
            }
            shouldShowSecurityCodeField.set(true)
            getVelocityData("CREDIT")
        } else {
            shouldShowSecurityCodeField.set(false)
            shouldShowPaymentEntryCC.set(false)
            shouldShowPaymentEntryCCDisclaimer.set(false)
            getVelocityData("CASH")
        }
        // Changing the method clears the amount and applies the limits of the newly chosen method.
        depositAmount.postValue("")
        setPaymentMinMaxValues()
    }

    /**
     * Picks WIR or card limits from isWirPayment, so that flag must be set before this runs.
     */
    private fun setPaymentMinMaxValues() {
        if (isWirPayment.get()) {
            wirMinMaxData.apply {
                setPaymentRate(this)
            }
        } else {
            ccMinMaxData.apply {
                setPaymentRate(this)
            }
        }
    }

    /**
     * ************************** Min / Max Data ***********************************
     */

    private fun setPaymentRate(minMaxData: CMMinMaxResponse?) {
        // Stores formatted min and max for later comparisons and shows the range text only when
        // both are non-empty. A null response clears the label but keeps the earlier minValue and
        // maxValue.
        minMaxData?.let {
            minValue = StringHelper.formatNumberAsMoney(minMaxData.minAmount)
            maxValue = StringHelper.formatNumberAsMoney(minMaxData.maxAmount)

            if(minValue.isNullOrEmpty() || maxValue.isNullOrEmpty()){
                paymentEntryRange.postValue("")
            }else{
                paymentEntryRange.postValue(
                    CNMobileApplication.getContext().getString(
                        R.string.payment_range_value,
                        minValue,
                        maxValue
                    )
                )
            }
        } ?:paymentEntryRange.postValue("")

    }

    /**
     * isWirRequest decides which slot receives the limits. A failure leaves both slots unchanged
     * and raises the no-data dialog.
     */
    internal fun handleMinMaxDataResponse(minMaxResponse: DataHandler<CMMinMaxResponse>, isWirRequest: Boolean){
        if (minMaxResponse is SUCCESS) {
            if (isWirRequest){
                wirMinMaxData = minMaxResponse.response
            }else{
                ccMinMaxData = minMaxResponse.response
            }
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = ComoUIEvents.SHOW_NO_DATA_DIALOG,
                response = minMaxResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }

    }

    /**
     * ************************** Fee Data ***********************************
     */

    override fun getFeeData(tender: String, method: String) {
        val amountDouble = currentDepositAmount.value!!.toDouble()

        viewModelScope.async {
            val account = facilityServiceTemplate.facilityId
            val service = facilityServiceTemplate.serviceId
            val response = _comoRepository.getCMFee(account, service, amountDouble, tender, method)

            handleFeeDataResponse(response)
        }
    }

    /**
     * A successful fee is applied only when isValidDepositAmount passes. Otherwise, and also when
     * a failed call still carries a body, the amount is marked out of range, which
     * handleAddFFundsButtonClick checks later.
     */
    private fun handleFeeDataResponse(feeResponse: DataHandler<CMFeeResponse>){
        if (feeResponse is SUCCESS) {
            val response = feeResponse.response as CMFeeResponse

            if (isValidDepositAmount()) {
                feeValue = response.fee
                paymentEntryDepositError.postValue(null)
                paymentEntryDepositRequestFocus.set(false)

                // Link units are counted from the amount's digits with the separators removed.
                // "$12.50" gives "1250", then 1250.0, then "1,250" with the #,### pattern.
                if(facilityServiceTemplate.serviceName.equals("DEBITLINK", true)){
                    val value = depositAmount.value!!.replace("$", "")
                        .replace(",", "").replace(".", "")
                    if (value.isNotEmpty()) {
                        val f = value.toDouble()
                        val df = DecimalFormat("#,###")
                        val units = df.format(f)
                        paymentEntryLinkUnits.postValue(units)
                    }
                }

                paymentEntryFee.postValue(CNMobileApplication.getContext()
                    .getString(R.string.money_value, StringHelper.formatNumberAsMoney(
                        feeValue)))

                // Subtractive fees are taken off the deposit; additive fees are added on top. With
                // a 100.00 deposit and a 4.95 fee, subtractive gives 95.05 and additive gives
                // 104.95. Wrapping the double in BigDecimal and rounding HALF_EVEN to scale 2
                // keeps totalAmountDbl at cents.
                hasSubtractiveFees = !response.isAdditive
                //if it is subtractive
                if (hasSubtractiveFees) {
                    val totalFeeSubtract = currentDepositAmount.value!!.toDouble() - feeValue
                    totalAmountDbl = BigDecimal(totalFeeSubtract).setScale(2, RoundingMode.HALF_EVEN).toDouble()
                    paymentEntryTotalAmt.postValue(CNMobileApplication.context
                        .getString(R.string.money_value, StringHelper.formatNumberAsMoney(totalAmountDbl)))

                }
                // it is additive
                else {
                    val totalFeeAdd = feeValue + currentDepositAmount.value!!.toDouble()
                    totalAmountDbl = BigDecimal(totalFeeAdd).setScale(2, RoundingMode.HALF_EVEN).toDouble()
                    paymentEntryTotalAmt.postValue(CNMobileApplication.getContext()
                        .getString(R.string.money_value, StringHelper.formatNumberAsMoney(totalAmountDbl)))
                    // Only the additive path sets the amount-due label to deposit_amount.
                    paymentEntryLblAmtDue.postValue(R.string.deposit_amount)
                }

                // In WIR mode the WIR review fields are filled here, so the WIR review always
                // shows the amounts from the latest successful fee.
                if (isWirPayment.get()) {
                    totalWirReview.postValue(CNMobileApplication.getContext().getString(R.string.money_value, StringHelper.formatNumberAsMoney(totalAmountDbl)))
                    depositAmountWirReview.postValue(depositAmount.value)
                    feeWirReview.postValue(CNMobileApplication.getContext().getString(R.string.money_value, StringHelper.formatNumberAsMoney(feeValue)))
                }
                outOfRange = false
            } else {
                paymentEntryDepositError.postValue(R.string.out_of_range)
                paymentEntryDepositRequestFocus.set(true)
                outOfRange = true
            }
        } else if (feeResponse is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else if (feeResponse.response != null){
            // A failed call that still returned a body is treated as an amount outside the allowed
            // range rather than as a server error.
            paymentEntryDepositError.postValue(R.string.out_of_range)
            paymentEntryDepositRequestFocus.set(true)
            outOfRange = true
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = ComoUIEvents.SHOW_NO_DATA_DIALOG,
                response = feeResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * ************************** Velocity Rules ***********************************
     */

    override fun getVelocityData(tender: String) {
        // principalId must have been set by setInitialData, or the !! throws before any request is
        // made.
        val serviceFId = facilityServiceTemplate.facilityServiceId.toString()
        val facilityId = facilityServiceTemplate.facilityId.toString()
        val principal = principalId
        val request = VelocityRulesRequest(
            facilityId, principal!!,
            serviceFId, tender
        )

        viewModelScope.async {
            val response = _comoRepository.getVelocityRules(request)

            handleVelocityDataResponse(response)
        }
    }

    private fun handleVelocityDataResponse(velocityRulesResponse: DataHandler<VelocityRulesResponse>){
        // noVelocityRule is cleared first so that each response sets it afresh. Return code -480
        // is the only case that sets it, together with velocityMax 0.0.
        noVelocityRule = false
        if (velocityRulesResponse is SUCCESS) {
            val response = velocityRulesResponse.response as VelocityRulesResponse

            velocityMax = response.maxPayment

        } else if (velocityRulesResponse is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else if (velocityRulesResponse.returnCode == -480) {
            noVelocityRule = true
            velocityMax = 0.0
        } else {
            handleDataHandlerErrors(
                uiEventToTrigger = ComoUIEvents.SHOW_NO_DATA_DIALOG,
                response = velocityRulesResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * ************************** Credit Card Info ***********************************
     */

    override fun getCreditCardsData() {
        viewModelScope.async {
            val response = _paymentRepository.getStoredCard()

            handleCreditCardDataResponse(response)
        }
    }

    /**
     * Card payment is enabled only when at least one unexpired card exists. An empty list and an
     * all-expired list raise different dialogs. Cards are ordered by their toString text before
     * expired ones are filtered out.
     */
    internal fun handleCreditCardDataResponse(creditCardResponse: DataHandler<GetStoredCardsResponse>){
        if (creditCardResponse is SUCCESS) {
            try {
                val response = creditCardResponse.response as GetStoredCardsResponse
                val storedCardList = response.storedCreditCards
                val tempList = mutableListOf<CreditCardData>()

                if (storedCardList.isEmpty()) {
                    isCCPaymentEnabled = false
                    handleUiEvent(ComoUIEvents.SHOW_NO_CC_DIALOG)
                } else {
                    val notExpiredCards = storedCardList.sortedBy { it.toString() }
                        .filter { !it.isExpired }

                    if(notExpiredCards.isEmpty()){
                        isCCPaymentEnabled = false
                        handleUiEvent(ComoUIEvents.SHOW_NO_CC_DIALOG_EXP_CARD)
                    }else{
                        isCCPaymentEnabled = true
                    }

                    tempList.addAll(notExpiredCards)
                }
                // The filtered list is posted even when it is empty. setPaymentMethods runs next,
                // so the card entry is removed whenever isCCPaymentEnabled is false.
                _creditCardList.postValue(tempList)

                setPaymentMethods()

                handleUiEvent(1003)
            } catch (e: ClassCastException) {
                // A body of the wrong type lands here as a no-data toast. setPaymentMethods and
                // event 1003 are then not reached.
                CNLogger.loge("CorrectionsModulePaymentViewModelImpl::handleCreditCardDataResponse - Handling ClassCastException")
                handleToastMessage(R.string.no_data)
            }
        } else {
            handleDataHandlerErrors(
                defaultMessageResourceId = R.string.no_data,
                response = creditCardResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * AML Info
     */

    override fun prepopulateAmlData() {
        // Fills the AML fields from the stored account, title-casing the city and expanding the
        // state abbreviation to its full name. Nothing happens while accountData is null.
        accountData?.let {
            amlFirstNameText.postValue(it.firstName)
            amlLastNameText.postValue(it.lastName)
            amlAddressText.postValue(it.address1)
            amlPhoneText.postValue(StringHelper.getFormattedPhoneNumber(it.phoneNumber))
            amlCityText.postValue(StringHelper.convertToTitleCase(it.city))
            amlZipText.postValue(it.zipCode)
            amlEmailText.postValue(it.emailAddr)
            amlStateText.postValue(StringHelper.convertStateAbbrToFull(it.state))
        }
    }
    /**
     * When a tier asked for a digital signature, amlDigitalSignatureSubmit runs in a coroutine.
     * Otherwise the review is filled and page 3 is shown directly.
     */
    override fun handleAmlSubmitDataClick() {
        // validate data
        if (!validateAmlDataEntered()) {
            handleUiEvent(ComoUIEvents.SHOW_MISSING_DATA_ERROR)
            return
        }
        if (showDigitalSignature) {
            viewModelScope.launch {
                async { amlDigitalSignatureSubmit() }.await()
            }
        } else {
            populateReviewScreen()
            handleViewFlipperUiChange(3, true)
        }
    }
    /**
     * When breakage alerts are shown and marked for update, the breakage call runs first and
     * handleBreakageResponse then continues with the save. Otherwise the save starts at once.
     */
    override fun handleReviewSubmitClick() {
        handleUiEvent(1002)
        if(shouldShowBreakageAlerts && shouldUpdateBreakageAlerts){
            performUpdateBreakageNotification(false)
        }else{
            performPaymentReviewSubmit()
        }
    }

    private fun performPaymentReviewSubmit(){
        viewModelScope.launch {
            // The outer launch only awaits the inner async, so the save runs in viewModelScope and
            // is cancelled with it.
            async { saveTransaction() }.await()
        }
    }

    /**
     * ************************** Save Transaction Data ***********************************
     */

    internal fun getSaveTransactionRequest(): SaveWebMobileTransactionRequest? {
        // Account GUID and phone come from accountData. Without it, the method raises the
        // system-error dialog and returns null, so no request is built.
        if (accountData == null) {
            CNLogger.loge("CorrectionsModulePaymentViewModelImpl::getSaveTransactionRequest - Invalid Account Data")
            handleUiEvent(ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG)
            return null
        }

        val itemsList: MutableList<WebMobileTransactionItemsData> = mutableListOf()
        val saveTransaction = WebMobileTransactionItemsData()

        saveTransaction.setFacilityServiceId(facilityServiceTemplate.facilityServiceId)

        // With round-up on, amounts come from the round-up fields, which setupRoundUpValues or
        // onRoundUpOptionSelected have already arranged by fee kind. Both branches therefore read
        // them the same way.
        if (facilityServiceTemplate.showRoundup) {

            val feeDouble = StringHelper.getNumericAmountFromMoneyString(roundUpFeeFunds.value)
            saveTransaction.setItemFeeAmount(feeDouble.toDouble())

            if(hasSubtractiveFees){
                val totalDouble = StringHelper.getNumericAmountFromMoneyString(roundUpTotalFunds.value)
                saveTransaction.setItemNetAmount(totalDouble.toDouble())

                val depositDouble = StringHelper.getNumericAmountFromMoneyString(
                    roundUpDepositAmount.value
                )
                saveTransaction.setItemTotalAmount(depositDouble.toDouble())
            }else{
                val totalDouble = StringHelper.getNumericAmountFromMoneyString(roundUpTotalFunds.value)
                saveTransaction.setItemNetAmount(totalDouble.toDouble())

                val depositDouble =
                    StringHelper.getNumericAmountFromMoneyString(
                        roundUpDepositAmount.value
                    )
                saveTransaction.setItemTotalAmount(depositDouble.toDouble())
            }
        } else {
            val feeDouble = StringHelper.getNumericAmountFromMoneyString(paymentEntryFee.value)
            saveTransaction.setItemFeeAmount(feeDouble.toDouble())

            // Net always takes the smaller figure and total the larger. Subtractive case, deposit
            // 100.00 with fee 5.00: net 95.00 comes from paymentEntryTotalAmt and total 100.00
            // from depositAmount. Additive case: net 100.00 comes from depositAmount and total
            // 105.00 from paymentEntryTotalAmt.
            if(hasSubtractiveFees){
                val fundsDouble =
                    StringHelper.getNumericAmountFromMoneyString(paymentEntryTotalAmt.value)
                saveTransaction.setItemNetAmount(fundsDouble.toDouble())

                val totalDeposit = StringHelper.getNumericAmountFromMoneyString(
                    depositAmount.value
                )
                saveTransaction.setItemTotalAmount(totalDeposit.toDouble())
            }else{
                val depositDouble =
                    StringHelper.getNumericAmountFromMoneyString(depositAmount.value)
                saveTransaction.setItemNetAmount(depositDouble.toDouble())

                val totalDeposit =
                    StringHelper.getNumericAmountFromMoneyString(paymentEntryTotalAmt.value)
                saveTransaction.setItemTotalAmount(totalDeposit.toDouble())
            }
        }

        // The selected round-up option is attached only when the template enables round-up.
        if(facilityServiceTemplate.showRoundup){
            saveTransaction.setRoundupData(roundUpSelection)
        }

        saveTransaction.setRecipientPrincipalId(principalId)

        if(member != null){
            saveTransaction.setRecipientFirstName(member!!.firstName)
            saveTransaction.setRecipientMiddleName(member!!.middleName)
            saveTransaction.setRecipientLastName(member!!.lastName)
        }

        // if service is link units then set member id as phone number
        if(serviceId == 11L){
            // Service 5 is handled the same way as 11. accountData is non-null here because the
            // method returns early otherwise. Other services leave the posting id unset.
            saveTransaction.setRecipientPostingId(accountData!!.phoneNumber)
        }else if(serviceId == 5L){
            saveTransaction.setRecipientPostingId(accountData!!.phoneNumber)
        }

        itemsList.add(saveTransaction)

        val depositor = retrieveDepositorData()
        val transaction = WebMobileTransactionData()

        // Card payments are sent with tender CREDIT. WIR payments are sent with tender CASH and
        // method WIR.
        if (!isWirPayment.get()) {
            transaction.setTender("CREDIT")
        } else {
            transaction.setTender("CASH")
            transaction.setMethod("WIR")
        }

        transaction.setTransactionId(transactionId)
        transaction.setAccountGuid(accountData!!.accountGuid)
        transaction.setWebMobileTransactionItems(itemsList)

        return SaveWebMobileTransactionRequest(transaction, depositor)
    }

    /**
     * Combines account fields with the AML entries. The license state is converted from its full
     * name to an abbreviation and stays "" when none was chosen.
     */
    private fun retrieveDepositorData(): ComoDepositorData {
        val depositor = ComoDepositorData()
        var idStateAbbr = ""
        if (!selectedAmlLicenseState.value.isNullOrEmpty()) {
            idStateAbbr = StringHelper.convertFullStateToAbbr(
                selectedAmlLicenseState.value!!
            )
        }
        accountData?.apply {
            depositor.firstName = firstName
            depositor.lastName = lastName
            // Removes '-', ' ', '(' and ')' from the phone number. A null phoneNumber throws at
            // the !!.
            depositor.phone =
                phoneNumber!!.replace("-", "").replace(" ", "").replace("(", "").replace(")", "")
            depositor.addressOne = address1
            depositor.city = city
            depositor.zip = zipCode
            depositor.state = state
            depositor.email = emailAddr
        }
        // For services 11 and 5 the ID type is sent only when the service is AML. Every other
        // service sends the ID type regardless.
        if (serviceId == 11L || serviceId == 5L) {
            // address 2 only when AML is not required
            if (!facilityServiceTemplate.isAml) {
                if (accountData != null) {
                    if (!accountData!!.address2.isNullOrEmpty()) {
                        depositor.addressTwo = accountData!!.address2
                    }
                }
            } else {
                depositor.idType = selectedIdType.value
            }
        }else{
            depositor.idType = selectedIdType.value
        }

        // AML values are copied even when their fields were hidden, so whatever they currently
        // hold is sent. The country is fixed to "USA".
        depositor.dob = amlDayOfBirthText.value
        depositor.idState = idStateAbbr
        depositor.idNumber = amlDriverLicenseText.value
        depositor.occupation = amlOccupationText.value
        depositor.ssn = amlSsnText.value
        depositor.country = "USA"
        depositor.fullName = digitalSignature.value
        return depositor
    }

    /**
     * A save reported as allSuccess with a non-zero transactionId moves on to card authorization,
     * using the selected card's gtlBillingId or an empty string when no card is selected. A zero
     * id raises the system-error dialog instead.
     */
    internal fun handleSaveWebMobileTransaction(response: DataHandler<SaveWebMobileTransactionResponse>){
        if (response is SUCCESS) {
            val myResponse = response.response as SaveWebMobileTransactionResponse
            val saveResponse = myResponse.saveTransactionResponse

            if (saveResponse.allSuccess) {
                if (transactionId != 0L) {
                    val card = currentlySelectedCard.value
                    authorizeCCRequest(if (card != null) card.gtlBillingId else "")
                } else {
                    handleUiEvent(ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG)
                }
            } else {
                handleUiEvent(ComoUIEvents.SHOW_NO_PAYMENT_DIALOG)
            }
        } else if (response is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else if (response.returnCode == -150) {
            // Return code -150 shows the server message in the close dialog instead of the generic
            // no-payment dialog.
            closeDialogMessage.postValue(response.returnMessage)
        } else {
            handleDataHandlerErrors(
                DataHandlerMessageType.NO_MESSAGE,
                uiEventToTrigger = ComoUIEvents.SHOW_NO_PAYMENT_DIALOG,
                response = response,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
        // Every branch ends here, so the payment is marked submitted whether it succeeded or not.
        isPaymentSubmitted = true
    }

    /**
     *
     * ********************** Authorize CC token API Calls *********************************************
     */

    private fun authorizeCCRequest(creditCardToken: String){
        // Event 1002 is raised before the authorization coroutine starts.
        handleUiEvent(1002)

        viewModelScope.launch {
            async { authorizeCcRequest(creditCardToken) }.await()
        }
    }

    /**
     * Lets tests start the authorization step directly.
     */
    @VisibleForTesting
    fun testAuthorizeCCRequest(creditCardToken: String) {
        authorizeCCRequest(creditCardToken)
    }

    /**
     * Turns the authorization result into a status and token for the update call. A success sends
     * status 1 with the returned token; a success without a token throws at the !!.
     */
    internal suspend fun handleAuthorizeCCPaymentResponse(response: DataHandler<AuthorizeCCPaymentResponse>) {
        if (response is SUCCESS) {
            val myResponse = response.response

            updateTransactionRequest(1, myResponse?.transactionToken!!)

        } else if (response is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else {
            // Failures default to status 95 with token "0". When a body is present, the return
            // code picks the status: system error, failed, token-expired and invalid-facility
            // codes give 6, the two support codes give 0, timeout gives 9, and anything else gives
            // 95. The returned token replaces "0" only for statuses 6 and 0, and only when it is
            // non-empty.
            var transactionToken = "0"
            var status = 95
            if (response.response != null) {
                var useToken = true
                status = when (response.returnCode) {
                    NetworkConstants.TRANSACTION_SYSTEM_ERROR, NetworkConstants.TRANSACTION_FAILED, NetworkConstants.TRANSACTION_TOKEN_EXPIRED -> 6
                    NetworkConstants.TRANSACTION_SUPPORT_2 -> 0
                    NetworkConstants.TRANSACTION_INVALID_FACILITY -> 6
                    NetworkConstants.TRANSACTION_SUPPORT_1 -> 0
                    NetworkConstants.TIMEOUT_EXCEPTION -> {
                        useToken = false
                        9
                    }
                    else -> {
                        useToken = false
                        95
                    }
                }

                if (useToken && (response.response as AuthorizeCCPaymentResponse).transactionToken.isNotEmpty())
                    transactionToken = (response.response as AuthorizeCCPaymentResponse).transactionToken
            }

            updateTransactionRequest(status, transactionToken)
        }
    }

    /**
     *
     * ********************** Update Transaction Data *********************************************
     */

    private suspend fun updateTransactionRequest(status: Int, transactionToken: String) {
        // The status sent to the server is also passed on to the response handler, which uses it
        // to choose the next step.
        val request = UpdateTransactionRequest(transactionId, transactionToken, status)
        val response = _comoRepository.updateTransaction(request)

        handleUpdateTransactionResponse(status, response)
    }

    /**
     * Builds the analytics event with the fee as shipping, the deposit as price and the account's
     * user id. currentDepositAmount and accountData must be set, or the !! throws.
     */
    private fun getEcommerceEventData(): EcommerceEventData {
        val data = EcommerceEventData()

        data.setShipping(feeValue)
        data.setItemName(
            facilityServiceTemplate.serviceDisplayName
        )
        data.setTitle(
            javaClass.simpleName
        )
        data.setAffiliation(facilityServiceTemplate.facilityName)

        data.setTransactionId(transactionId.toString())
        data.setPrice(currentDepositAmount.value!!.toDouble())

        data.setUser(
            accountData!!.userId
        )

        return data
    }

    private suspend fun handleUpdateTransactionResponse(
        status: Int,
        response: DataHandler<UpdateTransactionResponse>
    ) {
        // The outcome depends on both the update result and the status that was sent. On success:
        // 0 gives the retry dialog, 1 logs the analytics event and looks up autopay, and 6, 9 or
        // 95 give the system-error dialog. On failure: 0 gives the no-payment dialog, 1 the
        // card-error dialog, and 6, 9 or 95 the system-error dialog. Any other status does
        // nothing.
        if (response is SUCCESS) {
            when (status) {
                0 -> {
                    handleUiEvent(ComoUIEvents.SHOW_RETRY_DIALOG)
                }
                1 -> {
                    FirebaseHelper.logEcommerceEvent(
                        CNMobileApplication.context,
                        getEcommerceEventData()
                    )
                    getAutoPayAccounts()
                }
                6, 9, 95 -> handleUiEvent(ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG)
                else -> {
                }
            }
        } else if (response is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else {
            when (status) {
                0 -> handleUiEvent(ComoUIEvents.SHOW_NO_PAYMENT_DIALOG)
                1 -> handleUiEvent(ComoUIEvents.SHOW_CC_ERROR_DIALOG)
                6, 9, 95 -> handleUiEvent(ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG)
                else -> {
                }
            }
        }
    }

    /**
     * **************************  Get autopay transaction data *********************************************
     */

    private suspend fun getAutoPayAccounts() {
        // The account GUID is read from shared preferences under "accountGuid" and defaults to 0
        // when absent.
        val prefsInteractor = _sharedPrefs

        val accountId = prefsInteractor.loadPreferenceLong(key = "accountGuid", defaultValue = 0L)

        val response = _paymentRepository.getComoAutoPayAccounts(accountId)

        handleAutoPayAccountsResponse(response)
    }

    private fun handleAutoPayAccountsResponse(response: DataHandler<GetAutoPayAccountsResponse>) {
        // The confirmation page (4) is shown both on success and on an ordinary failure. Only
        // token expiry skips it.
        if (response is SUCCESS) {
            handleUiEvent(1003)

            // populate confirm screen
            populateConfirmScreen()
            handleViewFlipperUiChange(4)

            val myResponse = (response.response) as GetAutoPayAccountsResponse

            var isAutopayEnabled = false
            var hasAccountAutopay = false
            // only the first member matching the principal is checked
            for (memberData in myResponse.comoMembers!!) {
                // comoMembers and its entries must be non-null because of the !!. A member whose
                // principal matches ends the search even when its service has no autopay.
                if (memberData!!.principalId != principalId) {
                    continue
                }
                // The service is matched by exact serviceName against the template.
                val serviceData = memberData.availableServices.firstOrNull {
                    it.serviceName == facilityServiceTemplate.serviceName
                }
                if (serviceData != null && serviceData.autopayEnabled) {
                    autopayMemberData = memberData
                    autoPayServiceData = serviceData
                    isAutopayEnabled = true
                    hasAccountAutopay = serviceData.accountAutopay != null
                }
                break
            }

            // The sign-up layout replaces the return-home layout only when autopay is available
            // for this service and the account has no autopay set up yet.
            if (isAutopayEnabled && !hasAccountAutopay) {
                shouldShowReturnToHomeLayout.set(false)
                shouldShowSignUpAutopayLayout.set(true)
            }
        } else if (response is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else {
            handleUiEvent(1003)

            // populate confirm screen
            populateConfirmScreen()
            handleViewFlipperUiChange(4)
        }
    }

    /**
     * ************************** Get AML Disclaimer Data ***********************************
     */

    internal fun handleAmlDisclaimerResponse(amlDisclaimerResponse: DataHandler<AMLDisclaimerResponse>){
        // A success must carry a body because of the !!. A non-empty disclaimer is posted, the
        // signature-screen flag is set and page 2 is shown; an empty disclaimer raises the
        // system-error dialog.
        if (amlDisclaimerResponse is SUCCESS) {
            val myResponse = amlDisclaimerResponse.response!!
            if (myResponse.disclaimer.isNotEmpty()) {
                amlDisclaimerText.postValue(myResponse.disclaimer)
                shouldShowComoDigitalSignatureScreen = true
                handleViewFlipperUiChange(2)
            } else {
                handleUiEvent(ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG)
            }
        } else {
            handleDataHandlerErrors(
                DataHandlerMessageType.NO_MESSAGE,
                uiEventToTrigger = ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG,
                response = amlDisclaimerResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
    }

    /**
     * states.value must be non-null, and position must fall within it.
     */
    override fun handleLicenseStateSelection(position: Int) {
        selectedAmlLicenseState.postValue(
            states.value!![position]
        )
    }

    /**
     * A null ID type list posts null, while an index past the end of the list still throws.
     */
    override fun handleIdTypeSelection(position: Int) {
        selectedIdType.postValue(
            identificationDocumentTypes.value?.get(position)
        )
    }

    /**
     * Same breakage-first ordering as handleReviewSubmitClick, but the follow-up step is the WIR
     * order.
     */
    override fun handlerWirReviewSubmitClick() {
        handleUiEvent(1002)
        if(shouldShowBreakageAlerts && shouldUpdateBreakageAlerts){
            performUpdateBreakageNotification(true)
        }else{
            performWirRequest()
        }
    }

    /**
     * Nothing is sent when getWirOrderRequest returns null; it has already raised the error
     * dialog.
     */
    private fun performWirRequest(){
        getWirOrderRequest()?.let {
            viewModelScope.launch {
                async { submitWirOrder(it) }.await()
            }
        }
    }

    /**
     **************************  Breakage API Calls *********************************************
     */

    private fun performUpdateBreakageNotification(isWirRequest:Boolean){
        // isWirRequest is passed through breakageNotificationCall so that the response handler can
        // pick the submit to continue with.
        viewModelScope.launch {
            async { breakageNotificationCall(isWirRequest) }.await()
        }
    }

    internal fun handleBreakageResponse(isWirRequest:Boolean, response: DataHandler<BaseResponse>){
        // The breakage result decides only whether an analytics event is logged or an error is
        // handled. The payment or WIR submit continues in both cases.
        if(response is SUCCESS){
            FirebaseHelper.logSelectContentEvent(
                CNMobileApplication.getContext(),
                "app_advancepay_inactivity_alert_accepted"
            )
        }else{
            handleDataHandlerErrors(
                DataHandlerMessageType.NO_MESSAGE,
                response = response,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
        if(isWirRequest){
            performWirRequest()
        }else{
            performPaymentReviewSubmit()
        }
    }

    /**
     * ************************** Wir API Calls *********************************************
     */

    internal fun handleWirOrderResponse(createWirOrderResponse: DataHandler<WirOrderResponse>){
        // A WIR order counts as sent only when the call succeeded, returnCode is 0 and
        // content.success is true. In that case the store locator link is posted, page 7 is shown
        // and the confirmation title is filled.
        if(createWirOrderResponse is SUCCESS){
            val myResponse = createWirOrderResponse.response
            if(createWirOrderResponse.returnCode == 0){
                if(myResponse?.content?.success == true){
                    storeLocationLink.postValue(myResponse.content.store_locator_link)
                    handleViewFlipperUiChange(7)
                    populateWirConfirmationScreen()
                    handleUiEvent(ComoUIEvents.WIR_ORDER_SENT)
                }else{
                    // On an order-level failure, any error text is toasted and logged with its
                    // error code, and event 1003 is raised whether or not text was present.
                    myResponse?.content?.error_text?.let {
                        handleToastMessage(it)
                        CNLogger.loge("CorrectionsModulePaymentViewModelImpl::handleWirOrderResponse failure code: ${myResponse.content.error_code ?: ""} $it")
                    }
                    handleUiEvent(1003)
                }
            }else{
                myResponse?.returnMessage?.let { handleToastMessage(it) }
                handleUiEvent(1003)
            }
        }else{
            handleDataHandlerErrors(
                defaultMessageResourceId = R.string.common_server_error,
                response = createWirOrderResponse,
                handleMessage = ::handleToastMessage,
                handleUiEvent = ::handleUiEvent
            )
        }
        // isPaymentSubmitted is set after every outcome, including failures.
        isPaymentSubmitted = true
    }

    /**
     * currentlySelectedCard must be set, or the !! throws. This is reached for card payments from
     * checkVelocityAndAML, the AML submit and the signature step.
     */
    override fun populateReviewScreen() {
        val card = currentlySelectedCard.value!!

        _cardImage.postValue(
            Utility.getCreditCardType(
                CNMobileApplication.getContext(),
                card.cardType
            )
        )
        maskedCCNumber.postValue(
            CNMobileApplication.getContext().getString(
                R.string.cc_display, card.lastFourDigits
            )
        )

        cardExpDate.postValue(
            CNMobileApplication.getContext().getString(
                R.string.cc_expiration,
                card.expirationMonth,
                card.expirationYear
            )
        )

        // The recipient shows the member's first and last name, or the formatted principal id when
        // there is no member.
        recipient.postValue(
            if (member != null) member!!.firstName + " " + member!!.lastName else StringHelper.getFormattedPhoneNumber(
            principalId
            )
        )

        // Round-up amounts are used unless the user is depositing the maximum. With subtractive
        // fees, a 100.00 deposit and 5.00 fee show deposit 95.00 and the entered amount as total.
        if (facilityServiceTemplate.showRoundup && !fnfWantsToDepositMaxAmount) {
            reviewDepositAmt.postValue(roundUpDepositAmount.value)
            reviewFee.postValue(roundUpFeeFunds.value)
            reviewTotalAmt.postValue(roundUpTotalFunds.value)
        } else if (hasSubtractiveFees) {
            reviewTotalAmt.postValue(depositAmount.value)
            reviewFee.postValue(feeValue.toTwoDigitString())
            reviewDepositAmt.postValue(totalAmountDbl.toTwoDigitString())
        } else {
            reviewDepositAmt.postValue(depositAmount.value)
            reviewFee.postValue(feeValue.toTwoDigitString())
            reviewTotalAmt.postValue(totalAmountDbl.toTwoDigitString())
        }

        // Service 2 also shows the member's name, id and masked birth date, so member must be
        // non-null for that service.
        if (serviceId == 2L) {
            shouldShowReviewInmateName.set(true)
            shouldShowReviewInmateId.set(true)
            shouldShowReviewInmateDob.set(true)

            reviewInmateName.postValue(StringHelper.getInmateDisplayName2(member))
            reviewInmateId.postValue(member!!.principalId)
            reviewInmateDob.postValue(member!!.getMaskedDob(CNMobileApplication.getContext()))
        }
    }

    /**
     * Uses the same amount layout as the review, but without the maximum-deposit check. Fee and
     * totals are formatted with Double.toString, so 4.5 appears as "4.5". The success dialog is
     * raised at the end.
     */
    override fun populateConfirmScreen() {
        transactionNum.postValue(transactionId.toString())

        if (facilityServiceTemplate.showRoundup) {
            reviewDepositAmt.postValue(roundUpDepositAmount.value)
            reviewFee.postValue(roundUpFeeFunds.value)
            reviewTotalAmt.postValue(roundUpTotalFunds.value)
        } else if (hasSubtractiveFees) {
            reviewTotalAmt.postValue(depositAmount.value)
            reviewFee.postValue(feeValue.toString())
            reviewDepositAmt.postValue(totalAmountDbl.toString())
        } else {
            reviewDepositAmt.postValue(depositAmount.value)
            reviewFee.postValue(feeValue.toString())
            reviewTotalAmt.postValue(totalAmountDbl.toString())
        }

        handleUiEvent(ComoUIEvents.SHOW_SUCCESS_PAYMENT_DIALOG)
    }

    override fun handleConfirmSubmitClick() {
        handleUiEvent(ComoUIEvents.RETURN_HOME)
    }

    /**
     * The checkbox value must be non-null and true, and a non-null signature must not be empty.
     */
    private fun validateDigSigData(): Boolean {
        var isDataEntered = true
        digitalSignature.value.let {
            if (it != null && it.isEmpty()) isDataEntered = false
        }
        if (isDigitalSignatureChecked.value!!)
            return isDataEntered
        return false
    }

    /**
     * Valid signature data shows page 3 and fills the review. Otherwise the missing-data error is
     * raised.
     */
    override fun onAmlDigitalSignatureSubmitClick() {
        if (validateDigSigData()) {
            handleViewFlipperUiChange(3, true)
            populateReviewScreen()
        } else handleUiEvent(ComoUIEvents.SHOW_MISSING_DATA_ERROR)
    }

    /**
     * Display names outside the five listed map to an empty payment type.
     */
    private fun getWirOrderRequest():ComoCreateWirOrderRequest?{
        if (accountData == null) {
            CNLogger.loge("CorrectionsModulePaymentViewModelImpl::getSaveTransactionRequest - Invalid Account Data")
            handleUiEvent(ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG)
            return null
        }
        var paymentType: String = when (facilityServiceTemplate.serviceDisplayName.uppercase()) {
            "DEBITLINK" -> "debitlink"
            "SELFRELEASE" -> "selfrelease"
            "TRUST" -> "trust"
            "PINDEBIT" -> "pindebit"
            "ADVPAY" -> "advpay"
            else -> ""
        }

        // For link units (service 11), the facility comes from the template, the account number is
        // the principal id, the amount is totalAmountDbl and the inmate id is 0. For other
        // services these come from member, which must be set, and the amount is
        // depositAmountWirReview parsed as a Float.
        val isLinkUnits = serviceId == 11L

        val facilityId: Long? =
            if (isLinkUnits) facilityServiceTemplate.facilityId
            else member!!.facilityId

        val accountNumber: String? =
            if (isLinkUnits) principalId.toString() else member!!.principalId
        val amount: Float =
            if (isLinkUnits) totalAmountDbl.toFloat() else depositAmountWirReview.value?.depositFloatValue()!!
        // The method is "Email" when the email radio is checked and "Text" otherwise, including
        // when its value is null.
        val paymentMethod =
            if (isEmailWirInsRadioChecked.value == true) "Email" else "Text"
        val inmateId: Long? =
            if (isLinkUnits) 0L else member!!.memberId

        return ComoCreateWirOrderRequest(
            inmateId!!,
            accountData!!.accountGuid,
            paymentType,
            facilityId!!,
            accountNumber!!,
            amount,
            feeValue,
            "USD",
            paymentMethod, // Email or Text
            facilityServiceTemplate.serviceName,
            getDepositorData()
        )
    }

    private fun getDepositorData(): ComoWIRDepositorData {
        val comoWIRDepositorData = ComoWIRDepositorData()

        accountData!!.let {
            comoWIRDepositorData.payer_id = it.accountGuid
            comoWIRDepositorData.first_name = it.firstName
            comoWIRDepositorData.last_name = it.lastName
            comoWIRDepositorData.address_1 = it.address1
            comoWIRDepositorData.address_2 = it.address2
            comoWIRDepositorData.city = it.city
            comoWIRDepositorData.state = it.state
            comoWIRDepositorData.zip = it.zipCode
            comoWIRDepositorData.email = it.emailAddr
            comoWIRDepositorData.phone = it.phoneNumber
        }

        return comoWIRDepositorData
    }

    /**
     * "$1,234.50" becomes "1234.50" and then 1234.5f. Any other non-numeric text throws
     * NumberFormatException.
     */
    private fun String.depositFloatValue(): Float =
        this.replace("$", "").replace(",", "").toFloat()

    /**
     * Copies the entered amounts into the round-up fields, swapping deposit and total for
     * subtractive fees. Example with 100.00 entered and a 5.00 fee: subtractive gives deposit
     * 95.00, fee 5.00, total 100.00; additive gives deposit 100.00, total 105.00.
     */
    private fun setupRoundUpValues() {
        if (hasSubtractiveFees) {
            roundUpDepositAmount.postValue(paymentEntryTotalAmt.value)
            roundUpFeeFunds.postValue(paymentEntryFee.value)
            roundUpTotalFunds.postValue(depositAmount.value)
        } else {
            roundUpDepositAmount.postValue(depositAmount.value)
            roundUpFeeFunds.postValue(paymentEntryFee.value)
            roundUpTotalFunds.postValue(paymentEntryTotalAmt.value)
        }
    }

    /**
     * The title is payment_confirmation_title filled with the service display name.
     */
    override fun populateWirConfirmationScreen() {
        titleWirConfirmation.postValue(
            CNMobileApplication.getContext()
                .getString(
                    R.string.payment_confirmation_title,
                    facilityServiceTemplate.serviceDisplayName
                )
        )
    }

    /**
     * Formats both amounts and their difference. Example: depositAmount 105.0 and feeAmount 5.0
     * post fee 5.00, roundUpTotalFunds 105.00 and roundUpDepositAmount 100.00. This is the same
     * arrangement setupRoundUpValues uses for subtractive fees.
     */
    override fun onRoundUpOptionSelected(depositAmount: Float, feeAmount: Float) {
        val formattedDepositAmount = CNMobileApplication.getContext().getString(
            R.string.money_value, StringHelper.formatNumberAsMoney(depositAmount)
        )
        val formattedFeeAmount = CNMobileApplication.getContext().getString(
            R.string.money_value, StringHelper.formatNumberAsMoney(feeAmount)
        )
        val formattedTotalFunds = CNMobileApplication.getContext().getString(
            R.string.money_value, StringHelper.formatNumberAsMoney(depositAmount - feeAmount)
        )

        roundUpFeeFunds.postValue(formattedFeeAmount)
        roundUpTotalFunds.postValue(formattedDepositAmount)
        roundUpDepositAmount.postValue(formattedTotalFunds)
    }

    /**
     * Routes the flow after amount entry. An invalid amount raises the no-payment dialog, WIR goes
     * to page 5, and non-AML card payments go straight to the review on page 3. AML card payments
     * choose which fields to show from the tier that contains totalAmountDbl.
     */
    override fun checkVelocityAndAML() {
        if (isValidPaymentAmount(currentDepositAmount.value)) {
            if (!isWirPayment.get()) {
                if (facilityServiceTemplate.isAml) {
                    //AML Tier
                    prepopulateAmlData()
                    setAllAMLFieldsToGone()

                    // Every tier whose min–max range holds the total adds its fields, and date of
                    // birth is shown on any match. Example: tiers 0–999.99 and 1000–2999.99 with a
                    // total of 1500. Tier 1 is logged as unmatched and tier 2 matches.
                    if (thresholdData != null && thresholdData!!.isNotEmpty()) {
                        val size = thresholdData!!.size
                        var noTierMatched = true
                        for (i in 0 until size) {
                            val lastIndex = thresholdData!!.size - 1
                            val data = thresholdData!![i]

                            if (totalAmountDbl <= data.maxAmount.toDouble() && totalAmountDbl >= data.minAmount.toDouble()) {
                                val fieldsNeeded = data.dataNeededList

                                shouldShowAmlDayOfBirthField.set(true)

                                for (needField in fieldsNeeded) {
                                    setAmlFieldVisibility(needField!!)
                                }
                                noTierMatched = false
                            } else {
                                CNLogger.logd("CorrectionsModulePaymentViewModelImpl::checkVelocityAndAML Failed to match tier ${i + 1}")
                            }
                            // The loop stops with the no-payment dialog at a tier whose maxAmount
                            // is null, or at the last tier when nothing matched. Page 1 is still
                            // shown after the loop.
                            if (data.maxAmount == null || i >= lastIndex && noTierMatched) {
                                handleUiEvent(ComoUIEvents.SHOW_NO_PAYMENT_DIALOG)
                                break
                            }
                        }
                        handleViewFlipperUiChange(1)
                    } else {
                        // An AML service with no thresholds loaded blocks the payment with the
                        // no-payment dialog.
                        handleUiEvent(ComoUIEvents.SHOW_NO_PAYMENT_DIALOG)
                    }
                } else {
                    populateReviewScreen()
                    handleViewFlipperUiChange(3, true)
                }
            } else {
                handleViewFlipperUiChange(5)
            }
        } else {
            //velocity failure
            handleUiEvent(ComoUIEvents.SHOW_NO_PAYMENT_DIALOG)
        }
    }

    /**
     * Seeds the round-up fields from the entered amounts, shows page 8 and starts with the submit
     * button disabled in the unknown_disabled color.
     */
    override fun setupRoundUpOptions(roundUpData: List<RoundUpData>) {
        setupRoundUpValues()
        handleViewFlipperUiChange(8)
        isRoundUpSubmitButtonEnable.set(false)
        roundUpSubmitButtonBackgroundColor.postValue(R.color.unknown_disabled)
        roundUpPaymentData.postValue(roundUpData)
    }

    override fun loadRoundUpOptions() {
        // The amount is read before the launch, so the request uses the value as it stood at click
        // time. The inner async is not awaited.
        val decimal: BigDecimal = convertToBigDecimal(depositAmount.value)

        viewModelScope.launch {
            async {
                loadRoundUpOptions(decimal)
            }
        }
    }

    /**
     * A non-empty option list raises event 1003, sets shouldShowRoundUpScreen and shows the
     * options. An empty list, or any failure other than token expiry, falls back to
     * handleFailedRoundUpRequest; the two failure branches differ only in the log line.
     */
    internal fun handleRoundUpOptionsResponse(roundUpOptionsResponse: DataHandler<ComoRoundUpResponse>){
        if (roundUpOptionsResponse is SUCCESS) {
            val response = roundUpOptionsResponse.response!!
            if (!response.roundupDataList.isNullOrEmpty()) {
                val roundupData = response.roundupDataList!!
                if (roundupData.isNotEmpty()) {
                    handleUiEvent(1003)
                    shouldShowRoundUpScreen = true
                    setupRoundUpOptions(roundupData)
                } else {
                    handleFailedRoundUpRequest()
                }
            } else {
                handleFailedRoundUpRequest()
            }
        } else if (roundUpOptionsResponse is TOKEN_EXPIRED) {
            handleUiEvent(3004)
        } else {
            if (roundUpOptionsResponse.returnMessage.isEmpty()) {
                CNLogger.loge("CorrectionsModulePaymentViewModelImpl::handleRoundUpOptionsResponse::onNetworkError")
                handleFailedRoundUpRequest()
            } else {
                CNLogger.loge("CorrectionsModulePaymentViewModelImpl::handleRoundUpOptionsResponse::onFailure")
                handleFailedRoundUpRequest()
            }
        }
    }

    /**
     * Continues the payment without round-up by clearing the flag and running checkVelocityAndAML.
     */
    private fun handleFailedRoundUpRequest() {
        handleUiEvent(1003)
        shouldShowRoundUpScreen = false
        checkVelocityAndAML()
    }

    /**
     * Treats the digits as cents: "$1,234.56" becomes "123456", then 123456.00, then divided by
     * 100 gives 1234.56, rounded FLOOR at scale 2. Null or empty input gives zero. Text that
     * BigDecimal can't parse is logged and also gives zero, so callers never receive an exception.
     */
    private fun convertToBigDecimal(stringValue: String?): BigDecimal =
        kotlin.runCatching {
            if(stringValue.isNullOrEmpty())return@runCatching BigDecimal.ZERO
            val fromServer = stringValue.replace("[$,.]".toRegex(), "")
            BigDecimal(fromServer).setScale(2, RoundingMode.FLOOR)
                .divide(BigDecimal(100), RoundingMode.FLOOR)
        }.getOrElse {
            CNLogger.loge("CorrectionsModulePaymentViewModelImpl::convertDecimals - Invalid String: $stringValue")
            BigDecimal.ZERO
        }
}
