/*
 * Shows the messaging hub screen and turns the shared messages view model's state and one-shot
 * events into navigation, dialogs and a launcher badge. The flow runs as follows: onCreateView
 * gets the view model and inflates the data-bound layout, then registers observers on the view
 * lifecycle, and onResume asks the view model to load data. When the handlers react to an event,
 * they read the view model's selected contact, selected balance and lists at that moment, then
 * start an activity or show a dialog. Purchase results come back through a launcher registered
 * when the fragment is built.
 */
package net.mirarel.connectnetwork.ui.messaging

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import me.leolin.shortcutbadger.ShortcutBadger
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.listeners.DismissDialogListener
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.base.BaseActivity
import net.mirarel.connectnetwork.ui.contacts.ContactBlockedDialogFragment
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsActivity
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.messaging.AbstractMessagesViewModel.MessagesUiEvents
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.connectnetwork.utils.isTablet
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentMessagesBinding

/**
 * Interface members of ActivityEventsHandler and CNViewModelProvider are forwarded to the given
 * delegate instances by Kotlin class delegation, which is where handleActivityUiEvent,
 * handleActivityToastEvent and requireViewModel are reached from here.
 */
@AndroidEntryPoint
class MessagesFragment :
    Hilt_MessagesFragment(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by MessagesViewModelProvider() {

    /**
     * Assigned only in onCreateView, so reading binding earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentMessagesBinding
    private val binding get() = _binding

    /**
     * Set in onCreateView; onResume, the menu handler and every observer depend on it being
     * assigned first.
     */
    private lateinit var messagesViewModel: AbstractMessagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the compose action would not appear.
        setHasOptionsMenu(true)

        initActionBarNoTitle(requireActivity(), "#5A2C81")
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The menu compose action passes only the balance list and the NEW type, while
        // openCreateMessage also passes the selected contact.
        if (item.itemId == R.id.id_create_email) {
            val intent = Intent(requireActivity(), CreateNewEmailActivity::class.java)
            intent.putExtra(
                "manageGetStampBalanceList",
                messagesViewModel.getBalanceList() as Serializable
            )
            intent.putExtra(
                "manageCreateBoxType",
                EmailHelper.CreateType.NEW.toString()
            )
            startActivity(intent)

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Obtained here, before the binding is inflated, because the layout variable messagesVM
        // below needs it.
        messagesViewModel = requireViewModel(this)
        _binding = FragmentMessagesBinding.inflate(inflater, container, false)
        binding.messagesVM = messagesViewModel
        // Lets LiveData expressions in the layout update while the view is alive and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers use viewLifecycleOwner, so each new view registers its own set and the set
        // from an old view is removed with it.
        setObservers()

        return binding.root
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_create_email, menu)
    }

    private fun setObservers() {
        handleUiEvent()
        handleToastEvent()
        handleDataEvents()
    }

    private fun handleDataEvents() {
        // A count of 0 clears the badge and any other value is applied as is; any exception from
        // the badger is logged and swallowed so the observer keeps receiving counts.
        messagesViewModel.newMessagesCount.observe(viewLifecycleOwner) {
            try {
                if (it == 0) {
                    ShortcutBadger.removeCount(context)
                } else {
                    ShortcutBadger.applyCount(context, it)
                }
            } catch (e: Exception) {
                CNLogger.loge("MessagesFragment.setUnreadMessagesCount", e)
            }
        }
    }

    private fun handleUiEvent() {
        // Each event value is routed to a screen or dialog; values not named below fall through to
        // the delegated activity handler.
        messagesViewModel.cnUiEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    MessagesUiEvents.OPEN_INBOX -> {
                        openInbox()
                    }

                    MessagesUiEvents.OPEN_DRAFTS -> {
                        openDrafts()
                    }

                    MessagesUiEvents.OPEN_SENT -> {
                        openSent()
                    }

                    MessagesUiEvents.ADD_CONTACT -> {
                        openAddContacts()
                    }

                    MessagesUiEvents.SHOW_FAILED_TO_LOAD_DIALOG -> {
                        DialogHelper.showFailedToLoadDialog(requireActivity())
                    }

                    MessagesUiEvents.OPEN_PURCHASE_CREDITS -> {
                        // If no balance is selected, the event is dropped without feedback.
                        val selectedBalance = messagesViewModel.selectedBalanceData
                        if (selectedBalance != null) {
                            showPurchaseCreditsActivity(selectedBalance)
                        }
                    }

                    MessagesUiEvents.OPEN_CREATE_EMAIL -> {
                        openCreateMessage()
                    }

                    MessagesUiEvents.OPEN_CONTACT_BLOCKED_FRAGMENT -> {
                        openContactBlockedFragment()
                    }

                    MessagesUiEvents.SHOW_BLOCK_UNBLOCK_DIALOG -> {
                        showBlockUnblockDialog()
                    }

                    MessagesUiEvents.UPDATE_LISTS -> {
                        // The same code 1003 is also sent before purchase credits open, before the
                        // contact-limit dialog and when opening the inbox or sent screen fails;
                        // here it is followed by rebuilding the adapters.
                        handleActivityUiEvent(requireActivity(), 1003)
                        updateLists()
                    }

                    else -> {
                        // Any other event, including the activity-level ones, is handled by the
                        // delegate against the host activity.
                        handleActivityUiEvent(requireActivity(), it)
                    }
                }
            }
        )
    }

    /**
     * Tablets show contacts and balances in two separate lists, while phones use one combined
     * adapter; null LiveData values become empty lists, so an unloaded screen shows empty lists
     * and does not crash.
     */
    private fun updateLists() {
        val isTablet = isTablet(requireActivity())
        if (isTablet) {
            setContactListAdapter(
                ArrayList(messagesViewModel.contactList.value ?: emptyList())
            )
            setMessageBalanceAdapter(
                ArrayList(messagesViewModel.balanceList.value ?: emptyList())
            )
        } else {
            setMessagesMainAdapter(
                messagesViewModel.contactList.value,
                messagesViewModel.balanceList.value
            )
        }
    }

    private fun handleToastEvent() {
        messagesViewModel.cnToastMessage.observe(
            viewLifecycleOwner,
            EventObserver {
                handleActivityToastEvent(requireActivity(), it)
            }
        )
    }

    /**
     * The view model's lists are copied into new ArrayLists, so the adapter does not hold the
     * LiveData instances; a null list becomes empty.
     */
    private fun setMessagesMainAdapter(
        contactList: List<ContactData>?,
        list: List<StampBalanceData>?
    ) {
        val recyclerView = binding.idTableContactsAndBalance
        // The binding field is nullable, so when the current layout has no combined list nothing
        // is set.
        recyclerView?.let {
            val adapter =
                MessagesContactsAndBalanceAdapter(
                    ArrayList(contactList ?: emptyList()),
                    ArrayList(list ?: emptyList()),
                    { i -> messagesViewModel.handleContactClick(i) },
                    { i -> messagesViewModel.handleContactLongClick(i) },
                    { i -> messagesViewModel.getFacilityStampPackages(i) }
                )
            it.adapter = adapter
        }
    }

    /**
     * This is the tablet contact list; taps and long presses go to the same view model handlers as
     * in the phone adapter.
     */
    private fun setContactListAdapter(contactList: ArrayList<ContactData>) {
        binding.idTableMessagesContacts.adapter = MessagesContactsAdapter(contactList, {
            messagesViewModel.handleContactClick(it)
        }, {
            messagesViewModel.handleContactLongClick(it)
        })
    }

    /**
     * Unlike the menu action, this prefills the recipient with the contact the view model
     * currently holds as selected.
     */
    private fun openCreateMessage() {
        CNLogger.logd(
            "MessagesFragment::setContactListAdapter - FIREBASE_MESSAGING_CONTACT_SELECTED"
        )
        FirebaseHelper.logSelectContentEvent(requireContext(), "app_messaging_contactselected_option")

        val intent = Intent(requireActivity(), CreateNewEmailActivity::class.java)
        intent.putExtra(
            "manageGetStampBalanceList",
            messagesViewModel.getBalanceList() as Serializable
        )
        intent.putExtra(
            "manageCreateBoxType",
            EmailHelper.CreateType.NEW.toString()
        )
        intent.putExtra(
            "manageContacts",
            messagesViewModel.selectedContactData as Serializable
        )
        startActivity(intent)
    }

    private fun openContactBlockedFragment() {
        // The dialog is attached to the activity's fragment manager under the tag "contact", so it
        // outlives this fragment's view.
        ContactBlockedDialogFragment
            .newInstance(
                messagesViewModel.selectedContactData as Serializable
            )
            .show(requireActivity().supportFragmentManager, "contact")
    }

    private fun setMessageBalanceAdapter(data: ArrayList<StampBalanceData>) {
        // Tapping a balance row asks the view model for that facility's stamp packages.
        binding.idTableStampBalance.adapter = MessagesStampBalanceAdapter(data) {
            messagesViewModel.getFacilityStampPackages(it)
        }
        binding.idTableStampBalance.removeAllViews()
    }

    private fun showBlockUnblockDialog() {
        CNLogger.logd("MessagesFragment::showDialog - FIREBASE_MESSAGING_BLOCKCONTACT")
        FirebaseHelper.logSelectContentEvent(requireContext(), "app_messaging_blockcontact_button")

        // If the contact is blocked, the button reads "unblock"; if it is unblocked or no contact
        // is selected, it reads "block". For example, isContactBlocked == true gives the unblock
        // label.
        val contactData = messagesViewModel.selectedContactData

        val action: String =
            if (contactData?.isContactBlocked == true) {
                requireContext().resources.getString(R.string.unblock_contact)
            } else {
                requireContext().resources.getString(R.string.block_contact)
            }

        // The dialog body is the selected contact's trimmed full name converted to title case.
        val displayName = messagesViewModel.selectedContactData?.fullName?.trim()
        val displayNameTC = StringHelper.convertToTitleCase(displayName)

        val builder = AlertDialog.Builder(requireContext())
            .setMessage(displayNameTC)
            .setPositiveButton(action) {
                _, _ ->
                messagesViewModel.fetchBlockUnblockContactService()
            }
            .setNegativeButton(
                getString(R.string.cancel_facility_option),
                DismissDialogListener()
            )
        builder.show()
    }

    private fun showPurchaseCreditsActivity(stampBalanceEntity: StampBalanceData) {
        // Code 1003 is reported to the activity before logging and launching, and the outcome
        // arrives in purchaseCreditLauncher.
        handleActivityUiEvent(requireActivity(), 1003)
        CNLogger.logd(
            "MessagesFragment::setMessageBalanceAdapter - FIREBASE_MESSAGING_FACILITY_SELECTED"
        )
        FirebaseHelper.logSelectContentEvent(requireContext(), "app_messaging_facilityselected_option")

        val intent = Intent(requireActivity(), PurchaseCreditsActivity::class.java)
        intent.putExtra(
            "manageGetStampBalanceEntity",
            stampBalanceEntity as Serializable
        )
        purchaseCreditLauncher.launch(intent)
    }

    private fun openDrafts() {
        val intent = Intent(requireActivity(), DraftMessagesActivity::class.java)
        intent.putExtra(
            "manageGetStampBalanceList",
            messagesViewModel.getBalanceList() as Serializable
        )
        startActivity(intent)
    }

    private fun openInbox() {
        // Any exception while building or starting the intent is caught and turned into code 1003;
        // the cast to BaseActivity itself throws if the host is some other activity.
        try {
            val intent = Intent(requireActivity(), InboxMessagesActivity::class.java)
            intent.putExtra(
                "manageGetStampBalanceList",
                messagesViewModel.getBalanceList() as Serializable
            )
            startActivity(intent)
        } catch (e: Exception) {
            handleActivityUiEvent(requireActivity() as BaseActivity, 1003)
        }
    }

    private fun openSent() {
        // This mirrors openInbox, with the same exception handling and code 1003.
        try {
            val intent = Intent(requireActivity(), SentMessagesActivity::class.java)
            intent.putExtra(
                "manageGetStampBalanceList",
                messagesViewModel.getBalanceList() as Serializable
            )
            startActivity(intent)
        } catch (e: Exception) {
            handleActivityUiEvent(requireActivity() as BaseActivity, 1003)
        }
    }

    private fun openAddContacts() {
        // The limit is inclusive: 299 contacts lets the user add one more, while 300 or more shows
        // the limit dialog.
        if (messagesViewModel.getContactList().size >= 300) {
            // The no-argument Handler uses the current thread's looper, so the code and dialog run
            // on a later pass of the main loop, not inside the observer callback.
            Handler().post {
                handleActivityUiEvent(requireActivity(), 1003)
                DialogHelper.showYesMessage(
                    requireActivity(),
                    getString(R.string.reached_max_contacts_limit),
                    true
                )
            }
        } else {
            CNLogger.logd("MessagesFragment::openAddContacts - FIREBASE_ADD_CONTACT")
            FirebaseHelper.logSelectContentEvent(requireContext(), "ADD_CONTACT")
            val i = Intent(requireActivity(), AddAnInmateActivity::class.java)
            // The flag marks the new inmate to be added as a contact.
            i.putExtra("addInmateAsContact", true)
            startActivity(i)
        }
    }

    /**
     * Registered as a property initializer, so it runs during fragment construction, which is
     * before the fragment is created, as registerForActivityResult requires.
     */
    private val purchaseCreditLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data

                // A dialog appears only for RESULT_OK with both a title and a message extra; a
                // cancelled result or a missing extra shows nothing.
                if (data?.getStringExtra("dialogTitle") != null &&
                    data.getStringExtra("dialogMessage") != null
                ) {
                    val title =
                        data.getStringExtra("dialogTitle")
                    val message =
                        data.getStringExtra("dialogMessage")

                    DialogHelper.showMessageDialogWithTitle(requireActivity(), title, message)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from compose, mailbox or purchase screens reloads the
        // data; it relies on onCreateView having assigned the view model.
        messagesViewModel.loadData()
    }
}
