/*
 * Holds the shared form state for adding or editing a credit card. Observable flags decide which
 * buttons and widgets show, and LiveData fields carry the typed values and their error resource
 * ids. Subclasses supply the month and year lists, the selection handlers and the click actions.
 * Callers run initialCardData first: in edit mode it fills the fields and locks the number and
 * holder, and in both modes it then loads expiration data. The spinner helpers and the delete
 * bundle depend on the state that call leaves behind.
 */
package net.mirarel.connectnetwork.ui.cards.add

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.model.creditcard.CreditCardType
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.mobile_app.R

abstract class AbstractAddACardViewModel : ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    object ManageCardsUiEvents {
        const val OPEN_REVIEW = 20001
        const val OPEN_MANAGE_CARDS = 20002
        const val OPEN_DELETE_CARD_DIALOG = 20003
    }

    /**
     * Values for cardNumberCharLimit: 16 while adding a card, and 19 once initialCardData runs in
     * edit mode.
     */
    private object CardsNumerLimit {
        const val NEW_CARD_NUMER = 16
        const val UPDATE_CARD_NUMBER = 19
    }

    protected var creditCardData: CreditCardData? = null
    protected var isEditingCardData = false
    /**
     * Compared with creditCardGuid.toString() in getDeleteDialogBundle, and set only in edit mode.
     */
    protected var mCardsWithAutoPay: HashSet<String>? = null
    var mContactData: ContactData? = null

    val shouldDisableCardNumber = ObservableBoolean(false)
    val shouldDisableCardHolder = ObservableBoolean(false)
    val shouldShowWizardWidget = ObservableBoolean(true)
    val shouldShowNextButton = ObservableBoolean(true)
    val shouldShowSaveButton = ObservableBoolean(false)
    val shouldShowDeleteButton = ObservableBoolean(false)
    val cardNumberCharLimit = ObservableInt(CardsNumerLimit.NEW_CARD_NUMER)
    val creditCardImage = ObservableInt(R.drawable.ic_credit_card)

    val cardNumberError = MutableLiveData<Int?>(null)
    val cardNumber = MutableLiveData<String?>()
    val cardNameHolderError = MutableLiveData<Int?>(null)
    val cardNameHolder = MutableLiveData<String?>()
    val billingZipCodeError = MutableLiveData<Int?>(null)
    val billingZipCode = MutableLiveData<String?>()

    abstract val monthSpinnerError: LiveData<Int?>
    abstract val yearSpinnerError: LiveData<Int?>
    val expirationData = MutableLiveData<String?>()
    abstract val monthList: LiveData<List<String>?>
    abstract val yearList: LiveData<List<String>?>

    /**
     * Each listener forwards the chosen spinner position to the subclass's handler.
     */
    val monthItemListener = CNItemSelectedListener(this::handleMonthSelection)
    val selectedMonth = MutableLiveData(0)
    val yearItemListener = CNItemSelectedListener(this::handleYearSelection)
    val selectedYear = MutableLiveData(0)

    abstract fun onClickNext()

    abstract fun onClickSubmit()

    abstract fun onClickSave()

    abstract fun onClickDelete()

    abstract fun handleMonthSelection(monthPosition: Int)

    abstract fun handleYearSelection(yearPosition: Int)

    abstract fun loadExpirationData()

    /**
     * These observeForever observers have no lifecycle owner. They only clear an error once its
     * field gets non-empty text, so an error set elsewhere stays until the user types.
     */
    init {
        cardNumber.observeForever {
            if (!it.isNullOrEmpty()) {
                cardNumberError.postValue(null)
            }
        }

        cardNameHolder.observeForever {
            if (!it.isNullOrEmpty()) {
                cardNameHolderError.postValue(null)
            }
        }

        billingZipCode.observeForever {
            if (!it.isNullOrEmpty()) {
                billingZipCodeError.postValue(null)
            }
        }
    }

    /**
     * In add mode, cardData and cardsWithAutoPay are ignored and the default new-card layout
     * stays. loadExpirationData runs in both modes, after the edit state is set.
     */
    fun initialCardData(cardData: CreditCardData?, contactData: ContactData?, cardsWithAutoPay: HashSet<String>?, isEditCard: Boolean = false) {
        isEditingCardData = isEditCard
        mContactData = contactData

        if (isEditCard) {
            creditCardData = cardData
            mCardsWithAutoPay = cardsWithAutoPay

            shouldShowNextButton.set(false)
            shouldShowDeleteButton.set(true)
            shouldShowSaveButton.set(true)
            shouldDisableCardNumber.set(true)
            shouldDisableCardHolder.set(true)

            // postValue applies these on the main thread later. The init observers then clear any
            // matching errors for non-empty values.
            cardNumber.postValue(cardData?.cardNumber)
            cardNameHolder.postValue(cardData?.cardholderName)
            billingZipCode.postValue(cardData?.zipCode)
            setCreditCardTypeImage(cardData?.cardType)
            shouldShowWizardWidget.set(false)
            cardNumberCharLimit.set(CardsNumerLimit.UPDATE_CARD_NUMBER)
        }

        loadExpirationData()
    }

    /**
     * Does nothing outside edit mode, or while yearList is null. The match is on the plain decimal
     * string, so 2027 matches "2027". The return leaves the whole function, so the first match
     * wins and no match leaves the selection unchanged.
     */
    fun setSelectedYear(editYear: Int) {
        if (isEditingCardData) {
            val year = editYear.toString()
            yearList.value?.forEachIndexed { index, yearOnList ->
                if (yearOnList == year) {
                    selectedYear.postValue(index)
                    return // Break the loop when the index is found
                }
            }
        }
    }

    /**
     * Same lookup as for years. Month 3 matches "3" but not "03".
     */
    fun setSelectedMonth(editMonth: Int) {
        if (isEditingCardData) {
            val month = editMonth.toString()
            monthList.value?.forEachIndexed { index, monthOnList ->
                if (monthOnList == month) {
                    selectedMonth.postValue(index)
                    return
                }
            }
        }
    }

    /**
     * A null, empty or unrecognised type name falls back to the generic card icon.
     */
    private fun setCreditCardTypeImage(cardTypeName: String?) {
        cardTypeName?.takeIf { it.isNotEmpty() }?.let {
            when (CreditCardType.fromString(it)) {
                CreditCardType.VISA -> creditCardImage.set(R.drawable.ic_visa)
                CreditCardType.MASTERCARD -> creditCardImage.set(R.drawable.ic_mastercard)
                CreditCardType.DISCOVER -> creditCardImage.set(R.drawable.ic_discover)
                else -> creditCardImage.set(R.drawable.ic_credit_card)
            }
        } ?: creditCardImage.set(R.drawable.ic_credit_card)
    }

    /**
     * The warning flag is true only when a card is loaded, the autopay set is non-empty and it
     * holds that card's guid string. Otherwise it is false. In add mode, creditCardData is null
     * and is stored as such.
     */
    fun getDeleteDialogBundle(): Bundle {
        val shouldWarnDeleteCard = creditCardData?.let { cardData ->
            mCardsWithAutoPay?.takeIf { it.isNotEmpty() }?.contains(cardData.creditCardGuid.toString())
        } ?: false

        return Bundle().apply {
            putBoolean("shouldWarnDeleteCard", shouldWarnDeleteCard)
            putSerializable("manageCardsEntity", creditCardData)
        }
    }

}
