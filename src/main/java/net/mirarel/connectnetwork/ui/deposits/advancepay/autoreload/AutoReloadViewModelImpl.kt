/*
 * Drives the auto-reload setup screen: it loads stored cards and autopay terms in parallel, builds
 * spinner lists, validates the user's choices, fetches the fee for a chosen amount, and creates or
 * cancels the auto-reload through the advance-pay repository. Choices are held as positions
 * (selectedCreditCardPosition, selectedAmountPosition) that index straight into the spinner lists,
 * each of which starts with a placeholder at index 0, so position 0 means nothing is chosen.
 * Network work runs in viewModelScope, raising UI event 1002 first and reporting through
 * handleUiEvent or handleDataHandlerErrors. setAvailableCards and setReloadAmount must run before
 * setAutoReloadData can preselect an existing auto-reload.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.remote.fee.FeeResponse
import net.mirarel.connectnetwork.service.remote.payment.autopay.account.AutopayTermsResponse
import net.mirarel.connectnetwork.service.remote.payment.creditcard.getstoredcards.GetStoredCardsResponse
import net.mirarel.connectnetwork.service.repository.advancepay.AbstractAdvancePayRepository
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.OPEN_HTML_MESSAGE_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.SEND_ACTIVITY_CANCEL_RESULT
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel.AutoReloadUiEvents.SEND_ACTIVITY_RESULT
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.mobile_app.R

/**
 * Both repositories are supplied by constructor injection; the payment repository serves cards and
 * terms, the advance-pay repository serves fees and the create and cancel calls.
 */
