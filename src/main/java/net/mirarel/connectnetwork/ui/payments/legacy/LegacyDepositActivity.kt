/*
 * Runs a deposit screen for the trust fund, PIN debit and debit link service types. onCreate reads
 * the service type, the WIR and card flags, the inmate and the autopay accounts from the launching
 * intent and hands them to the view model. It then registers observers and asks the view model to
 * load data. Page changes on the ViewFlipper, toasts, error messages and UI events all come from
 * the view model, and the activity turns them into pages, dialogs or navigation. Card screens are
 * started for a result, and onActivityResult either reloads the data or shows a no-card or
 * expired-card dialog.
 */
package net.mirarel.connectnetwork.ui.payments.legacy

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.InmateData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.model.remote.RequestConstants.LegacyServiceType
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel.LegacyUiEvents
import net.mirarel.connectnetwork.ui.payments.legacy.dob.DoBDialog
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

/**
 * The shared event and toast handling comes from ActivityEventsHandlerImpl, and the view model
 * lookup comes from LegacyViewModelProvider. Methods used here but not defined here, such as
 * requireViewModel, handleActivityUiEvent, initActionBar and disableActionBarBackButton, come from
 * those delegates or from the base class.
 */
@AndroidEntryPoint
class LegacyDepositActivity : Hilt_LegacyDepositActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by LegacyViewModelProvider() {

