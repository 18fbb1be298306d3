/*
 * Runs the credit purchase screen: it shows a view flipper whose page, navigation and toasts are
 * all driven by events from an activity-scoped purchase view model. The view model comes from the
 * delegated PurchaseCreditsViewModelProvider and is fed the launch intent's extras before
 * observers are attached and loading starts. UI events are mapped to dialogs, to leaving for the
 * card, email-compose or menu screens, or are passed on to the shared ActivityEventsHandler. Back
 * presses, from the toolbar or the system, go through one callback that defers to the view model.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.cards.add.AddACardActivity
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.ABANDON_PAYMENT
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_ADD_CC
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_CREATE_EMAIL_ACTIVITY
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_MANAGE_CARDS
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_MENU_ACTIVITY_AFTER_SUCCESSFUL_DEPOSIT
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_NETWORK_ERROR_CLOSE_DIALOG
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_REPLY_ACTIVITY
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_UNKNOWN_PAYMENT_ALERT
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.OPEN_VIEW_DRAFT_ACTIVITY
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.LayoutFlipperPurchaseCreditsBinding

@AndroidEntryPoint
class PurchaseCreditsActivity : Hilt_PurchaseCreditsActivity(),
    CNViewModelProvider by PurchaseCreditsViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Backing field for the view binding; the non-null getter below throws if it is read before
     * onCreate inflates the layout.
     */
    private var _binding: LayoutFlipperPurchaseCreditsBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: AbstractPurchaseCreditsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        _binding = LayoutFlipperPurchaseCreditsBinding.inflate(layoutInflater)
        initActionBar(R.string.message_credits, "#5A2C81")
        setContentView(binding.root)
        // Applies window insets to the flipper after the content view is set, which edge-to-edge
        // layout needs.
        setViewInsets(this, binding.idViewFlipperPurchaseCredits)

        // Resolves through PurchaseCreditsViewModelProvider to the activity-scoped
        // PurchaseCreditsViewModelImpl, so it survives configuration changes.
        viewModel = requireViewModel(this)
        // The launching intent must carry extras; a missing bundle throws here.
        val extras = intent.extras!!
        viewModel.getIntentData(extras)

        // Observers and the back callback are attached before loadData so that the events it
        // produces already have a consumer.
        setObservers()
        setBackCallback()
        viewModel.loadData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            CNLogger.logd("PurchaseCreditsActivity.onOptionsItemSelected FIREBASE_MESSAGING_BUYCREDITS_CANCEL")
            FirebaseHelper.logSelectContentEvent(this, "app_messaging_buycredits_cancelbutton")
            // Sends the toolbar home press through the dispatcher so the same back callback
            // handles both toolbar and system back.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setBackCallback() {
        // Because this callback is enabled and bound to the activity's lifecycle, it takes every
        // back press; the default finish does not run, so closing is left to
        // defaultBackCalbackActions and the view model.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                defaultBackCalbackActions()
                viewModel.handleBackPressed()
            }
        })
    }

    private fun setObservers() {
        // The emitted value is the index of the flipper page to show.
        viewModel.viewFlipperDisplayedChild.observe(this, EventObserver { displayedChild ->
            binding.idViewFlipperPurchaseCredits.displayedChild = displayedChild
        })

        // UI event codes sent by the view model; 1003 hides the progress dialog
        viewModel.cnUiEvents.observe(this, EventObserver { event ->
            when (event) {
                // Event values not matched by any branch here fall through to
                // handleActivityUiEvent in the final else.
                ABANDON_PAYMENT -> {
                    abandonPayment()
                }
                OPEN_ADD_CC -> {
                    handleActivityUiEvent(this, 1003)
                    val intent = Intent(this, AddACardActivity::class.java)
                    // The view model adds its own extras to the card intent, and this screen then
                    // finishes rather than staying on the back stack.
                    startActivity(viewModel.addCCIntentExtras(intent))
                    finish()
                }
                OPEN_UNKNOWN_PAYMENT_ALERT -> {
                    handleActivityUiEvent(this, 1003)
                    openUnknownPaymentDialog()
                }
                OPEN_MENU_ACTIVITY_AFTER_SUCCESSFUL_DEPOSIT -> {
                    handleActivityUiEvent(this, 1003)
                    openMenuActivityAfterSuccessfulDeposit()
                }
                OPEN_NETWORK_ERROR_CLOSE_DIALOG -> {
                    openCloseMessageDialog()
                }
                // The three compose branches differ only in the CreateType passed as
                // "manageCreateBoxType" (NEW, DRAFT or REPLY).
                OPEN_CREATE_EMAIL_ACTIVITY -> {
                    val newMessageIntent = Intent(this, CreateNewEmailActivity::class.java)
                    newMessageIntent.putExtra(
                        "manageCreateBoxType",
                        EmailHelper.CreateType.NEW.toString()
                    )
                    openRedirectActivity(newMessageIntent)
                }
                OPEN_VIEW_DRAFT_ACTIVITY -> {
                    val newMessageIntent = Intent(this, CreateNewEmailActivity::class.java)
                    newMessageIntent.putExtra(
                        "manageCreateBoxType",
                        EmailHelper.CreateType.DRAFT.toString()
                    )
                    openRedirectActivity(newMessageIntent)
                }
                OPEN_REPLY_ACTIVITY -> {
                    val newMessageIntent = Intent(this, CreateNewEmailActivity::class.java)
                    newMessageIntent.putExtra(
                        "manageCreateBoxType",
                        EmailHelper.CreateType.REPLY.toString()
                    )
                    openRedirectActivity(newMessageIntent)
                }
                OPEN_MANAGE_CARDS -> {
                    openManageCardsScreen()
                }
                else -> handleActivityUiEvent(this, event)
            }
        })

        // Toast events go to the shared handler instead of being shown directly.
        viewModel.cnToastMessage.observe(this, EventObserver { toastMessage ->
            handleActivityToastEvent(this, toastMessage)
        })
    }

    /**
     * Hides the progress dialog, lets the view model attach its redirect extras, starts the target
     * and finishes this screen.
     */
    private fun openRedirectActivity(intent: Intent) {
        handleActivityUiEvent(this, 1003)
        startActivity(viewModel.addRedirectIntentExtras(intent))
        finish()
    }

    private fun openMenuActivityAfterSuccessfulDeposit() {
        val title = getString(R.string.verify_payment)
        // Both stampPackage and stampBalanceEntity must be loaded by now; if either is null, this
        // throws.
        val packageDesc = viewModel.stampPackage!!.packageDescription
        val facility = viewModel.stampBalanceEntity!!.facility.facilityName
        // The package description and the facility name fill the two placeholders of the success
        // string, e.g. the package text and the facility's name.
        val message = getString(R.string.success_message_credits_payment, packageDesc, facility)

        val messagesIntent = Intent(this, MenuActivity::class.java)
        messagesIntent.putExtra(
            "fragmentFunction",
            MenuFragmentIndexes.MESSAGES.value
        )
        messagesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        messagesIntent.putExtra("dialogTitle", title)
        messagesIntent.putExtra("dialogMessage", message)
        // The menu intent goes back as the activity result instead of being started here; the
        // caller must start it for the task-clearing flags and dialog extras to take effect.
        setResult(Activity.RESULT_OK, messagesIntent)
        finish()
    }

    /**
     * Returns to the messages screen of the Menu Activity.
     */
    private fun abandonPayment() {
        // No flags are set, so the menu screen is started on top of the current task.
        val messagesIntent = Intent(this, MenuActivity::class.java)
        messagesIntent.putExtra("fragmentFunction",
            MenuFragmentIndexes.MESSAGES.value)
        startActivity(messagesIntent)
        finish()
    }

    private fun openManageCardsScreen() {
        val messagesIntent = Intent(this, MenuActivity::class.java)
        messagesIntent.putExtra("fragmentFunction",
            MenuFragmentIndexes.CARDS.value)
        // Clearing the task makes the menu, opened on the cards page, the only activity left.
        messagesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(messagesIntent)
        finish()
    }

    private fun openUnknownPaymentDialog() {
        // Not cancelable, so only the OK button closes it.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(resources.getString(R.string.unknown_payment_error))
            .setPositiveButton(resources.getString(R.string.ok), DismissDialogListener())
            .show()
    }

    private fun openCloseMessageDialog() {
        // The error may be a literal String or an Int string resource id; any other value, null
        // included, gives an empty message.
        val errorMessage = when (val msgObject = viewModel.stampErrorMessage) {
            is String -> msgObject
            is Int -> getString(msgObject)
            else -> ""
        }
        DialogHelper.showCloseMessageDialog(this, errorMessage)
    }

}
