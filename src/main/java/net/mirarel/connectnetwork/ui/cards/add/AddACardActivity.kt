/*
 * Hosts a two-page flipper for adding or editing a card. It loads the launch intent's extras into
 * the view model, then reacts to the view model's UI events. It can advance to the review page,
 * leave for the card list or a redirect target, or open a delete dialog. The back press goes from
 * page 1 to page 0; otherwise it finishes the activity, and only advance pay or add funds callers
 * get a "wasCardAdded" result. Results go back with setResult under
 * Utility.CREDIT_CARD_REQUEST_CODE, and toast and UI events are forwarded to the shared events
 * handler.
 */
package net.mirarel.connectnetwork.ui.cards.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.HashSet
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.model.menu.MenuFragmentIndexes
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel.ManageCardsUiEvents.OPEN_DELETE_CARD_DIALOG
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel.ManageCardsUiEvents.OPEN_MANAGE_CARDS
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel.ManageCardsUiEvents.OPEN_REVIEW
import net.mirarel.connectnetwork.ui.cards.delete.AbstractDeleteCardViewModel.DeleteCardsUiEvents.CARD_DELETED
import net.mirarel.connectnetwork.ui.cards.delete.DeleteCardDialogFragment
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsActivity
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.Utility
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R

@AndroidEntryPoint
class AddACardActivity : Hilt_AddACardActivity(), ActivityEventsHandler, CNViewModelProvider {

    /**
     * These two delegates back the ActivityEventsHandler and CNViewModelProvider overrides at the
     * bottom of the class, which only forward to them.
     */
    private val activityEventsHandler = ActivityEventsHandlerImpl()
    private val viewModelProvider = AddACardViewModelProvider()

