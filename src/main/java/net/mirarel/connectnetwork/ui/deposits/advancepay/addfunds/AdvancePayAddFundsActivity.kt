/*
 * Runs the Advance Pay add-funds flow in one ViewFlipper, whose displayed page, dialogs and
 * navigation all follow LiveData events from AbstractAdvancePayAddFundsViewModel. onCreate copies
 * the launch extras into that view model, registers observers, asks it to load data, then wires up
 * the breakage alerts child fragment and its view model so the add-funds view model knows whether
 * to include that page. When the flipper reaches the breakage page, another observer passes the
 * user's text and email choices back to the add-funds view model and resumes the flow. Card
 * dialogs start AddACardActivity for a result, and onActivityResult answers by reloading cards; an
 * auto-reload result can instead send the user to the menu's automatic payments screen.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ViewFlipper

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.application.CNMobileApplication
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.model.phone.PhoneData
import net.mirarel.connectnetwork.model.ui.StepWizardData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNChildViewModelProvider
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel
import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AdvancePayBreakageAlertsFragment
import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AdvancePayBreakageAlertsVMProvider
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.DISABLE_ACTION_BAR_AND_PROGRESS
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.FIND_STORE_LINK
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_AUTO_RELOAD_ACTIVITY
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_AUTO_RELOAD_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_CONTACT_SUPPORT_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_EXPIRED_CC_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_MENU_ACTIVITY
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_NO_CC_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_PAYMENT_HELP
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_STORE_LOCATION
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_SUBMIT_ERROR
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_SUCESSFUL_NOTIFICATION
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_WIR_ERROR_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_WIR_EXPIRED_CC_DIALOG
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel.AddFundsUiEvents.SHOW_WIR_NO_CC_DIALOG
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

/**
 * The interfaces are implemented by Kotlin delegation, so requireViewModel and
 * requireChildViewModel come from the two provider instances and handleActivityUiEvent,
 * handleActivityToastEvent, showToast and initActionBar from ActivityEventsHandlerImpl. The
 * activity itself only translates view model events into views, dialogs and activity launches.
 */