    /**
     * Assigned in onCreate before any observer, back callback or dialog reads it. Using it earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AbstractLegacyViewModel
    /**
     * Created on the first SHOW_DOB_DIALOG event and reused for later ones. DISMISS_DOB_DIALOG
     * uses a safe call, so it does nothing if the dialog was never created.
     */
    private var doBDialog: DoBDialog? = null
    /**
     * Set in onCreate before the observers are registered, because
     * handleViewFlipperChildVisibility dereferences it with !!.
     */
    protected var viewFlipper: ViewFlipper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_legacy_deposits)
        val rootLayout = findViewById<View>(R.id.view_flipper_legacy_add_funds)
        setViewInsets(this, rootLayout)
        viewModel = requireViewModel(this)
        // The caller must put legacyDepositService in the intent, or the non-null cast throws.
        // isWirEnabled defaults to false and isCCEnabled defaults to true. inmateData and
        // autoPayAccounts may be absent and arrive as null.
        viewModel.setInitialData(
            intent.getSerializableExtra("legacyDepositService") as LegacyServiceType,
            intent.getBooleanExtra("isWirEnabled", false),
            intent.getBooleanExtra("isCCEnabled", true),
            intent.getSerializableExtra("inmateData") as InmateData?,
            intent.getSerializableExtra("autoPayAccounts") as List<Nothing>?
        )
        viewFlipper = this.findViewById<View>(R.id.view_flipper_legacy_add_funds) as ViewFlipper
        // This order is fixed: initial data first, then the texts, observers, the back callback
        // and the title, and data loading last.
        viewModel.setPaymentDescriptionTitle()
        viewModel.setWirReviewTextsByService()
        setObservers()
        setBackCallback()
        setActionBarTitle()
        // Called after setObservers, so the events this load posts reach observers that are
        // already registered.
        viewModel.loadInitialData()
    }

    /**
     * The title resource comes from the service type, for example PIN_DEBIT gives
     * R.string.pin_debit_title. For any other type the method returns early and initActionBar is
     * never called.
     */
    private fun setActionBarTitle() {
        val actionBarTitle: Int = if (viewModel.serviceType == LegacyServiceType.TRUST_FUND) {
            R.string.trust_fund_title
        } else if (viewModel.serviceType == LegacyServiceType.PIN_DEBIT) {
            R.string.pin_debit_title
        } else if (viewModel.serviceType == LegacyServiceType.DEBIT_LINK) {
            R.string.debit_link_title
        } else {
            return
        }
        initActionBar(actionBarTitle, "#5A2C81")
    }

    private fun handleNetworkErrorMessage() {
        // The payload is either a string resource id (Int) that is resolved with getString, or a
        // ready String. Any other type is dropped and no dialog is shown.
        viewModel.closeDialogMessage.observe(this, EventObserver {
            var message = ""
            if (it is Int) {
                message = getString(it)
            } else if (it is String) {
                message = it
            } else {
                return@EventObserver
            }
            DialogHelper.showCloseMessageDialog(this, message)
        })
    }

    private fun setBackCallback() {
        // The callback is created enabled and tied to this activity's lifecycle, so the system
        // back gesture always reaches it while the activity is alive.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The shared default back actions run first, and then the view model decides
                    // what back means for the current page.
                    defaultBackCalbackActions()
                    viewModel.handleBackButtonPressed()
                }
            },
        )
    }

    /**
     * Builds a non-cancelable offer to sign up for autopay. The accept button opens the
     * add-autopay screen and finishes with a result. The decline button either moves to flipper
     * page 3 or opens the menu.
     */
    private fun displaySignUpDialog() {
        val title = getString(R.string.verify_payment)
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val serviceCode: String
        val note: String
        // Each supported type maps to a service code and a note, for example DEBIT_LINK gives
        // "DEBITLINK" and R.string.autopay_debitlink_note. Any other type is logged and no dialog
        // is shown.
        when (viewModel.serviceType) {
            LegacyServiceType.TRUST_FUND -> {
                serviceCode = "TRUST"
                note = getString(R.string.autopay_trust_note)
            }

            LegacyServiceType.PIN_DEBIT -> {
                serviceCode = "PINDEBIT"
                note = getString(R.string.autopay_pindebit_note)
            }

            LegacyServiceType.DEBIT_LINK -> {
                serviceCode = "DEBITLINK"
                note = getString(R.string.autopay_debitlink_note)
            }

            else -> {
                CNLogger.loge("LegacyDepositActivity::displaySignUpDialog - Invalid Service type")
                return
            }
        }

        val paymentDeposit =
            getString(R.string.payment_deposit, viewModel.serviceType.titleName)
        val depositAmount = viewModel.getNotificationDepositAmount()
        val inmateName = StringHelper.getInmateFullName(viewModel.inmate?.fullName)
        // Requires a non-null inmate. If the inmateData extra was missing, the !! here throws.
        val facilityName = viewModel.inmate!!.facility.facilityName
        // The format arguments are, in order: the deposit label, the amount, the inmate name, the
        // facility name and the per-service note.
        val signUpMessage = getString(
            R.string.autopay_signup_dialog,
            paymentDeposit,
            depositAmount,
            inmateName,
            facilityName,
            note
        )
        builder.setTitle(title)
            .setMessage(signUpMessage)
            .setPositiveButton(
                getString(R.string.sign_me_up)
            ) { _: DialogInterface?, _: Int ->
                ActivityLauncher.showAddAutoPayActivity(
                    this,
                    viewModel.inmate!!.toAutopayMemberData(serviceCode),
                    viewModel.inmate!!.getAvailableServiceData(serviceCode, null),
                    false
                )
                // Tells the caller, through open_autopay=true with RESULT_OK, that the autopay
                // screen was opened before this activity finished.
                val intent = Intent()
                intent.putExtra("open_autopay", true)
                setResult(RESULT_OK, intent)
                finish()
            }.setNegativeButton(
                getString(R.string.no_thanks)
            ) { _: DialogInterface?, _: Int ->
                if (viewModel.isWirValid.value == true) {
                    viewModel.handleViewFlipperUiChange(3)
                } else {
                    val intent = Intent(context, MenuActivity::class.java)
                    startActivity(intent)
                }
            }.show()
    }

    /**
     * Reuses the sign-up message format with an empty note, so the same text is shown without the
     * autopay note. OK simply finishes the activity.
     */
    private fun displaySuccessDialog() {
        val title = getString(R.string.verify_payment)
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        val paymentDeposit =
            getString(R.string.payment_deposit, viewModel.serviceType.titleName)
        val depositAmount = viewModel.getNotificationDepositAmount()
        val inmateName = StringHelper.getInmateFullName(viewModel.inmate?.fullName)
        val facilityName = viewModel.inmate!!.facility.facilityName
        val signUpMessage = getString(
            R.string.autopay_signup_dialog,
            paymentDeposit,
            depositAmount,
            inmateName,
            facilityName,
            ""
        )
        builder.setTitle(title)
            .setMessage(signUpMessage)
            .setPositiveButton(
                getString(R.string.ok)
            ) { _: DialogInterface?, _: Int ->
                finish()
            }.show()
    }

    /**
     * Yes goes back to flipper page 0, and No finishes the activity. The dialog is cancelable, so
     * dismissing it any other way leaves the current page unchanged.
     */
    private fun showRetryPaymentDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.retry_payment))
            .setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                viewModel.handleViewFlipperUiChange(0)
            }
            .setNegativeButton(getString(R.string.no)) { _: DialogInterface?, _: Int -> finish() }
            .show()
    }


    @Deprecated(message = "A refactor is needed to remove the deprecated methods")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the card request started by the no-card dialogs is handled here.
        if (requestCode == Utility.CREDIT_CARD_REQUEST_CODE) {
            // A missing result intent or a missing extra both count as no card added.
            val wasCardAdded = data?.getBooleanExtra("wasCardAdded", false) ?: false
            if (wasCardAdded) {
                // A new card triggers a full reload, so the card list and its dependent state are
                // fetched again.
                viewModel.loadInitialData()
            } else if (viewModel.creditCardList.value.isNullOrEmpty()) {
                if (viewModel.isWirPaymentEnabled) showWIRNoCreditCardDialog(this, false)
                else showNoCreditCardDialog(this, false)
            } else {
                // Counts the expired cards. A dialog follows only if every card is expired. For
                // example, 3 cards with 3 expired disables card payment and shows the expired
                // dialog, while 3 cards with 2 expired does nothing.
                val allExpiredCards = viewModel.creditCardList.value!!.count { it.isExpired }
                if (allExpiredCards == viewModel.creditCardList.value!!.size) {
                    // Card payment is turned off before the dialog, so an all-expired list cannot
                    // be used for payment.
                    viewModel.isCCPaymentEnabled = false
                    if (viewModel.isWirPaymentEnabled) showWIRNoCreditCardDialog(this, true)
                    else showNoCreditCardDialog(this, true)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The analytics event name depends on the service type. Any other type is logged and
            // the tap is consumed without navigating back.
            val firebaseEvent = when (viewModel.serviceType) {
                LegacyServiceType.TRUST_FUND -> "app_home_trustfund_cancelbutton"
                LegacyServiceType.PIN_DEBIT -> "app_home_pindebit_cancelbutton"
                LegacyServiceType.DEBIT_LINK -> "app_home_debitlink_cancelbutton"
                else -> {
                    CNLogger.loge("LegacyDepositActivity::onOptionsItemSelected - Invalid Service type")
                    return true
                }
            }
            CNLogger.loge("LegacyDepositActivity::onOptionsItemSelected - firebaseEvent: $firebaseEvent")
            FirebaseHelper.logSelectContentEvent(this, firebaseEvent)
            // Sends the up button through the back dispatcher, so it runs the same callback as
            // system back.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //region Observers
    // UI event codes sent by the view model; codes not handled here go to the shared handler.
    private fun handleUIEvent() {
        // Several branches pass code 1003 to the shared handler before showing their own dialog.
        viewModel.cnUiEvents.observe(this, EventObserver {
            when (it) {
                LegacyUiEvents.FIND_STORE_LINK -> ActivityLauncher.showNearStorePage(this)

                LegacyUiEvents.SHOW_PAYMENT_HELP -> showPaymentHelp()

                //<editor-fold desc="Credit Card Dialogs">
                LegacyUiEvents.SHOW_WIR_NO_CC_DIALOG -> {
                    showWIRNoCreditCardDialog(this, false)
                }

                LegacyUiEvents.SHOW_NO_CC_DIALOG -> {
                    showNoCreditCardDialog(this, false)
                }
                //</editor-fold>
                LegacyUiEvents.SHOW_CONTACT_SUPPORT_DIALOG -> {
                    // Goes through the shared handler first, then shows the contact-support
                    // dialog. The WIR branch below shows the variant that offers WIR.
                    handleActivityUiEvent(this, 1003)
                    DialogHelper.showContactSupportDialog(this)
                }

                LegacyUiEvents.SHOW_CONTACT_SUPPORT_DIALOG_WIR -> {
                    handleActivityUiEvent(this, 1003)
                    DialogHelper.showContactSupportDialogWithWIR(this)
                }

                LegacyUiEvents.RETURN_HOME -> {
                    // Opens the menu and finishes, so back from the menu does not return to this
                    // deposit flow.
                    val intent = Intent(context, MenuActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                LegacyUiEvents.OPEN_STORE_LOCATOR -> {
                    // Opens the browser only when a link exists and is not empty. Otherwise the
                    // event is ignored.
                    if (viewModel.storeLocatorLink != null && viewModel.storeLocatorLink!!.isNotEmpty()) {
                        ActivityLauncher.openUrlInBrowser(this, viewModel.storeLocatorLink)
                    }
                }

                LegacyUiEvents.DISABLE_ACTION_BAR_AND_PROGRESS -> {
                    // Turns off the action bar back button and then passes the shared code on.
                    disableActionBarBackButton()
                    handleActivityUiEvent(this, 1003)
                }

                LegacyUiEvents.ABANDON_PAYMENT -> {
                    // Logs the abandonment before finishing, so the event is recorded even though
                    // the screen closes.
                    FirebaseHelper.logSelectContentEvent(context, "app_abandon_payment")
                    finish()
                }

                LegacyUiEvents.SHOW_RETRY_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    showRetryPaymentDialog()
                }

                LegacyUiEvents.SHOW_SUCCESS_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    displaySuccessDialog()
                }

                LegacyUiEvents.SHOW_SIGNUP_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    displaySignUpDialog()
                }

                LegacyUiEvents.SHOW_DOB_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    // Keeps one dialog instance, so a later DISMISS_DOB_DIALOG closes the same
                    // dialog that was shown.
                    if (doBDialog == null) {
                        doBDialog = DoBDialog()
                    }
                    doBDialog!!.show(supportFragmentManager, "DoBDialog")
                }

                //<editor-fold desc="Credit Card Dialogs">
                LegacyUiEvents.SHOW_WIR_EXPIRED_CC_DIALOG -> {
                    showWIRNoCreditCardDialog(this, true)
                }

                LegacyUiEvents.SHOW_EXPIRED_CC_DIALOG -> {
                    showNoCreditCardDialog(this, true)
                }
                //</editor-fold>

                LegacyUiEvents.DISMISS_DOB_DIALOG -> doBDialog?.dismiss()

                else -> handleActivityUiEvent(this, it)
            }
        })
    }

    private fun handleViewFlipperChildVisibility() {
        viewModel.legacyViewFlipperEvents.observe(this, EventObserver {
            // The event value is used directly as the child index of the flipper, for example 0 or
            // 3 as set by the dialogs above.
            viewFlipper!!.displayedChild =
                it
        })
    }

    /**
     * Called in onCreate after the view model and the flipper are assigned, and before
     * loadInitialData.
     */
    private fun setObservers() {
        handleUIEvent()
        handleToastMessages()
        handleViewFlipperChildVisibility()
        handleNetworkErrorMessage()
    }

    private fun handleToastMessages() {
        viewModel.cnToastMessage.observe(this, EventObserver {
            // Toast payloads go unchanged to the shared handler.
            handleActivityToastEvent(this, it)
        })
    }
    //endregion

    private fun showPaymentHelp() {
        // Not cancelable, so only OK closes it.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.payment_help))
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
    }
    //region No credit card dialogs
    private fun showNoCreditCardDialog(
        parent: Activity,
        shouldShowExpiredCardDialog: Boolean
    ) {
        // The no-WIR variants are not cancelable. Cancel finishes the whole activity, because
        // without a card there is no other way to pay. The positive button starts AddACardActivity
        // for CREDIT_CARD_REQUEST_CODE, and its result comes back to onActivityResult.
        if (shouldShowExpiredCardDialog) { // Expired Card Dialog
            val dialog: androidx.appcompat.app.AlertDialog =
                androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(false)
                    .setMessage(parent.getString(R.string.expired_cc_warning))
                    .setNegativeButton(
                        parent.getString(R.string.cancel),
                    ) { _: DialogInterface?, _: Int -> parent.finish() }
                    .setPositiveButton(
                        parent.getString(R.string.add_update_card),
                    ) { _: DialogInterface?, _: Int ->
                        val ccIntent =
                            Intent(
                                parent,
                                AddACardActivity::class.java
                            )
                        // Tells AddACardActivity which flow it was opened from.
                        ccIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                        parent.startActivityForResult(
                            ccIntent,
                            Utility.CREDIT_CARD_REQUEST_CODE,
                        )
                    }.create()
            dialog.show()

            // The buttons are read after show(), because AlertDialog creates its buttons only when
            // it is shown.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // Both buttons get the same LayoutParams object, with weight 10 and centered
            // horizontally. Any later change to one therefore applies to both.
            val positiveLayoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
            positiveLayoutParams.weight = 10f
            positiveLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            positiveButton.layoutParams = positiveLayoutParams
            negativeButton.layoutParams = positiveLayoutParams
        } else {
            // No Credit Card Dialog
            val dialog: androidx.appcompat.app.AlertDialog =
                androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(false)
                    .setMessage(parent.getString(R.string.no_cc_warning))
                    .setNegativeButton(
                        parent.getString(R.string.cancel),
                    ) { _: DialogInterface?, _: Int -> parent.finish() }
                    .setPositiveButton(
                        parent.getString(R.string.add_card_button),
                    ) { _: DialogInterface?, _: Int ->
                        val ccIntent =
                            Intent(
                                parent,
                                AddACardActivity::class.java
                            )
                        ccIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                        parent.startActivityForResult(
                            ccIntent,
                            Utility.CREDIT_CARD_REQUEST_CODE,
                        )
                    }.create()
            dialog.show()

            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveLayoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
            positiveLayoutParams.weight = 10f
            positiveLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            positiveButton.layoutParams = positiveLayoutParams
            negativeButton.layoutParams = positiveLayoutParams
        }
    }
    //endregion

    //region No credit card dialogs with WIR
    private fun showWIRNoCreditCardDialog(parent: Activity, shouldShowExpiredCardDialog: Boolean) {
        // The WIR variants are cancelable and have no cancel button that finishes the activity.
        // The neutral create-WIR-order button only dismisses the dialog, which leaves the user in
        // the flow to pay by WIR. The positive button starts the same add-card request as the
        // non-WIR dialogs.
        if (shouldShowExpiredCardDialog) { // Expired Card Dialog
            val dialog: androidx.appcompat.app.AlertDialog =
                androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(true)
                    .setMessage(parent.getString(R.string.expired_cc_warning_wir))
                    .setNeutralButton(
                        parent.getString(R.string.create_wir_order),
                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .setPositiveButton(
                        parent.getString(R.string.add_update_card),
                    ) { _: DialogInterface?, _: Int ->
                        val ccIntent =
                            Intent(
                                parent,
                                AddACardActivity::class.java
                            )
                        // Uses the same redirect extra and request code as the non-WIR dialogs, so
                        // onActivityResult handles both the same way.
                        ccIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                        parent.startActivityForResult(
                            ccIntent,
                            Utility.CREDIT_CARD_REQUEST_CODE,
                        )
                    }.show()
            dialog.show()

            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveLayoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
            positiveLayoutParams.weight = 10f
            positiveLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            positiveButton.layoutParams = positiveLayoutParams
            negativeButton.layoutParams = positiveLayoutParams
        } else {
            // No Credit Card Dialog
            val dialog: androidx.appcompat.app.AlertDialog =
                androidx.appcompat.app.AlertDialog.Builder(parent)
                    .setCancelable(true)
                    .setMessage(parent.getString(R.string.no_cc_warning_wir))
                    .setNeutralButton(
                        parent.getString(R.string.create_wir_order),
                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .setPositiveButton(
                        parent.getString(R.string.add_card_button),
                    ) { _: DialogInterface?, _: Int ->
                        val ccIntent =
                            Intent(
                                parent,
                                AddACardActivity::class.java
                            )
                        ccIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                        parent.startActivityForResult(
                            ccIntent,
                            Utility.CREDIT_CARD_REQUEST_CODE,
                        )
                    }.show()
            dialog.show()

            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val positiveLayoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
            positiveLayoutParams.weight = 10f
            positiveLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
            positiveButton.layoutParams = positiveLayoutParams
            negativeButton.layoutParams = positiveLayoutParams
        }
    }
    //endregion
}