    /**
     * Assigned in onCreate before observers are attached, and read later by getRedirectIntent and
     * openDeleteCardDialog.
     */
    private lateinit var viewModel: AbstractAddACardViewModel
    /**
     * Back handling reads this with safe calls, while the OPEN_REVIEW branch asserts non-null,
     * relying on onCreate having set it first.
     */
    private var viewFlipper: ViewFlipper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.layout_flipper_add_card)
        val insetView: View = findViewById(R.id.id_view_flipper_add_card)
        setViewInsets(this, insetView)
        initActionBar(R.string.manage_cards)

        // This resolves through AddACardViewModelProvider, which accepts only this activity type,
        // and it must come before initialCardData uses the view model.
        viewModel = requireViewModel(this)

        // A bad cast of any extra or a failure inside initialCardData is logged and swallowed, so
        // the screen still opens with whatever state the view model already holds.
        try {
            viewModel.initialCardData(
                intent.getSerializableExtra("manageCardsEntity") as CreditCardData?,
                intent.getSerializableExtra("manageContacts") as ContactData?,
                intent.getSerializableExtra("creditCardGuidsWithAutoPay") as HashSet<String>?,
                intent.getBooleanExtra("editCreditCard", false)
            )
        } catch (e: Exception) {
            CNLogger.loge("AddACardActivity.onCreate", e)
        }

        // This is the same view that received the insets above, now kept as the flipper.
        viewFlipper = findViewById(R.id.id_view_flipper_add_card) as ViewFlipper

        // Observers and the back callback are set only after the view model and flipper exist,
        // since both paths use them.
        setObservers()
        setBackCallback()
    }

    private fun setObservers() {
        viewModel.cnUiEvents.observe(this, EventObserver {
            // Events are cast to Int, so a non-Int payload would throw here rather than reach the
            // else branch.
            when (it as Int) {
                OPEN_REVIEW -> {
                    handleActivityUiEvent(this, 1001)
                    // Moves from page 0 to the review page; the back callback reverses this by
                    // setting page 0 directly.
                    viewFlipper!!.showNext()
                }

                OPEN_MANAGE_CARDS -> {
                    handleActivityUiEvent(this, 1003)
                    loadManageCardsFragment()
                }

                OPEN_DELETE_CARD_DIALOG -> {
                    handleActivityUiEvent(this, 1003)
                    openDeleteCardDialog()
                }

                else -> handleActivityUiEvent(this, it)
            }
        })

        viewModel.cnToastMessage.observe(this, EventObserver {
            // When the view model asks to close its dialog, the result is marked as no card added,
            // reusing the launch intent as result data; the message is still passed on to the
            // toast handler afterwards.
            if (it is DataHandlerMessage && it.messageType == DataHandlerMessageType.CLOSE_DIALOG) {
                intent.putExtra("wasCardAdded", false)
                setResult(Utility.CREDIT_CARD_REQUEST_CODE, intent)
            }
            handleActivityToastEvent(this, it)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow is routed through the back dispatcher, so it runs the same
        // callback as the system back button.
        if (item.itemId == android.R.id.home) {
            CNLogger.logd("AddACardActivity.onOptionsItemSelected FIREBASE_MANAGECARDS_ADDCARD_CANCEL")
            FirebaseHelper.logSelectContentEvent(this, "app_managecards_addcard_cancelbutton")

            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * User hitting back button when adding new card:
     * - On the second page of the flipper, go back to the first page
     * - Otherwise close the activity, reporting that no card was added to advance pay / add funds callers
     */
    private fun setBackCallback() {
        // Enabled from creation and registered against this activity's lifecycle, so it handles
        // every back press while the activity is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Runs on every back press, before either the page-flip or the finish branch.
                defaultBackCalbackActions()

                // CARD AUTO_PAY FLOW
                if (viewFlipper?.displayedChild == 1) {
                    viewFlipper?.displayedChild = 0
                }

                // ADD CREDIT CARD FLOW
                else {

                    // This is read as Serializable rather than String, but string values still
                    // match the cases below; any other value finishes without setting a result.
                    val redirectTo = intent.getSerializableExtra("activityRedirectParameter")
                    if (redirectTo != null) {
                        when (redirectTo) {
                            "advPayRedirect", "addFundsRedirect" -> {
                                val intent = Intent()
                                intent.putExtra("wasCardAdded", false)
                                setResult(Utility.CREDIT_CARD_REQUEST_CODE, intent)
                            }
                        }
                    }

                    // Reached whenever the flipper is not on page 1, with or without a redirect
                    // extra.
                    finish()
                }
            }
        }

        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun loadManageCardsFragment() {

        // With a redirect extra, the caller decides where to go next; without it, the app restarts
        // on the cards menu.
        if (intent.hasExtra("activityRedirectParameter")) {

            redirectNavigation()
        } else {

            val i = Intent(this, MenuActivity::class.java)
            i.putExtra("fragmentFunction", MenuFragmentIndexes.CARDS.value)
            // Clearing the task leaves MenuActivity as the only activity, so back from the card
            // list does not return here.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            finish()
        }
    }

    private fun redirectNavigation() {
        val redirectTo = intent.getStringExtra("activityRedirectParameter")

        // Callers coming from add funds or advance pay get a result instead of a redirect
        if (redirectTo == "advPayRedirect" || redirectTo == "addFundsRedirect") {
            // This mirrors the back path, which sends false to the same callers.
            val i = Intent()
            i.putExtra("wasCardAdded", true)

            setResult(Utility.CREDIT_CARD_REQUEST_CODE, i)
            finish()
        } else {
            // Other redirect values are turned into an intent; an unknown value yields null, is
            // logged, and the activity still finishes.
            val i = getRedirectIntent(redirectTo!!)

            if (i != null) {
                startActivity(i)
            } else {
                CNLogger.loge("AddACardActivity:redirectNavigation - Redirect not propely set: $redirectTo")
            }
            finish()
        }
    }

    /**
     * The local flags decide which extras are copied. Draft and reply copy stamp balance, mailbox
     * and contact. Compose copies stamp balance and contact, and purchase copies stamp balance
     * only. For example, "composeRedirect" with a contact in the view model and a stamp balance
     * extra present gives a PurchaseCreditsActivity intent with activityRedirectParameter,
     * manageContacts and manageGetStampBalanceEntity, but no manageMailBox.
     */
    private fun getRedirectIntent(redirectTo: String): Intent? {
        var includeContact = false
        var includeGetStampBalance = false
        var includeMailBox = false

        val i: Intent = when (redirectTo) {
            "draftRedirect", "replyRedirect" -> {
                // The local named intent shadows the activity's intent here, so this.intent is
                // needed to check the incoming extras.
                val intent = Intent(this, PurchaseCreditsActivity::class.java)
                includeGetStampBalance = this.intent.hasExtra("manageGetStampBalanceEntity")
                includeMailBox = this.intent.hasExtra("manageMailBox")
                // The contact comes from the view model, not the launch intent, so it carries
                // whatever initialCardData stored.
                includeContact = if (viewModel.mContactData != null) true else false

                intent
            }
            "composeRedirect" -> {
                val intent = Intent(this, PurchaseCreditsActivity::class.java)

                includeGetStampBalance = this.intent.hasExtra("manageGetStampBalanceEntity")
                includeContact = if (viewModel.mContactData != null) true else false

                intent
            }
            "purchaseRedirect" -> {
                val intent = Intent(this, PurchaseCreditsActivity::class.java)
                includeGetStampBalance = this.intent.hasExtra("manageGetStampBalanceEntity")

                intent
            }
            else -> return null
        }

        // Generic place to set data
        i.putExtra("activityRedirectParameter", redirectTo)
        if (includeContact) i.putExtra("manageContacts", viewModel.mContactData as Serializable?)
        if (includeGetStampBalance)
            // Outside the when branches no local shadows it, so intent here is the activity's
            // launch intent.
            i.putExtra(
                "manageGetStampBalanceEntity",
                intent.getSerializableExtra("manageGetStampBalanceEntity")
            )
        if (includeMailBox) i.putExtra(
            "manageMailBox",
            this.intent.getSerializableExtra("manageMailBox")
        )

        return i
    }

    private fun openDeleteCardDialog() {
        val dialog = DeleteCardDialogFragment()
        // The dialog's arguments come from the view model, and the result listener is attached
        // right after show.
        dialog.arguments = viewModel.getDeleteDialogBundle()
        dialog.show(supportFragmentManager, "DeleteCardDialogFragment")

        setDeleteDialogObservers(dialog)
    }

    private fun setDeleteDialogObservers(dialog: DeleteCardDialogFragment) {
        // This listens on the dialog's parent fragment manager for the "uiEvents" key, bound to
        // the dialog's lifecycle. A CARD_DELETED result closes the activity, and any other code
        // goes to the shared UI event handler.
        dialog.setFragmentResultListener("uiEvents") { _, bundle ->
            when (val result = bundle.getInt("uiEvent")) {
                // custom clickEvent
                CARD_DELETED -> finish()

                else -> handleActivityUiEvent(this, result)
            }
        }
    }


    /************************************************ ACTIVITY EVENTS IMPL ***************************************************/
    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) =
        activityEventsHandler.handleActivityToastEvent(activity, messageEvent)

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) =
        activityEventsHandler.handleActivityUiEvent(activity, uiEvent)


    /************************************************ CNViewModelProvider IMPL ***************************************************/

    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        viewModelProvider.requireViewModel(activity)

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        viewModelProvider.requireViewModel(fragment)

}