@AndroidEntryPoint
class AdvancePayAddFundsActivity : Hilt_AdvancePayAddFundsActivity(), ActivityEventsHandler by ActivityEventsHandlerImpl(),
        CNViewModelProvider by AdvancePayAddFundsViewModelProvider(),
        CNChildViewModelProvider by AdvancePayBreakageAlertsVMProvider() {

    /**
     * Assigned in onCreate before any observer is registered, so the non-null assertion in
     * handleViewFlipperChildVisibility holds once events start arriving.
     */
    private var viewFlipper: ViewFlipper? = null
    /**
     * Set in onCreate outside the try block, before any observer or callback that reads it is
     * registered.
     */
    private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel
    private lateinit var alertsViewModel: AbstractAdvancePayBreakageAlertsViewModel
    /**
     * Filled in by setUpBreakageScreen from the fragment declared in the layout; the cast there
     * throws if that fragment is absent.
     */
    private lateinit var mAlertsFragment: AdvancePayBreakageAlertsFragment

    /**
     * Built as a field so onActivityResult can hand the same listener to
     * DialogHelper.showYesMessage for the auto-reload success message.
     */
    private val autoReloadSuccessClick =
            DialogInterface.OnClickListener { di: DialogInterface, _ ->
                di.dismiss()
                // The extra selects the menu screen to open, here the automatic payments entry of
                // MenuFragmentIndexes.
                val intent = Intent(this, MenuActivity::class.java)
                intent.putExtra("fragmentFunction", MenuFragmentIndexes.AUTOMATIC_PAYMENTS.value)
                // NEW_TASK together with CLEAR_TASK clears the current task, so the menu becomes
                // its root and back cannot return to this flow.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.layout_flipper_advance_pay_funds)
        // The flipper view is looked up here only to apply window insets after enableEdgeToEdge;
        // the field itself is set later inside the try block.
        val addFundsView = findViewById<View>(R.id.id_view_flipper_add_funds)
        setViewInsets(this, addFundsView)
        initActionBar(R.string.advance_title_funds, "#5A2C81")
        // Both view models come from the delegated providers and must exist before the extras
        // below are written into the add-funds one.
        alertsViewModel = requireChildViewModel(this)
        viewModel = requireViewModel(this)
        // A missing extra gives null here, and setUpBreakageScreen handles that by turning
        // breakage alerts off.
        viewModel.phoneData = intent.getSerializableExtra("managePhoneBalanceEntity") as PhoneData?
        viewModel.isWirPaymentEnabled = intent.getBooleanExtra("isWirEnabled", false)
        viewModel.isCCPaymentEnabled = intent.getBooleanExtra("isCCEnabled", true)
        viewModel.isRoundUpEnabled = intent.getBooleanExtra("isRoundUpEnabled", false)

        // Observers are registered before loadInitialData, and setUpBreakageScreen runs after
        // phoneData is set. If any step throws, the later steps are skipped (including the back
        // callback) and only a toast and a log entry are produced.
        try {
            viewFlipper = findViewById(R.id.id_view_flipper_add_funds)
            setObservers()
            viewModel.loadInitialData()
            setUpBreakageScreen()
            setBackCallback()
        } catch (e: Exception) {
            showToast(getString(R.string.common_server_error))
            CNLogger.loge("AdvancePayAddFundsActivity.onCreate", e)
        }
    }

    /**
     * The toolbar home button logs its own analytics event and then goes through the dispatcher,
     * so it reaches the same callback as the system back gesture.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            CNLogger.logd("AdvancePayAddFundsActivity.onOptionsItemSelected FIREBASE_ADVANCEPAY_ADDFUNDS_CANCEL")
            FirebaseHelper.logSelectContentEvent(this, "app_home_addfunds_cancelbutton")
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setBackCallback() {
        // Because the callback is created enabled and tied to this lifecycle, back presses go to
        // these two calls rather than to the default activity handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                defaultBackCalbackActions()
                viewModel.handleBackPressed()
            }
        })
    }

    /**
     * Wires every add-funds view model stream to this activity. The breakage alerts stream is not
     * observed here; it is attached later by setBreakageObserver.
     */
    private fun setObservers() {
        handleUiEvents()
        handleViewFlipperChildVisibility()
        handleWir()
        // Keeps the alerts fragment's step indicator in line with the add-funds wizard, e.g. data
        // with currentStep 3 and numSteps 5 is forwarded as (3, 5); null values are ignored.
        viewModel.breakageStepWizardState.observe(this) { stepWizardData: StepWizardData? ->
            if (stepWizardData != null) {
                alertsViewModel.setWizardSteps(stepWizardData.currentStep, stepWizardData.numSteps)
            }
        }
    }

    private fun handleWir() {
        // The emitted value is not read: each emission recomputes the steppers for the WIR state
        // and resets the entered deposit amount.
        viewModel.isWirValid.observe(this) {
            viewModel.setSteppersBaseOnWir()
            viewModel.clearDepositAmount()
        }
    }

    private fun handleViewFlipperChildVisibility() {
        // Each int is a flipper child index. For the breakage page the observer is attached before
        // the switch, so events from that page are handled as soon as it shows.
        viewModel.addFundsViewFlipperEvents.observe(this, EventObserver { displayedChild: Int ->
            // Child 6 is the breakage alerts page
            if (displayedChild == 6) {
                setBreakageObserver()
            }
            viewFlipper!!.displayedChild = displayedChild
        })
    }

    private fun handleUiEvents() {
        // Each int event is matched against the AddFundsUiEvents constants, and any other value
        // goes to the delegated handleActivityUiEvent. Most branches that show a dialog first send
        // code 1003 through handleActivityUiEvent.
        viewModel.cnUiEvents.observe(this, EventObserver { cnUiEvents: Int ->
            when (cnUiEvents) {
                FIND_STORE_LINK -> ActivityLauncher.showNearStorePage(this@AdvancePayAddFundsActivity)
                // Passes the view model's current phone data and auto-reload parameters as they
                // are when the event arrives.
                SHOW_AUTO_RELOAD_ACTIVITY -> ActivityLauncher.showAutoReloadNewActivity(this, viewModel.phoneData, viewModel.autoReloadParameterData)
                SHOW_PAYMENT_HELP -> {
                    val builder = AlertDialog.Builder(this@AdvancePayAddFundsActivity)
                    // Not cancelable, so the only way out is the OK button, which just dismisses
                    // it.
                    builder.setCancelable(false)
                    builder.setMessage(CNMobileApplication.getContext().getString(R.string.payment_help))
                            .setPositiveButton(CNMobileApplication.getContext().getString(R.string.ok)) { dialog: DialogInterface, _ ->
                                dialog.dismiss()
                            }.show()
                }
                SHOW_AUTO_RELOAD_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    // Reads depositAmountReview, which must already hold a value or the non-null
                    // assertion throws.
                    showAutoPayDialog()
                }
                SHOW_SUCESSFUL_NOTIFICATION -> {
                    handleActivityUiEvent(this, 1003)
                    displaySuccessDialog()
                }
                SHOW_MENU_ACTIVITY -> {
                    // Unlike the auto-reload success path, no intent flags are set, so the menu
                    // goes on top of the existing task and this activity finishes.
                    startActivity(Intent(context, MenuActivity::class.java))
                    finish()
                }
                SHOW_STORE_LOCATION -> {
                    // A null or empty link does nothing, with no message to the user.
                    if (!viewModel.storeLocatorLink.isNullOrEmpty()) {
                        ActivityLauncher.openUrlInBrowser(this@AdvancePayAddFundsActivity, viewModel.storeLocatorLink)
                    }
                }
                SHOW_WIR_NO_CC_DIALOG -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    showWIRNoCreditCardDialog(this@AdvancePayAddFundsActivity)
                }
                SHOW_WIR_EXPIRED_CC_DIALOG -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    showWIRExpiredCreditCardDialog(this@AdvancePayAddFundsActivity)
                }
                SHOW_WIR_ERROR_DIALOG -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    showWIRErrorMessage()
                }
                DISABLE_ACTION_BAR_AND_PROGRESS -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    // Sends two codes in a row through the delegated handler, with no dialog
                    // afterward.
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1006)
                }
                SHOW_NO_CC_DIALOG -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    showNoCreditCardDialog(this@AdvancePayAddFundsActivity)
                }
                SHOW_EXPIRED_CC_DIALOG -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    showExpiredCreditCardDialog(this@AdvancePayAddFundsActivity)
                }
                SHOW_CONTACT_SUPPORT_DIALOG -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    DialogHelper.showContactSupportDialog(this@AdvancePayAddFundsActivity)
                }
                SHOW_SUBMIT_ERROR -> {
                    handleActivityUiEvent(this@AdvancePayAddFundsActivity, 1003)
                    // Not cancelable, and OK is handled by DismissDialogListener.
                    AlertDialog.Builder(this@AdvancePayAddFundsActivity)
                            .setCancelable(false)
                            .setMessage(R.string.unknown_payment_error)
                            .setPositiveButton(R.string.ok, DismissDialogListener())
                            .show()
                }
                else -> handleActivityUiEvent(this@AdvancePayAddFundsActivity, cnUiEvents)
            }
        })
        // Toast payloads are typed as Any and passed through unchanged to the delegated toast
        // handler.
        viewModel.cnToastMessage.observe(this, EventObserver { message: Any ->
            handleActivityToastEvent(this@AdvancePayAddFundsActivity, message)
        })
    }

    /**
     * Non-cancelable notice with a single OK button that only dismisses; the user stays on the
     * current flipper page.
     */
    private fun showWIRErrorMessage() {
        val builder = AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.trust_balance_zero))
                .setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
        builder.show()
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so returning from AddACardActivity reloads cards even
        // when no card was added.
        if (requestCode == Utility.CREDIT_CARD_REQUEST_CODE) {
            viewModel.loadCreditCards()
        } else if (requestCode == Utility.AUTORELOAD_RESULT && data != null && data.hasExtra("AUTORELOAD_RESULT")) {
            // Defaults to -1 if the extra holds no int, so that case lands in the log branch
            // below.
            val autoReloadValue = data.getIntExtra("AUTORELOAD_RESULT", -1)
            if (autoReloadValue == Utility.AUTORELOAD_RESULT_ADDED) {
                // Its button uses autoReloadSuccessClick, which clears the task and opens the menu
                // on automatic payments.
                DialogHelper.showYesMessage(this, getString(R.string.autopay_autoreload_create_message_success), autoReloadSuccessClick, true)
            } else {
                CNLogger.loge("AutoPayFragment - Invalid Auto Reload result: $autoReloadValue")
            }
        }
    }

    /**
     * Shows the reviewed deposit amount as numeric text in the message; depositAmountReview.value
     * must be non-null here.
     */
    private fun showAutoPayDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.verify_payment))
                .setMessage(getString(R.string.advance_pay_signup_dialog, StringHelper.textAsNumericString(viewModel.depositAmountReview.value!!)))
                .setPositiveButton(getString(R.string.sign_me_up)) { _, _ -> viewModel.getPhoneNumbers() }
                .setNegativeButton(getString(R.string.no_thanks)) { _, _ -> startActivity(Intent(this@AdvancePayAddFundsActivity, MenuActivity::class.java)) }
                .show()
    }

    private fun displaySuccessDialog() {
        // Same non-null precondition on depositAmountReview as showAutoPayDialog.
        val successMsg = getString(R.string.advance_pay_signup_notification, StringHelper.textAsNumericString(viewModel.depositAmountReview.value!!))
        DialogHelper.showMessageDialogWithTitle(this, getString(R.string.verify_payment), successMsg)
    }

    /**
     * Non-cancelable, and Cancel finishes the whole activity, so the user must either add a card
     * or leave the add-funds flow.
     */
    private fun showNoCreditCardDialog(parent: Activity) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(false)
                .setMessage(parent.getString(R.string.no_cc_warning))
                .setNegativeButton(parent.getString(R.string.cancel)) { _, _ -> parent.finish() }
                .setPositiveButton(parent.getString(R.string.add_card_button)) { _, _ ->
                    val creditCardIntent = Intent(parent, AddACardActivity::class.java)
                    creditCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    // The request code makes onActivityResult reload the card list when
                    // AddACardActivity returns.
                    parent.startActivityForResult(creditCardIntent, Utility.CREDIT_CARD_REQUEST_CODE)
                }.create()
        // The buttons are read only after show(); the styling below assumes a LinearLayout parent
        // and otherwise throws ClassCastException.
        alertDialog.show()
        val buttonPositive: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val buttonNegative: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // Both buttons get the same LayoutParams object with weight 10, so they split the row
        // evenly and stay centered.
        val layoutParams = buttonPositive.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        buttonPositive.layoutParams = layoutParams
        buttonNegative.layoutParams = layoutParams
    }

    /**
     * Same structure and button layout as showNoCreditCardDialog, with the expired-card message
     * and update label; Cancel still finishes the activity.
     */
    private fun showExpiredCreditCardDialog(parent: Activity) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(false)
                .setMessage(parent.getString(R.string.expired_cc_warning))
                .setNegativeButton(parent.getString(R.string.cancel)) { _, _ -> parent.finish() }
                .setPositiveButton(parent.getString(R.string.add_update_card)) { _, _ ->
                    val creditCardIntent = Intent(parent, AddACardActivity::class.java)
                    creditCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(creditCardIntent, Utility.CREDIT_CARD_REQUEST_CODE)
                }.create()
        alertDialog.show()
        val buttonPositive: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val buttonNegative: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layoutParams = buttonPositive.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        buttonPositive.layoutParams = layoutParams
        buttonNegative.layoutParams = layoutParams
    }

    /**
     * Unlike the non-WIR version this dialog is cancelable, and the neutral button only dismisses
     * it so the user can go on with a WIR payment instead of adding a card.
     */
    private fun showWIRNoCreditCardDialog(parent: Activity) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(true)
                .setMessage(parent.getString(R.string.no_cc_warning_wir))
                .setNeutralButton(parent.getString(R.string.create_wir_order)) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(parent.getString(R.string.add_card_button)) { _, _ ->
                    val creditCardIntent = Intent(parent, AddACardActivity::class.java)
                    creditCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(creditCardIntent, Utility.CREDIT_CARD_REQUEST_CODE)
                }.create()
        alertDialog.show()
        val buttonPositive: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // No negative button is set on this builder, so this only reads the dialog's unused
        // negative button; the neutral button keeps its own params.
        val buttonNegative: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layoutParams = buttonPositive.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        buttonPositive.layoutParams = layoutParams
        buttonNegative.layoutParams = layoutParams
    }

    /**
     * WIR counterpart of showExpiredCreditCardDialog: cancelable, and the neutral button dismisses
     * so the WIR path stays open.
     */
    private fun showWIRExpiredCreditCardDialog(parent: Activity) {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(true)
                .setMessage(parent.getString(R.string.expired_cc_warning_wir))
                .setNeutralButton(parent.getString(R.string.create_wir_order)) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(parent.getString(R.string.add_update_card)) { _, _ ->
                    val creditCardIntent = Intent(parent, AddACardActivity::class.java)
                    creditCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(creditCardIntent, Utility.CREDIT_CARD_REQUEST_CODE)
                }.create()
        alertDialog.show()
        val buttonPositive: Button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val buttonNegative: Button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layoutParams = buttonPositive.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        buttonPositive.layoutParams = layoutParams
        buttonNegative.layoutParams = layoutParams
    }

    private fun setUpBreakageScreen() {
        // The alerts fragment is declared in the layout, so it exists after setContentView.
        val breakageAlertChildFragment = supportFragmentManager.findFragmentById(R.id.breakage_alert_child)
        mAlertsFragment = breakageAlertChildFragment as AdvancePayBreakageAlertsFragment
        val phoneData = viewModel.phoneData
        // Breakage alerts are shown only when phone data arrived with the intent and the alerts
        // view model, once given that data, reports they should be shown.
        if (phoneData != null) {
            alertsViewModel.setData(phoneData)
            viewModel.shouldShowBreakageAlerts = alertsViewModel.shouldShowBreakageAlerts
        } else {
            viewModel.shouldShowBreakageAlerts = false
        }
    }

    /**
     * Called each time the flipper is asked for the breakage page, adding an observer to the
     * alerts view model's event stream.
     */
    private fun setBreakageObserver() {
        alertsViewModel.advancePayBreakageEvents.observe(this, EventObserver { advancePayBreakageEvents: Int ->
            // 2000: continue past the breakage alerts page
            if (advancePayBreakageEvents == 2000) {
                // Reads the current states of the two inactivity alert checkboxes so the add-funds
                // view model can submit them.
                val checkText = alertsViewModel.checkInactivityTextAlerts.get()
                val checkEmail = alertsViewModel.checkInactivityEmailAlerts.get()

                viewModel.setUpdateBreakageAlerts(checkText, checkEmail)
                // The add-funds view model picks the next flipper child, which comes back through
                // addFundsViewFlipperEvents.
                viewModel.showViewFlipperChildAfterBreakage()
            } else {
                // Codes other than 2000 go to the shared activity event handler unchanged.
                handleActivityUiEvent(this, advancePayBreakageEvents)
            }
        })
    }

}