class AutoReloadViewModelImpl @Inject constructor(
	private val _paymentRepository: AbstractPaymentRepository,
	private val _advancePayRepository: AbstractAdvancePayRepository
) : AbstractAutoReloadViewModel() {

	private val _autoReloadAmountList = MutableLiveData<List<String>>()
	override val autoReloadAmountList get() = _autoReloadAmountList as LiveData<List<String>>

	private val _availableCardsList = MutableLiveData<List<String>>()
	override val availableCardsList get() = _availableCardsList as LiveData<List<String>>

	/**
	 * Filled in step with the posted card lists, but written directly rather than through
	 * postValue, so setAutoReloadData can search it as soon as setAvailableCards returns; index 0
	 * is always null for the placeholder.
	 */
	private val _creditCardDataList: ArrayList<CreditCardData?> = arrayListOf()

	private val _fullAvailableCardsList = MutableLiveData<List<CreditCardData?>>()
	override val fullAvailableCardsList: LiveData<List<CreditCardData?>> get() =
		_fullAvailableCardsList

	private val _amountSpinnerError = MutableLiveData<Int?>(null)
	override val amountSpinnerError get() = _amountSpinnerError as LiveData<Int?>

	private val _creditCardSpinnerError = MutableLiveData<Int?>(null)
	override val creditCardSpinnerError get() = _creditCardSpinnerError as LiveData<Int?>

	private val _paymentFee = MutableLiveData<String?>()
	override val paymentFee get() = _paymentFee as LiveData<String?>

	override fun loadCreditCardsAndTerms() {

		// Event 1002 is raised once for both requests, and the matching 1003 is sent only after
		// both have finished.
		handleUiEvent(1002)

		viewModelScope.launch {

			awaitAll(
				async {
					val cardsResponse = _paymentRepository.getStoredCard()
					handleCreditCardResponse(cardsResponse)
				},
				async {
					// Throws NullPointerException inside the coroutine if the phone data, its
					// facility or the site id is null.
					_phoneData!!.facility!!.offenderConnectSiteId!!.let {
						val autoPayTermsResponse = _paymentRepository.getAutopayTerms(it)
						handleAutoPayTerms(autoPayTermsResponse)
					}
				}
			)

			// only answer the event raised above if nothing else replaced it meanwhile
			cnUiEvents.value?.let {

				if (it.peekContent() as Int == 1002) {
					handleUiEvent(1003)
				}

			}

		}
	}

	private fun handleAutoPayTerms(autopayTermsResponse: DataHandler<AutopayTermsResponse>) =
		when (autopayTermsResponse) {
			is DataHandler.SUCCESS -> {
				// A successful response with no body leaves autopayTerms null, so reviewTermsClick
				// will show the terms error toast.
				autopayTerms = autopayTermsResponse.response?.termsOfService
			}
			else -> handleDataHandlerErrors(
				DataHandlerMessageType.CLOSE_DIALOG,
				false,
				response = autopayTermsResponse,
				handleMessage = ::handleToastMessage,
				handleUiEvent = ::handleUiEvent
			)
		}

	/**
	 *  Handlers
	 */
	private fun handleCreditCardResponse(storedCardResponse: DataHandler<GetStoredCardsResponse>) {
		when (storedCardResponse) {
			is DataHandler.SUCCESS -> {
				val storedCreditCards =
					storedCardResponse.response?.storedCreditCards

				// A null or empty card list still calls setAvailableCards, so the spinner is reset
				// to just the placeholder.
				if (!storedCreditCards.isNullOrEmpty()) {
					setAvailableCards(storedCreditCards.sorted())
				} else {
					setAvailableCards(emptyList())
				}
			}
			else -> {
				handleDataHandlerErrors(
					handleMessage = ::handleToastMessage,
					handleUiEvent = ::handleUiEvent,
					response = storedCardResponse
				)
			}
		}
	}

	override fun onClickNext() {
		var validData = true

		// Both checks always run, so both spinner errors can appear at once; posting null in the
		// selection handlers clears them.
		if (selectedCreditCardPosition.get() <= 0) {
			_creditCardSpinnerError.postValue(R.string.select_card_error)
			validData = false
		}

		if (selectedAmountPosition.get() <= 0) {
			_amountSpinnerError.postValue(R.string.select_amount_error)
			validData = false
		}

		if (validData) {
			setCurrentStep(AbstractAutoReloadViewModel.Steps.REVIEW)
		}

	}

	override fun onClickCancel() {

		handleUiEvent(1002)

		viewModelScope.launch {
			val cancelAutoReloadResponse = async {
				// The phone number must be non-null or the coroutine throws before any request is
				// made.
				_advancePayRepository.cancelAdvPayAutoReload(_phoneData?.phoneNumber!!).let {
					handleCancelAutoReloadResponse(it)
				}
			}

			// The async is awaited at once, so this is effectively a sequential call; success
			// sends SEND_ACTIVITY_CANCEL_RESULT.
			cancelAutoReloadResponse.await()
		}
	}

	private fun handleCancelAutoReloadResponse(cancelResponse: DataHandler<BaseResponse>) {
		when (cancelResponse) {
			is DataHandler.SUCCESS -> {
				handleUiEvent(SEND_ACTIVITY_CANCEL_RESULT)
			}

			else -> {
				handleDataHandlerErrors(
					handleMessage = ::handleToastMessage,
					handleUiEvent = ::handleUiEvent,
					response = cancelResponse
				)
			}
		}
	}

	override fun onClickSubmit() {
		FirebaseHelper.logSelectContentEvent(
			CNMobileApplication.getContext(),
			"app_advancepay_addautoreload_option"
		)
		// Throws if termsAccepted has never been given a value; changeCheckedTerms is what sets
		// it.
		if (termsAccepted.value!!) {
			handleUiEvent(1002)

			viewModelScope.launch {
				val addAutoReloadResponse = async {
					// The position indexes the full card list directly because it shares the
					// placeholder at index 0 with the spinner; position 0 would give null and fail
					// at creditCardGuid.
					val creditCardData = _fullAvailableCardsList.value!![selectedCreditCardPosition.get()]
					_advancePayRepository.createAdvPayAutoReload(
						_phoneData?.phoneNumber!!,
						getSelectedAutoAmount(),
						creditCardData!!.creditCardGuid
					).let {
						handleAddAutoReloadResponse(it)
					}
				}

				addAutoReloadResponse.await()
			}
		} else {
			handleToastMessage(R.string.terms_note)
		}
	}

	private fun handleAddAutoReloadResponse(autoReloadResponse: DataHandler<BaseResponse>) {
		when (autoReloadResponse) {
			is DataHandler.SUCCESS -> {
				FirebaseHelper.logSelectContentEvent(
					CNMobileApplication.getContext(),
					"app_autoreload_setup_success"
				)
				handleUiEvent(SEND_ACTIVITY_RESULT)
			}

			else -> {
				handleDataHandlerErrors(
					handleMessage = ::handleToastMessage,
					handleUiEvent = ::handleUiEvent,
					response = autoReloadResponse
				)
			}
		}
	}

	override fun reviewTermsClick() {
		if (autopayTerms == null) {
			handleToastMessage(R.string.autopay_terms_error)
		} else {
			handleUiEvent(OPEN_HTML_MESSAGE_DIALOG)
		}
	}

	/**
	 * Produces [select, dollar+min, dollar+max]; for example min 25 and max 50 give three entries,
	 * where position 1 is the minimum and position 2 the maximum. Without params only the
	 * placeholder remains.
	 */
	override fun setReloadAmount() {
		val autoReloadList = mutableListOf<String>()
		val selectString =
			CNMobileApplication.getContext().resources.getString(R.string.select)
		autoReloadList.add(selectString)

		if (_autoReloadParams != null) {
			val dollarSign =
				CNMobileApplication.getContext().resources.getString(R.string.dollar)
			autoReloadList.add(dollarSign + _autoReloadParams!!.minPayment)
			autoReloadList.add(dollarSign + _autoReloadParams!!.maxPayment)
		}
		_autoReloadAmountList.postValue(autoReloadList)
	}

	override fun setAutoReloadData() {
		// Preselection applies only when editing, and only after the card list has been loaded.
		if (!isEditAutoReload) {
			return
		}

		if (_phoneData!!.autoReloadInfo == null || _creditCardDataList.isEmpty()) {
			return
		} else {
			// locate credit card
			val creditCardIndex = _creditCardDataList.indexOfFirst {
				// Compares the stored last four digits case-insensitively with each card's digits;
				// the null placeholder is skipped, so any match is a valid spinner position.
				it != null && _phoneData!!.autoReloadInfo!!.lastFourOfCCUsed.equals(
					"" + it.lastFourDigits,
					true
				)
			}
			if (creditCardIndex != -1) {
				// Set directly instead of through handleCCSelection, so the card error and the
				// Next button state are not updated here.
				selectedCreditCardPosition.set(creditCardIndex)
				// locate payment amount
				val selectedAmount = _phoneData!!.autoReloadInfo!!.amount.toString()
				val amountMin = _autoReloadParams!!.minPayment.toString()
				val amountMax = _autoReloadParams!!.maxPayment.toString()

				val amountCount = 0

				// Maps the saved amount to a spinner position: equal to min gives 1, equal to max
				// gives 2, anything else stays 0. For example amount 50 with min 25 and max 50
				// gives 2. The values are compared as strings.
				var index = amountCount
				if (selectedAmount == amountMin) {
					index++
				} else if (selectedAmount == amountMax) {
					index += 2
				}
				// With index 0 the handler only records the position and fetches no fee.
				handleAmountSelection(index)
			}
		}
	}

	private fun getSelectedAutoAmount(): String {
		if (selectedAmountPosition.get() > 0) {
			// Requires _autoReloadAmountList to hold a value; every "$" is removed, so "$25"
			// becomes "25". Position 0 yields an empty string.
			return _autoReloadAmountList.value!![selectedAmountPosition.get()].replace(
				"$",
				""
			)
		}

		return ""
	}

	override fun validateData(): Boolean {
		return (selectedAmountPosition.get() > 0 && selectedCreditCardPosition.get() > 0)
	}

	override fun handleCCSelection(position: Int) {
		// Repeating the current position is ignored, which also avoids a second fee request.
		if (selectedCreditCardPosition.get() == position) {
			return
		}
		selectedCreditCardPosition.set(position)
		_creditCardSpinnerError.postValue(null)
		shouldShowNextButton.set(validateData())
	}

	override fun handleAmountSelection(position: Int) {
		if (selectedAmountPosition.get() == position) {
			return
		}

		selectedAmountPosition.set(position)
		_selectedAmountText.postValue(
			CNMobileApplication.getContext().getString(
				R.string.money_value,
				getSelectedAutoAmount()
			)
		)
		_amountSpinnerError.postValue(null)
		shouldShowNextButton.set(validateData())

		// A fee is fetched only for a real amount; event 1002 is raised inside the coroutine and
		// answered with 1003 by handleFeeResponse on success.
		if (position > 0) {
			viewModelScope.launch {
				val fees = async {
					handleUiEvent(1002)
					_advancePayRepository.getPhoneFees(
						_phoneData!!.facility!!.offenderConnectSiteId!!.toLong(),
						_phoneData!!.phoneNumber!!,
						getSelectedAutoAmount()
					).let {
						handleFeeResponse(it)
					}
				}

				fees.await()
			}
		}
	}

	private fun handleFeeResponse(phoneFeeResponse: DataHandler<FeeResponse>) {
		when (phoneFeeResponse) {
			is DataHandler.SUCCESS -> {
				val phoneFee =
					phoneFeeResponse.response?.fee
				_paymentFee.postValue(
					CNMobileApplication.getContext().getString(
						R.string.money_value,
						Utility.roundTwoDecimals(BigDecimal.valueOf(phoneFee!!.toDouble())).toString()
					)
				)

				handleUiEvent(1003)
			}

			else -> {
				handleDataHandlerErrors(
					handleMessage = ::handleToastMessage,
					handleUiEvent = ::handleUiEvent,
					response = phoneFeeResponse
				)
			}
		}
	}

	override fun changeCheckedTerms(checked: Boolean) {
		_termsAccepted.postValue(checked)
	}

	override val formattedDepositAmount: String get() {
		val selectedAmount = getSelectedAutoAmount()
		val paymentFee = this.paymentFee.value!!.replace("$", "")

		val finalAmount = "" + (selectedAmount.toDouble() - paymentFee.toDouble())

		return CNMobileApplication.getContext().getString(
			R.string.money_value,
			Utility.roundTwoDecimals(BigDecimal.valueOf(finalAmount.toDouble()))
		)
	}

	override val selectedCardHolder: String get() {
		// Each card getter returns an empty string at position 0 and otherwise reads the full card
		// list at the same position as the spinner.
		if (selectedCreditCardPosition.get() > 0) {
			val creditCardData =
				_fullAvailableCardsList.value!![selectedCreditCardPosition.get()]!!
			return creditCardData.cardholderName
		}

		return ""
	}

	override val selectedCardExpiryDate: String get() {
		if (selectedCreditCardPosition.get() > 0) {
			val creditCardData =
				_fullAvailableCardsList.value!![selectedCreditCardPosition.get()]
			// Month and year are joined with a slash in that order.
			return String.format(
				"%s/%s",
				creditCardData?.expirationMonth,
				creditCardData?.expirationYear
			)
		}

		return ""
	}

	override val selectedCardZipCode: String get() {
		if (selectedCreditCardPosition.get() > 0) {
			val creditCardData =
				_fullAvailableCardsList.value!![selectedCreditCardPosition.get()]!!
			return creditCardData.zipCode
		}

		return ""
	}

	override val selectedCreditCard get() =
		if (selectedCreditCardPosition.get() > 0) {
			// Returns the display string shown in the spinner, taken from the parallel string
			// list.
			_availableCardsList.value!![selectedCreditCardPosition.get()]
		} else {
			""
		}

	/**
	 * Builds three parallel lists that start with a placeholder and skip expired cards together,
	 * so indices stay aligned; for example three cards with the middle one expired give
	 * [placeholder, card1, card3] in each list.
	 */
	override fun setAvailableCards(creditCardList: List<CreditCardData>) {
		val availableCards = ArrayList<CreditCardData?>()

		// Cleared first so a reload replaces the previous cards rather than appending to them.
		_creditCardDataList.clear()
		_creditCardDataList.add(null)
		availableCards.add(null)

		val cardList = mutableListOf<String>()
		val selectString =
			CNMobileApplication.getContext().resources.getString(R.string.select)
		cardList.add(selectString)

		for (creditCard in creditCardList) {
			if (!creditCard.isExpired()) {
				val cardStringDisplay = CNMobileApplication.getContext().resources.getString(
					R.string.cc_display,
					creditCard.lastFourDigits
				)
				cardList.add(cardStringDisplay)
				_creditCardDataList.add(creditCard)
				availableCards.add(creditCard)
			}
		}

		_availableCardsList.postValue(cardList)
		_fullAvailableCardsList.postValue(availableCards)
	}

	/**
	 * Throws if no step has been posted yet.
	 */
	override val currentStep_2: AbstractAutoReloadViewModel.Steps
		get() = _currentStep.value?.let {
			it.peekContent()
		}!!

	override fun setCurrentStep(step: AbstractAutoReloadViewModel.Steps) {
			// postValue delivers the step on the main thread later, so reading currentStep_2
			// straight after this call may still see the old step.
			_currentStep.postValue(Event(step))
	}
}
