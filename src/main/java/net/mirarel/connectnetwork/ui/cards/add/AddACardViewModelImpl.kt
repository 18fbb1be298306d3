/*
 * Backs a form for adding or editing a payment card: it builds the expiry year and month spinner
 * lists, checks the entered fields, and sends them to the payment repository. The spinner
 * selections are positions into these lists, and index 0 of each list is a prompt, so the lists
 * and the positions must be changed together. onClickSubmit adds a new card and onClickSave
 * updates creditCardData. Both pass the repository's result to handleCardResponse.
 * loadExpirationData must run first so that both lists exist before any selection or validation
 * reads them.
 */
package net.mirarel.connectnetwork.ui.cards.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.service.remote.BaseResponse
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.service.repository.payment.AbstractPaymentRepository
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel.ManageCardsUiEvents.OPEN_DELETE_CARD_DIALOG
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel.ManageCardsUiEvents.OPEN_MANAGE_CARDS
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel.ManageCardsUiEvents.OPEN_REVIEW
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R

class AddACardViewModelImpl @Inject constructor(private val _paymentRepository: AbstractPaymentRepository) :
	AbstractAddACardViewModel() {

	private val _monthSpinnerError = MutableLiveData<Int?>()
	override val monthSpinnerError: LiveData<Int?>
		get() = _monthSpinnerError

	private val _monthList = MutableLiveData<List<String>?>()
	override val monthList: LiveData<List<String>?>
		get() = _monthList

	private val _yearSpinnerError = MutableLiveData<Int?>()
	override val yearSpinnerError: LiveData<Int?>
		get() = _yearSpinnerError

	private val _yearList = MutableLiveData<List<String>?>()
	override val yearList: LiveData<List<String>?>
		get() = _yearList

	override fun onClickNext() {
		if (checkValidCardData()) {
			// selectedYear and selectedMonth hold positions, so the shown strings come from the
			// lists. For example, year position 1 gives the current year. The casts throw if no
			// position has been set.
			val selectedYearValue: String? =
				yearList.value?.get(selectedYear.value as Int)
			val selectedMonthValue: String? = monthList.value?.get(selectedMonth.value as Int)
			expirationData.postValue(
				CNMobileApplication.getContext().getString(
					R.string.cc_expiration,
					selectedMonthValue,
					selectedYearValue
				)
			)
			handleUiEvent(OPEN_REVIEW)
		}
	}

	override fun onClickSave() {
		if (checkValidCardData()) {
			// Numeric UI event 1002 is posted before the repository call starts.
			handleUiEvent(1002)
			viewModelScope.launch {
				async {
					// Requires editing mode, because creditCardData must be non-null here.
					val updateResponse = _paymentRepository.updateCard(
						creditCardData!!.creditCardGuid,
						getFormattedMonth(),
						yearList.value!![selectedYear.value as Int],
						billingZipCode.value as String
					)
					handleCardResponse(updateResponse)
				}.await()
			}
		}
	}

	override fun onClickDelete() {

		handleUiEvent(OPEN_DELETE_CARD_DIALOG)
	}

	override fun onClickSubmit() {
		handleUiEvent(1002)
		CNLogger.logd("AddACardActivity.onClickVerifySubmitButton FIREBASE_MANAGECARDS_ADDCARD_SUBMIT")
		FirebaseHelper.logSelectContentEvent(
			CNMobileApplication.getContext(),
			"app_managecards_addcard_submitbutton"
		)
		viewModelScope.launch {
			async {
				val addCardResponse = _paymentRepository.addACard(
					cardNumber.value!!.trim { it <= ' ' }, getFormattedMonth(),
					yearList.value!![selectedYear.value as Int],
					cardNameHolder.value!!.trim { it <= ' ' }, billingZipCode.value!!
				)
				handleCardResponse(addCardResponse)
			}.await()
		}
	}

	override fun handleYearSelection(yearPosition: Int) {
		if (selectedYear.value == null || selectedYear.value != yearPosition) {
			selectedYear.postValue(yearPosition)
			_yearSpinnerError.postValue(null)
			CNLogger.logd("AddACardActivity.onItemSelected FIREBASE_MANAGECARDS_ADD_OPTION")
			FirebaseHelper.logSelectContentEvent(
				CNMobileApplication.getContext(),
				"app_managecards_addcard_option"
			)

			// Position 1 is the current year because index 0 is the prompt. A 13-entry list means
			// prompt plus all 12 months, so it is rebuilt to start at the current month. Choosing
			// any other year while a shortened list is shown restores the full list.
			if (yearPosition == 1 && monthList.value != null && monthList.value!!.size == 13) {
				loadMonthList(true)
			} else if (monthList.value != null && monthList.value!!.size != 13) {
				loadMonthList()
			}

			// loadMonthList set selectedMonth synchronously, so this reads the position as it
			// stands after the rebuild. In editing mode, the month number itself, not its
			// position, is passed to setSelectedMonth after a 300 ms delay.
			if (selectedMonth.value!! > 0) {
				val month: String =
					monthList.value!![selectedMonth.value!!]
				if (creditCardData != null) {
					viewModelScope.launch {
						async {
							delay(300)
							setSelectedMonth(month.toInt())
						}.await()
					}
				}
			}
		}
	}

	override fun handleMonthSelection(monthPosition: Int) {
		// Only a changed position is posted, and posting it also clears the month error.
		if (selectedMonth.value == null || selectedMonth.value != monthPosition) {
			selectedMonth.postValue(monthPosition)
			_monthSpinnerError.postValue(null)
		}
	}

	override fun loadExpirationData() {
		loadYearList()
		if (!isEditingCardData) {
			loadMonthList()
		}
		// When a card is being edited, these steps run in order after a 300 ms delay: set the
		// year, rebuild the month list (trimmed if the card expires this year), then set the
		// month.
		creditCardData?.let { cardData ->
			viewModelScope.launch {
				async {
					delay(300)
					setSelectedYear(cardData.expirationYear!!.toInt())
					loadMonthList(cardData.expirationYear!!.toInt() == Calendar.getInstance()[Calendar.YEAR])
					setSelectedMonth(cardData.expirationMonth!!.toInt())
				}.await()
			}
		}
	}

	/**
	 * A SUCCESS result shows its message and opens manage cards. Every other result goes to
	 * handleDataHandlerErrors with the toast and UI-event handlers of this instance.
	 */
	private fun handleCardResponse(updateResponse: DataHandler<BaseResponse>) {
		if (updateResponse is DataHandler.SUCCESS) {
			handleToastMessage(updateResponse.returnMessage)
			handleUiEvent(OPEN_MANAGE_CARDS)
		} else {
			handleDataHandlerErrors(
				DataHandlerMessageType.CLOSE_DIALOG,
				response = updateResponse,
				handleMessage = this@AddACardViewModelImpl::handleToastMessage,
				handleUiEvent = this@AddACardViewModelImpl::handleUiEvent
			)
		}
	}

	/**
	 * Every check runs and can post its own error, so several fields can be flagged at once. The
	 * card number must be exactly 16 characters and the zip code exactly 5. Both spinners must be
	 * past the prompt at position 0. Card number and holder are skipped while editing.
	 */
	private fun checkValidCardData(): Boolean {
		CNLogger.logd("AddACardActivity.attemptAddCardDetails FIREBASE_MANAGECARDS_FILLCARDINFO")
		FirebaseHelper.logSelectContentEvent(
			CNMobileApplication.getContext(),
			"app_managecards_fillcardinfo_nextbutton"
		)

		// Numeric UI event 1001 is posted before the fields are checked.
		handleUiEvent(1001)
		var isValidCardData = true
		try {
			var cardNumberLength = 0
			if (!isEditingCardData) {
				if (cardNumber.value.isNullOrEmpty()) {
					cardNumberError.postValue(R.string.error_field_required)
					isValidCardData = false
				} else {
					cardNumberLength = cardNumber.value!!.length
					if (cardNumberLength != 16) {
						cardNumberError.postValue(R.string.error_field_required)
						isValidCardData = false
					}
				}
				if (cardNameHolder.value.isNullOrEmpty()) {
					cardNameHolderError.postValue(R.string.error_field_required)
					isValidCardData = false
				}
			}
			var zipCodeLength = 0
			if (billingZipCode.value.isNullOrEmpty()) {
				billingZipCodeError.postValue(R.string.error_field_required)
				isValidCardData = false
			} else {
				zipCodeLength = billingZipCode.value!!.length
				if (zipCodeLength != 5) {
					billingZipCodeError.postValue(R.string.error_field_required)
					isValidCardData = false
				}
			}

			if (selectedMonth.value!! <= 0) {
				_monthSpinnerError.postValue(R.string.select_month_error)
				isValidCardData = false
			}
			if (selectedYear.value!! <= 0) {
				_yearSpinnerError.postValue(R.string.select_year_error)
				isValidCardData = false
			}
		} catch (e: Exception) {
			isValidCardData = false
			handleToastMessage(R.string.common_server_error)
			CNLogger.loge("AddACardViewModelImpl: checkValidCardData exception", e)
		}
		return isValidCardData
	}

	private fun loadYearList() {
		val yearList: MutableList<String> =
			ArrayList()

		// First value in the year list
		yearList.add(CNMobileApplication.getContext().getString(R.string.select_year))
		val year: Int = Calendar.getInstance().get(Calendar.YEAR)
		// The range is inclusive, so there are 11 years. In year Y the list is the prompt, then Y
		// through Y+10, giving 12 entries.
		for (i in 0..10) {
			yearList.add("" + (year + i))
		}
		_yearList.postValue(yearList)
	}

	private fun loadMonthList(isCurrentYear: Boolean = false) {
		val monthList: MutableList<String> =
			ArrayList()

		// First value in the month list
		monthList.add(CNMobileApplication.getContext().getString(R.string.select_month))
		val startMonth: Int =
			if (isCurrentYear) Calendar.getInstance().get(Calendar.MONTH) + 1 else 1
		for (i in startMonth..12) {
			monthList.add("" + i)
		}
		// The old selection is found by its string in the new list. If that month is no longer
		// present, the position falls back to 0, the prompt.
		val previousSelectedMonth = getPreviousSelectedMonth()
		var selectedMonth = 0
		for (index in 0 until monthList.size) {
			if (monthList[index] == previousSelectedMonth) {
				selectedMonth = index
				break
			}
		}
		// setValue is used instead of postValue so the position and the list change at once. This
		// requires the main thread. The position is set before the list is replaced, and the
		// lookup above read the old list.
		this.selectedMonth.value = selectedMonth
		_monthList.value = monthList
	}

	private fun getPreviousSelectedMonth(): String? {
		// With no earlier state, the prompt string is returned, which matches index 0 of the new
		// list.
		return if (selectedMonth.value != null && _monthList.value != null) {
			val month: Int = selectedMonth.value as Int
			_monthList.value?.get(
				month
			)
		} else CNMobileApplication.getContext().getString(R.string.select_month)
	}

	/**
	 * Single-digit months are zero-padded, so "7" becomes "07" and "11" stays "11".
	 */
	private fun getFormattedMonth(): String {
		val selectedMonthValue: String? = monthList.value?.get(selectedMonth.value as Int)
		//format month
		return if (selectedMonthValue != null && selectedMonthValue.length == 1) {
			"0$selectedMonthValue"
		} else {
			selectedMonthValue!!
		}
	}
}
