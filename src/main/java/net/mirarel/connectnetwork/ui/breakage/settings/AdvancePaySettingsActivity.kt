/*
 * Activity that lists the user's phones with their advance pay notification settings. onCreate
 * inflates the binding and obtains the view model through the provider delegate. It then registers
 * observers and only after that starts loading phone numbers. Adapter callbacks send clicks back
 * to the view model, which emits event ids on cnUiEvents. The activity turns those ids into info
 * dialogs, the preference fragment or a reload. On back it returns RESULT_OK only when the view
 * model has flagged that a reload is needed.
 */
package net.mirarel.connectnetwork.ui.breakage.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.breakage.settings.AbstractAdvancePaySettingsViewModel.AdvancePaySettingsUiEvents
import net.mirarel.connectnetwork.ui.breakage.settings.notification.AdvancePayPreferencesNotificationFragment
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityAdvancePaySettingsBinding

@AndroidEntryPoint
class AdvancePaySettingsActivity : Hilt_AdvancePaySettingsActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by AdvancePaySettingsVMProvider()
{

    private lateinit var viewModel: AbstractAdvancePaySettingsViewModel

    private lateinit var _binding: ActivityAdvancePaySettingsBinding
    /**
     * Only valid after onCreate has inflated _binding.
     */
    private val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        _binding = ActivityAdvancePaySettingsBinding.inflate(layoutInflater)
        // Must come before setObservers and loadPhoneNumbers, which both dereference the lateinit
        // viewModel.
        viewModel = requireViewModel(this)

        initActionBar(R.string.advancepay_preferences)

        setContentView(binding.root)
        // With edge-to-edge enabled the content draws behind the system bars, so insets are
        // applied to the root layout.
        setViewInsets(binding.advpayPreferencesLayout)

        setObservers()

        setBackCallback()

        viewModel.loadPhoneNumbers()


    }

    private fun setObservers() {
        viewModel.phoneNumberList.observe(this) { phoneNumberList ->
            if (phoneNumberList == null || phoneNumberList.isEmpty())
                // A null or empty emission keeps whatever adapter is already set, and none is set
                // on the first load.
                return@observe
            // Each non-empty emission builds a fresh adapter that replaces the previous one. Info
            // clicks forward only an event id to handleUiEvent. Edit clicks also pass the breakage
            // status and phone to handleButtonClick.
            val adapter = AdvancePaySettingsAdapter(
                phoneNumberList,
                { buttonId -> viewModel.handleUiEvent(buttonId) },
                { buttonId, breakageStatus, selData -> viewModel.handleButtonClick(buttonId, breakageStatus, selData) }
            )
            binding.advpayPreferencesRecycler.adapter = adapter
        }

        viewModel.cnUiEvents.observe(this, EventObserver { buttonId->
            when (buttonId) {
                // Passing true tells the view model this is a reload rather than the first load.
                AdvancePaySettingsUiEvents.RELOAD_DATA -> viewModel.loadPhoneNumbers(true)
                AdvancePaySettingsUiEvents.SHOW_LOW_BALANCE_DIALOG -> lowBalanceInfoCall()
                AdvancePaySettingsUiEvents.SHOW_INACTIVITY_TEXT_DIALOG -> inactivityTextInfoCall()
                AdvancePaySettingsUiEvents.SHOW_INACTIVITY_EMAIL_DIALOG -> inactivityEmailInfoCall()
                // All three preference ids open the same fragment; the specific id is not passed
                // on.
                AdvancePaySettingsUiEvents.SHOW_LOW_BALANCE_PREFERENCE,
                AdvancePaySettingsUiEvents.SHOW_INACTIVITY_TEXT_PREFERENCE,
                AdvancePaySettingsUiEvents.SHOW_INACTIVITY_EMAIL_PREFERENCE -> openPreferenceDialog()

                else -> handleActivityUiEvent(this, buttonId)
            }
        })

        viewModel.cnToastMessage.observe(this, EventObserver { messageId ->
            handleActivityToastEvent(this, messageId)
        })

    }

    private fun setBackCallback() {
        // The callback is enabled from the start and tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Without the flag no result is set, so the caller gets Android's default
                // RESULT_CANCELED.
                if (viewModel.isReloadNeeded) {
                    val intent = Intent()
                    setResult(Activity.RESULT_OK, intent)
                }
                defaultBackCalbackActions()
                // This callback consumes the back press, so the activity must finish itself.
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing the toolbar up arrow through the dispatcher applies the same result logic as
            // the system back button.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * User clicked on information button for low balance
     */
    private fun lowBalanceInfoCall() {
        DialogHelper.showMessageDialogWithTitle(
            this,
            getString(R.string.low_balance_text_dialog_title),
            getString(R.string.low_balance_text_dialog_body)
        )
    }

    /**
     * User clicked on information button for inactivity text
     */
    private fun inactivityTextInfoCall() {
        DialogHelper.showMessageDialogWithTitle(
            this,
            getString(R.string.inactivity_text_dialog_title),
            getString(R.string.inactivity_text_dialog_body_short)
        )

    }

    /**
     * User clicked on information button for inactivity email
     */
    private fun inactivityEmailInfoCall() {
        DialogHelper.showMessageDialogWithTitle(
            this,
            getString(R.string.inactivity_email_dialog_title),
            getString(R.string.inactivity_email_dialog_body_short)
        )
    }


    /**
     * User clicked on edit button for notification preference
     */
    private fun openPreferenceDialog() {
        CNLogger.logd("AdvancePaySettingsActivity.openPreferenceDialog BREAKAGE_NOTIFICATION")
        AdvancePayPreferencesNotificationFragment().show(supportFragmentManager, "AdvancePayPreferencesNotificationFragment")
    }

}
