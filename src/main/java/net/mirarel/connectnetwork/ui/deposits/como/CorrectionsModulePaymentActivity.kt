/*
 * Runs a multi-step payment flow whose screens are children of one ViewFlipper, driven by LiveData
 * from AbstractCorrectionsModulePaymentViewModel. An embedded breakage-alerts fragment has its own
 * view model, which this activity feeds from the payment view model. onCreate gets both view
 * models, passes the intent extras to the payment view model, starts its data load and only then
 * subscribes. Observers turn view model events into flipper moves, dialogs and navigation. When
 * the user adds a card in AddACardActivity, the result returns through onActivityResult, which
 * either reloads the cards or turns off card payment.
 */
package net.mirarel.connectnetwork.ui.deposits.como

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.data.FacilityServiceDisclaimers
import net.mirarel.connectnetwork.data.FacilityServiceTemplate
import net.mirarel.connectnetwork.data.MemberData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.service.remote.breakage.notification.GetBreakageNotificationStatusResponse
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNChildViewModelProvider
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AbstractAdvancePayBreakageAlertsViewModel
import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AdvancePayBreakageAlertsFragment
import net.mirarel.connectnetwork.ui.breakage.advpay.alerts.AdvancePayBreakageAlertsVMProvider
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel.ComoUIEvents
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

/**
 * Through delegation, requireViewModel and requireChildViewModel come from the two provider
 * classes named in the header. The handleActivity* calls come from ActivityEventsHandlerImpl.
 */
