/*
 * Base view model for a two-screen credit purchase flow, a payment screen followed by a review
 * screen. The current screen is exposed as Event-wrapped indices in viewFlipperDisplayedChild.
 * Subclasses supply data loading, validation, spinner selection handling and intent extras, while
 * this class holds the shared form state, card-brand icon and navigation logic. The next click
 * calls validateDataIsReady and, on success, emits a UI event, switches to review and posts a
 * review-load event. The back action reverses that step or abandons the payment.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.data.StampPackageData
import net.mirarel.connectnetwork.model.creditcard.CreditCardType
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandler
import net.mirarel.connectnetwork.ui.CNViewModelNetworkHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.Event
import net.mirarel.connectnetwork.utils.CNItemSelectedListener
import net.mirarel.mobile_app.R

abstract class AbstractPurchaseCreditsViewModel :
    ViewModel(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl(),
    CNViewModelNetworkHandler by CNViewModelNetworkHandlerImpl() {

    abstract fun getIntentData(intentBundle: Bundle)

    abstract fun loadData()

    abstract fun addCCIntentExtras(intent: Intent): Intent

    abstract fun onSubmitClick()

    abstract fun addRedirectIntentExtras(intent: Intent): Intent

    /**
     * Gates handleNextButtonClick. Returning false leaves the screen unchanged and emits no
     * events.
     */
    protected abstract fun validateDataIsReady(): Boolean

    abstract fun handleCardSelection(cardPosition: Int)

    abstract fun handleCreditsSelection(creditsPosition: Int)

    /**
     * Ids passed to handleUiEvent from the delegated CNViewModelUiEvents or to
     * handleReviewUiEvent. Each constant is distinct.
     */
    object PURCHASE_UI_EVENTS {
        const val ABANDON_PAYMENT = 10003
        const val LOAD_REVIEW_SCREEN_DATA = 10004
        const val OPEN_ADD_CC = 10005
        const val OPEN_UNKNOWN_PAYMENT_ALERT = 10006
        const val OPEN_MENU_ACTIVITY_AFTER_SUCCESSFUL_DEPOSIT = 10007
        const val OPEN_NETWORK_ERROR_CLOSE_DIALOG = 10008
        const val OPEN_CREATE_EMAIL_ACTIVITY = 10009
        const val OPEN_VIEW_DRAFT_ACTIVITY = 10010
        const val OPEN_REPLY_ACTIVITY = 10011
        const val OPEN_MANAGE_CARDS = 10012
    }

    /**
     * Values posted to viewFlipperDisplayedChild, and compared in handleBackPressed.
     */
    object SCREEN_STEPS {
        const val PAYMENT_SCREEN = 0
        const val REVIEW_SCREEN = 1
    }

    private val _viewFlipperDisplayedChild = MutableLiveData<Event<Int>>()
    val viewFlipperDisplayedChild: LiveData<Event<Int>> = _viewFlipperDisplayedChild
    /**
     * A separate stream from the delegated UI events, so review-screen observers receive only
     * these ids.
     */
    private val _reviewUiEvents = MutableLiveData<Event<Int>>()
    val reviewUiEvents: LiveData<Event<Int>> get() = _reviewUiEvents

    var contact: ContactData? = null
    var header: HeaderData? = null
    var stampPackage: StampPackageData? = null
    var stampBalanceEntity: StampBalanceData? = null
    var stampBalances: List<StampBalanceData>? = null
    var stampErrorMessage: Any? = null
    var selectedCreditCard: CreditCardData? = null

    abstract val stampPackages: LiveData<List<String>>
    abstract val taxTextValue: LiveData<String>
    abstract val totalTextValue: LiveData<String>
    abstract val selectedCreditCardNumber: LiveData<String>
    abstract val selectedCreditCardExpiration: LiveData<String>
    val securityCode = MutableLiveData<String>()
    abstract val creditCardList: LiveData<List<String>>
    abstract val creditsSpinnerError: LiveData<Int?>
    abstract val creditCardSpinnerError: LiveData<Int?>
    val securityCodeError = MutableLiveData<Int>()
    /**
     * Spinner positions are forwarded unchanged to the subclass handlers. Position 0 of a list
     * built from getDefaultSelectList is its placeholder entry.
     */
    val creditsItemListener = CNItemSelectedListener { position -> handleCreditsSelection(position) }
    val creditCardItemListener = CNItemSelectedListener { position -> handleCardSelection(position) }

    val shouldShowSubmitButton = ObservableBoolean(true)
    val creditCardImage = ObservableInt(R.drawable.ic_credit_card)

    fun handleBackPressed() {
        // peekContent reads the screen without consuming the Event, so this check still works
        // after an observer has handled it. With no value posted yet, the comparison fails and the
        // payment is abandoned. Because postValue applies later, a second press before it lands
        // still sees REVIEW_SCREEN.
        if (viewFlipperDisplayedChild.value?.peekContent() == SCREEN_STEPS.REVIEW_SCREEN) {
            _viewFlipperDisplayedChild.postValue(Event(SCREEN_STEPS.PAYMENT_SCREEN))
        } else {
            handleUiEvent(PURCHASE_UI_EVENTS.ABANDON_PAYMENT)
        }
    }

    fun setViewFlipperScreen(screen: Int) {
        _viewFlipperDisplayedChild.postValue(Event(screen))
    }

    protected fun setCreditCardTypeImage(cardTypeName: String) {
        // Any result other than these three brands falls back to the generic card icon.
        when (CreditCardType.fromString(cardTypeName)) {
            CreditCardType.VISA -> {
                creditCardImage.set(R.drawable.ic_visa)
            }

            CreditCardType.MASTERCARD -> {
                creditCardImage.set(R.drawable.ic_mastercard)
            }

            CreditCardType.DISCOVER -> {
                creditCardImage.set(R.drawable.ic_discover)
            }

            else -> {
                creditCardImage.set(R.drawable.ic_credit_card)
            }
        }
    }

    /**
     * Order matters: the UI event is emitted first, then the flipper moves to review, then review
     * data is requested. The submit button is shown again every time review is entered.
     */
    fun handleNextButtonClick() {
        if(validateDataIsReady()) {
            handleUiEvent(1001)
            setViewFlipperScreen(SCREEN_STEPS.REVIEW_SCREEN)
            handleReviewUiEvent(PURCHASE_UI_EVENTS.LOAD_REVIEW_SCREEN_DATA)

            shouldShowSubmitButton.set(true)
        }
    }

    /**
     * Returns a new mutable list holding only the localized select entry, read through the
     * application context, so callers can append their own items after it.
     */
    protected fun getDefaultSelectList(): MutableList<String> = arrayListOf(
        CNMobileApplication.getContext().resources.getString(R.string.select)
    )

    /**
     * postValue allows calls from any thread. Several posts before the main thread runs deliver
     * only the last id.
     */
    protected fun handleReviewUiEvent(eventId: Int) {
        _reviewUiEvents.postValue(Event(eventId))
    }
}