@AndroidEntryPoint
class CorrectionsModulePaymentActivity: Hilt_CorrectionsModulePaymentActivity(),
    CNViewModelProvider by CorrectionsModulePaymentViewModelProvider(),
    CNChildViewModelProvider by AdvancePayBreakageAlertsVMProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Holds the payment flow's state. It is set in onCreate before any other method touches it,
     * because getIntentExtras writes into it.
     */
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel
    /**
     * Backs the breakage-alerts child fragment. The payment view model pushes wizard steps and
     * breakage data into it, and reads back its checkbox states.
     */
    private lateinit var alertsViewModel: AbstractAdvancePayBreakageAlertsViewModel
    /**
     * Shows one screen of the flow at a time; the index comes from viewFlipperDisplayedChild or
     * the retry dialog.
     */
    private lateinit var viewFlipper: ViewFlipper
    /**
     * The breakage-alerts fragment declared in layout_flipper_como, looked up by id rather than
     * created here.
     */
    private lateinit var  mAlertsFragment: AdvancePayBreakageAlertsFragment

    private var continued = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.layout_flipper_como)
        // Insets are applied to the flipper root because edge-to-edge drawing is enabled on the
        // line above.
        setViewInsets(this, findViewById(R.id.id_view_flipper_add_funds))
        // Both view models must exist before getIntentExtras runs, because it calls setInitialData
        // on comoViewModel.
        comoViewModel = requireViewModel(this)
        alertsViewModel = requireChildViewModel(this)
        getIntentExtras()
        // Runs after getIntentExtras so that the title is read from the template just handed to
        // the view model.
        initActionBar(comoViewModel.facilityServiceTemplate.serviceDisplayName, "#5A2C81")
        viewFlipper = findViewById(R.id.id_view_flipper_add_funds)
        // The load starts before the observers are attached. LiveData still delivers the latest
        // value once observe is called, so an early result is not lost.
        comoViewModel.loadInitialData()
        // The cast assumes the layout declares an AdvancePayBreakageAlertsFragment under
        // breakage_alert_child. Otherwise onCreate throws.
        mAlertsFragment = supportFragmentManager.findFragmentById(R.id.breakage_alert_child) as AdvancePayBreakageAlertsFragment
        setObservers()
        setBackCallback()
    }
    //region Data Lifecycle
    private fun getIntentExtras() {
        // The Tiramisu branch uses the typed getSerializableExtra overload. Older releases use the
        // untyped call with a cast; both branches read the same three keys.
        val template: FacilityServiceTemplate
        val member: MemberData?
        val principalId: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            template = intent.getSerializableExtra(
                "facilityServiceTemplate",
                FacilityServiceTemplate::class.java
            ) ?: FacilityServiceTemplate()
            // The member may be null when the extra is absent; it is passed on as nullable.
            member = intent.getSerializableExtra("member", MemberData::class.java)
            principalId = intent.getStringExtra("principalId")
        } else {
            template =
                intent.getSerializableExtra("facilityServiceTemplate") as FacilityServiceTemplate? ?: FacilityServiceTemplate()
            member = intent.getSerializableExtra("member") as MemberData?
            principalId = intent.getStringExtra("principalId")
        }
        comoViewModel.setInitialData(template, member, principalId.toString())
    }

    private fun setObservers() {
        // Mirrors the payment wizard's current step and step count into the alerts view model;
        // null states are ignored.
        comoViewModel.breakageStepWizardState.observe(this, Observer { wizardState->
            wizardState?.let {
                alertsViewModel.setWizardSteps(it.currentStep, it.numSteps)
            }
        })

        // The breakage observer is attached before the flipper switches, so alert events are heard
        // from the moment child 9 is shown.
        comoViewModel.viewFlipperDisplayedChild.observe(this, EventObserver { displayedChild ->
            if (displayedChild == 9) {
                setBreakageObserver()
            }
            viewFlipper.displayedChild = displayedChild
        })

        // Each approval disclaimer opens its own non-cancelable dialog. With several, they stack
        // and the last one is on top.
        comoViewModel.approvalDisclaimers.observe(this, Observer { disclaimers ->
            for (disclaimer in disclaimers){
                displayApprovalDisclaimer(disclaimer)
            }
        })
        comoViewModel.standardDisclaimers.observe(this, Observer { disclaimers ->
            for (disclaimer in disclaimers){
                displayStandardDisclaimer(disclaimer)
            }
        })
        comoViewModel.breakageNotificationResponse.observe(this, Observer { response ->
            setUpBreakageScreen(response!!)
        })
        // Each one-shot UI event maps to a dialog or navigation. Any event not matched here falls
        // through to the delegated handleActivityUiEvent.
        comoViewModel.cnUiEvents.observe(this, EventObserver { event ->
            when(event){
                ComoUIEvents.OPEN_SYSTEM_ERROR_DIALOG -> DialogHelper.showSystemErrorDialog(this)
                ComoUIEvents.FIND_STORE_LINK -> ActivityLauncher.showNearStorePage(this)
                ComoUIEvents.WIR_ORDER_SENT -> {
                    handleActivityUiEvent(this, 1006)
                    handleActivityUiEvent(this, 1003)
                    handleActivityToastEvent(this, "ORDER SENT")
                }
                // Finishing after starting MenuActivity takes this screen off the back stack.
                ComoUIEvents.RETURN_HOME -> {
                    val menuIntent = Intent(context, MenuActivity::class.java)
                    startActivity(menuIntent)
                    finish()
                }
                // A null or empty link does nothing.
                ComoUIEvents.OPEN_STORE_LOCATION_LINK -> {
                    //Store location link opens in a web browser
                    comoViewModel.storeLocationLink.value?.let { url ->
                        if (url.isNotEmpty()) {
                            ActivityLauncher.openUrlInBrowser(this, url)
                        }
                    }
                }
                ComoUIEvents.SHOW_NO_PAYMENT_DIALOG -> DialogHelper.showContactSupportDialog(this)
                ComoUIEvents.SHOW_CC_ERROR_DIALOG -> DialogHelper.showCCErrorDialog(this)
                ComoUIEvents.SHOW_NO_DATA_DIALOG -> DialogHelper.showNoDataDialog(this)
                ComoUIEvents.SHOW_MISSING_DATA_ERROR -> DialogHelper.showMissingDataError(this)
                ComoUIEvents.SHOW_WAIT_FOR_FEE_DIALOG -> DialogHelper.showWaitForFeeDialog(this)
                // "Yes" asks the view model for a new transaction id and returns the flipper to
                // its first child. "No" closes the activity.
                ComoUIEvents.SHOW_RETRY_DIALOG -> {
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.retry_payment))
                        .setPositiveButton(getString(R.string.yes)) { _, _ ->
                            comoViewModel.getTransactionId(true)
                            viewFlipper.displayedChild = 0
                        }
                        .setNegativeButton(getString(R.string.no)) { _, _ ->
                            finish()
                        }.show()
                }
                // After launching the autopay screen, this activity returns RESULT_OK with
                // open_autopay set to true to its caller, then finishes.
                ComoUIEvents.OPEN_ADD_AUTOPAY_ACTIVITY -> {
                    ActivityLauncher.showAddAutoPayActivity(
                        this,
                        comoViewModel.autopayMemberData,
                        comoViewModel.autoPayServiceData,
                        true
                    )
                    val intent = Intent()
                    intent.putExtra("open_autopay", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                // The WIR variant is chosen when WIR payment is enabled. Its flag is false here
                // for the no-card case and true in the next branch for the expired-card case.
                ComoUIEvents.SHOW_NO_CC_DIALOG -> {
                    if (comoViewModel.isWirPaymentEnabled) showWIRNoCreditCardDialog(
                        this,
                        false
                    ) else showNoCreditCardDialog(this, false)
                }
                ComoUIEvents.SHOW_NO_CC_DIALOG_EXP_CARD -> {
                    if (comoViewModel.isWirPaymentEnabled) showWIRNoCreditCardDialog(
                        this,
                        true
                    ) else showNoCreditCardDialog(this, true)
                }
                ComoUIEvents.SHOW_SUCCESS_PAYMENT_DIALOG -> {
                    displaySuccessfulPaymentDialog()
                }
                else -> handleActivityUiEvent(this, event)
            }
        })

        comoViewModel.cnToastMessage.observe(this, EventObserver {message ->
            handleActivityToastEvent(this, message)
        })
        comoViewModel.closeDialogMessage.observe(this, Observer {
            messageObserver -> DialogHelper.showCloseMessageDialog(this, messageObserver)
        })
    }

    /**
     * Shown for SHOW_SUCCESS_PAYMENT_DIALOG; it only displays the message and does not change the
     * flipper.
     */
    private fun displaySuccessfulPaymentDialog(){
        DialogHelper.showMessageDialogWithTitle(this,getString(R.string.payment_success),
            getString(R.string.payment_success_statement)
        )
    }

    /**
     * The order matters: shouldShowBreakageAlerts is copied back only after setData, so it
     * reflects the new response.
     */
    private fun setUpBreakageScreen(breakageData: GetBreakageNotificationStatusResponse){
        alertsViewModel.setData(breakageData, comoViewModel.principalId)
        comoViewModel.shouldShowBreakageAlerts = alertsViewModel.shouldShowBreakageAlerts
    }

    //check if credit card has been added / error
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are passed to super and otherwise ignored.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Utility.CREDIT_CARD_REQUEST_CODE) {
            // A null intent or a missing extra counts as no card added.
            val cardAdded = data?.getBooleanExtra("wasCardAdded", false)?: false
            if (cardAdded) {
                // On success, code 1002 goes to the shared handler, then the card list is fetched
                // again.
                handleActivityUiEvent(this, 1002)
                comoViewModel.getCreditCardsData()
            }
            else {
                // With no cards at all, card payment is disabled and the plain no-card dialog is
                // raised through the view model.
                if (comoViewModel.creditCardList.value.isNullOrEmpty()) {
                    comoViewModel.isCCPaymentEnabled = false
                    comoViewModel.handleUiEvent(ComoUIEvents.SHOW_NO_CC_DIALOG)
                }
                else {
                    // Card payment is disabled only when every card is expired. For example, 3 of
                    // 3 expired shows the expired-card dialog, while 2 of 3 leaves everything
                    // unchanged.
                    var count = 0
                    for (cardData in checkNotNull(comoViewModel.creditCardList.value)) {
                        if (cardData.isExpired) count++
                    }
                    if (count == checkNotNull(comoViewModel.creditCardList.value).size) {
                        comoViewModel.isCCPaymentEnabled = false
                        comoViewModel.handleUiEvent(ComoUIEvents.SHOW_NO_CC_DIALOG_EXP_CARD)
                    }
                }
            }
        }
    }

    /**
     * The callback is enabled at creation, so every back press runs the default actions first and
     * then the view model's own handling.
     */
    private fun setBackCallback() {
        onBackPressedDispatcher.addCallback(this, object :OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                defaultBackCalbackActions()
                comoViewModel.handleBackPressed()
            }
        })
    }

    /**
     * Event 2000 hands both inactivity checkbox states to the payment view model, then moves the
     * flipper past the breakage step. Any other code goes to the shared handler.
     */
    private fun setBreakageObserver() {
        alertsViewModel.advancePayBreakageEvents.observe(this, EventObserver { eventCode ->
            if (eventCode == 2000) {
                // Read before the call below so that the text and email flags are taken at the
                // same moment.
                val textBoxIsChecked = alertsViewModel.checkInactivityTextAlerts.get()
                comoViewModel.setUpdateBreakageAlerts(textBoxIsChecked, alertsViewModel.checkInactivityEmailAlerts.get())
                comoViewModel.showViewFlipperChildAfterBreakage()
            }
            else {
                handleActivityUiEvent(this, eventCode)
            }
        })
    }

    /**
     * The dialog is non-cancelable, so it only closes through OK.
     */
    private fun displayStandardDisclaimer(disclaimer: FacilityServiceDisclaimers) {
        AlertDialog.Builder(this).setCancelable(false)
            .setMessage(disclaimer.text)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                continued = true
            }.show()
    }

    /**
     * Non-cancelable, so the user must choose. Accept just dismisses the dialog, and decline
     * closes the whole activity.
     */
    private fun displayApprovalDisclaimer(disclaimer: FacilityServiceDisclaimers) {
        AlertDialog.Builder(this).setMessage(disclaimer.text).setCancelable(false)
            .setPositiveButton(
                "I ACCEPT"
            ) { _, _ -> }.setNegativeButton("I DECLINE"
            ) { _, _ ->
                finish()
            }.show()
    }

    /**
     * Both branches build the same dialog and differ only in the message and the add-button text.
     * Cancel finishes the parent. The add button starts AddACardActivity for
     * CREDIT_CARD_REQUEST_CODE, so its outcome comes back through onActivityResult.
     */
    private fun showNoCreditCardDialog(parent: Activity, shouldShowExpiredCardDialog: Boolean) {
        if (shouldShowExpiredCardDialog) {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(false)
                .setMessage(parent.getString(R.string.expired_cc_warning))
                .setNegativeButton(parent.getString(R.string.cancel)
                ) { dialog, _ -> parent.finish() }
                .setPositiveButton(parent.getString(R.string.add_update_card)
                ) { dialog, _ ->
                    val addCardIntent = Intent(parent, AddACardActivity::class.java)
                    addCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(addCardIntent, Utility.CREDIT_CARD_REQUEST_CODE) }.create()
            // getButton is called after show, because the buttons are only reliably available once
            // the dialog is shown.
            dialog.show()
            val button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            // The same LayoutParams instance, with weight 10 and centered, is given to both
            // buttons so that they share the row equally.
            val layoutParams = (button1.layoutParams as LinearLayout.LayoutParams)
            layoutParams.weight = 10f
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            button1.layoutParams = layoutParams
            button2.layoutParams = layoutParams
        } else {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(false)
                .setMessage(parent.getString(R.string.no_cc_warning))
                .setNegativeButton(parent.getString(R.string.cancel)
                ) { dialog, _ -> parent.finish() }
                .setPositiveButton(parent.getString(R.string.add_card_button)
                ) { dialog, _ ->
                    val addCardIntent = Intent(parent, AddACardActivity::class.java)
                    addCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(addCardIntent, Utility.CREDIT_CARD_REQUEST_CODE) }.create()
            dialog.show()
            val button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val layoutParams = (button1.layoutParams as LinearLayout.LayoutParams)
            layoutParams.weight = 10f
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            button1.layoutParams = layoutParams
            button2.layoutParams = layoutParams
        }
    }

    /**
     * Unlike the non-WIR dialog, this one is cancelable, and its neutral "create WIR order" button
     * only dismisses it without finishing the activity. The add-card button works as in
     * showNoCreditCardDialog.
     */
    private fun showWIRNoCreditCardDialog(parent: Activity, shouldShowExpiredCardDialog: Boolean) {
        if (shouldShowExpiredCardDialog) {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(true)
                .setMessage(parent.getString(R.string.expired_cc_warning_wir))
                .setNeutralButton(parent.getString(R.string.create_wir_order)
                ) { dialog: DialogInterface, _ -> dialog.dismiss() }
                .setPositiveButton(parent.getString(R.string.add_update_card)
                ) { dialog, _ ->
                    val addCardIntent = Intent(parent, AddACardActivity::class.java)
                    addCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(addCardIntent, Utility.CREDIT_CARD_REQUEST_CODE) }.create()
            dialog.show()
            val button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // The neutral button takes the place of the negative one when equal widths are applied
            // below.
            val button2 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            val layoutParams = (button1.layoutParams as LinearLayout.LayoutParams)
            layoutParams.weight = 10f
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            button1.layoutParams = layoutParams
            button2.layoutParams = layoutParams
        } else {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(parent)
                .setCancelable(true)
                .setMessage(parent.getString(R.string.no_cc_warning_wir))
                .setNeutralButton(parent.getString(R.string.create_wir_order)
                ) { dialog: DialogInterface, _ -> dialog.dismiss() }
                .setPositiveButton(parent.getString(R.string.add_card_button)
                ) { dialog, _ ->
                    val addCardIntent = Intent(parent, AddACardActivity::class.java)
                    addCardIntent.putExtra("activityRedirectParameter", "addFundsRedirect")
                    parent.startActivityForResult(addCardIntent, Utility.CREDIT_CARD_REQUEST_CODE) }.create()
            dialog.show()
            val button1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val button2 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            val layoutParams = (button1.layoutParams as LinearLayout.LayoutParams)
            layoutParams.weight = 10f
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            button1.layoutParams = layoutParams
            button2.layoutParams = layoutParams

        }
    }
}
