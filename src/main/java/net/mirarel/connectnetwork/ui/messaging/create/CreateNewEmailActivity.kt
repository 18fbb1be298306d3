/*
 * Runs the screen for writing, replying to or editing a message. Contact, message type, stamp
 * balances and header are read from the launching intent, with the contact restored from saved
 * state for new messages, and handed to the view model before any observer is attached. After
 * that, the activity reacts to the view model's one-shot events. A step value flips the view
 * between composing and confirming and updates the title. Other events show dialogs or finish this
 * screen and open the inbox, drafts, add-contact or purchase-credits screen, carrying the stamp
 * balance list along. Permission and activity results for attachments are routed to the draft
 * fragment in the layout.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsActivity
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.messaging.create.AbstractCreateNewEmailViewModel.CreateNewEmailEvents
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.MediaHelper
import net.mirarel.connectnetwork.utils.PermissionsHelper
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityCreateNewEmailBinding

/**
 * The generated Hilt base class performs injection during onCreate, so injected members are ready
 * before this class's onCreate body runs.
 */
@AndroidEntryPoint
class CreateNewEmailActivity :
    Hilt_CreateNewEmailActivity(),
    CNViewModelProvider,
    ActivityEventsHandler {
    /**
     * Does the real lookup for both requireViewModel overloads at the bottom of the class.
     */
    private val viewModelProvider = CreateNewEmailViewModelProvider()
    /**
     * Receives every toast and UI event forwarded by the two handle overrides.
     */
    private val activityEventsHandler = ActivityEventsHandlerImpl()

    /**
     * Assigned in onCreate before getInitialData or any observer touches it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AbstractCreateNewEmailViewModel

    /**
     * Kept so the negative button can cancel the very dialog it belongs to.
     */
    private var facilityCreditDialog: AlertDialog? = null
    /**
     * Set after the first display and never cleared in this class. Later credit events in the same
     * activity instance build a new dialog but do not show it. A recreated activity starts again
     * at false.
     */
    private var isFacilityCreditDialogShown = false

    /**
     * Bundle keys for saved state; in this class only CONTACT is read back, in getInitialData.
     */
    object InstanceStates {
        const val TYPE = "messageType"
        const val CONTACT = "selectedContact"
        const val SUBJECT = "messageHeader"
        const val MESSAGE = "messageBody"
        const val REPLY = "messageCreditsToReply"
        const val CAMERA_IMAGE_URI = "cameraImageUri"
    }

    /**
     * Inflated on first access, which happens in onCreate when lifecycleOwner is set, so the
     * layout exists before setContentView uses binding.root.
     */
    private val _binding: ActivityCreateNewEmailBinding by lazy {
        ActivityCreateNewEmailBinding.inflate(layoutInflater)
    }

    private val binding
        get() = _binding

    /**
     * Order matters here. The view model must exist before getInitialData and setObservers use it.
     * The content view must be set before setViewInsets touches a view inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding.lifecycleOwner = this
        viewModel = requireViewModel(this)

        // Enabled from the start, so this callback takes every back press instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        setContentView(binding.root)
        setViewInsets(binding.createMessageLayout)

        getInitialData(savedInstanceState)

        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Observers attach only after setInitialData, so the first emitted values already reflect
        // the intent data.
        setObservers()
    }

    /**
     * The contact comes from the intent first. It is replaced by the saved CONTACT value, which
     * may be null, only when a type is given that is neither DRAFT nor REPLY and state is being
     * restored. For example, after a rotation while writing a new message, the contact saved
     * before rotation wins over the intent's.
     */
    private fun getInitialData(savedInstanceState: Bundle?) {
        var selectedContact: ContactData? = getExtra("manageContacts") as ContactData?

        val messageType = intent.getStringExtra("manageCreateBoxType")

        // No type gives new_message, DRAFT gives draft, REPLY gives reply_lowercase, and any other
        // type gives new_message. createMessageType is set only when a type was supplied.
        @StringRes
        val titleRes = if (messageType != null) {
            viewModel.createMessageType = messageType

            if (messageType == EmailHelper.CreateType.DRAFT.toString()) {
                R.string.draft
            } else if (messageType == EmailHelper.CreateType.REPLY.toString()) {
                R.string.reply_lowercase
            } else {
                if (savedInstanceState != null) {
                    // From API 33 the typed getSerializable overload is used; older versions fall
                    // back to the untyped call plus a cast.
                    selectedContact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        savedInstanceState.getSerializable(
                            InstanceStates.CONTACT,
                            ContactData::class.java,
                        )
                    } else {
                        savedInstanceState.getSerializable(InstanceStates.CONTACT) as ContactData?
                    }
                }
                R.string.new_message
            }
        } else {
            R.string.new_message
        }

        initActionBar(titleRes, "#5A2C81")

        // A missing extra leaves an empty list rather than null. A present one is cast unchecked,
        // so wrong element types would only fail when items are read.
        val stampBalanceList = getExtra("manageGetStampBalanceList") as Serializable?
        var stampBalances = ArrayList<StampBalanceData>()
        if (stampBalanceList != null) {
            @Suppress("UNCHECKED_CAST")
            stampBalances = stampBalanceList as ArrayList<StampBalanceData>
        }

        val header = getExtra("manageMailBox") as HeaderData?

        viewModel.setInitialData(selectedContact, stampBalances, header)
    }

    /**
     * Step changes, UI events and toasts are each observed through EventObserver, tied to this
     * activity's lifecycle.
     */
    private fun setObservers() {
        handleFragmentChanges()
        handleUiEvents()
        viewModel.cnToastMessage.observe(this, EventObserver {
            handleActivityToastEvent(this, it)
        })
    }

    private fun handleUiEvents() {
        // Events are Int codes. Codes not matched below fall through to handleActivityUiEvent
        // unchanged.
        viewModel.cnUiEvents.observe(this, EventObserver {
            when (it) {
                CreateNewEmailEvents.SHOW_NO_INMATE_DIALOG -> {
                    showDialogNoInmates()
                }

                CreateNewEmailEvents.SHOW_NO_CONTACT_TO_REPLY_DIALOG -> {
                    EmailHelper.showDialogNoContactsForReply(this)
                }

                CreateNewEmailEvents.SHOW_FACILITY_CREDITS_DIALOG -> {
                    showDialogFacilityCredits()
                }

                // finish only schedules closing, so starting the inbox afterwards still works.
                // Balances are passed under the same key getInitialData reads.
                CreateNewEmailEvents.MESSAGE_SENT -> {
                    handleActivityUiEvent(this, 1003)
                    val title = resources.getString(R.string.email_sent)
                    handleActivityToastEvent(this, title)
                    finish()
                    val destination = Intent(context, InboxMessagesActivity::class.java)
                    destination.putExtra(
                        "manageGetStampBalanceList",
                        viewModel.stampBalances as ArrayList<StampBalanceData?>?,
                    )
                    startActivity(destination)
                }

                // Unlike MESSAGE_SENT, this clears the camera/gallery launch flag and sets the
                // passcode override flag before moving to the drafts list.
                CreateNewEmailEvents.DRAFT_SAVED -> {
                    PreferencesHelper.setCameraGalleryLaunch(context, false)
                    PreferencesHelper.setOverridePasscode(context, true)
                    handleActivityUiEvent(this, 1003)
                    finish()
                    val destination = Intent(context, DraftMessagesActivity::class.java)
                    destination.putExtra(
                        "manageGetStampBalanceList",
                        viewModel.stampBalances as ArrayList<StampBalanceData?>?,
                    )
                    startActivity(destination)
                }

                CreateNewEmailEvents.SHOW_DATA_UNAVAILABLE_DIALOG -> {
                    val error = getString(R.string.error_data_unavailable)
                    DialogHelper.showCloseMessageDialog(this, error)
                }

                CreateNewEmailEvents.OPEN_DELETE_DRAFT_DIALOG -> {
                    showDeleteConfirmation()
                }

                // Same navigation as DRAFT_SAVED but without changing any preferences.
                CreateNewEmailEvents.CLOSE_VIEW_DRAFT_SCREEN -> {
                    handleActivityUiEvent(this, 1003)
                    finish()

                    val destination = Intent(context, DraftMessagesActivity::class.java)
                    destination.putExtra(
                        "manageGetStampBalanceList",
                        viewModel.stampBalances as ArrayList<StampBalanceData?>?,
                    )
                    startActivity(destination)
                }

                else -> {
                    handleActivityUiEvent(this, it)
                }
            }
        })
    }

    /**
     * Cancel does nothing. Confirming logs a debug line and a select-content analytics event, then
     * asks the view model to delete the draft.
     */
    private fun showDeleteConfirmation() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.delete_draft_message))
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                // Delete aborted
            }
            .setPositiveButton(getString(R.string.delete_facility_option)) { dialog, which ->
                CNLogger.logd("EditDraftEmailFragment::showDeleteConfirmation - FIREBASE_MESSAGING_WRITEMESSAGE_DELETE")

                FirebaseHelper.logSelectContentEvent(
                    this,
                    "app_messaging_writemessage_deletebutton",
                )

                viewModel.deleteDraft()
            }
            .show()
    }

    /**
     * The step is both the flipper child index and the title selector: 0 is compose and 1 is
     * confirm. Any other value switches the child but leaves the title and menu as they were.
     */
    private fun handleFragmentChanges() {
        viewModel.currentStep.observe(this, EventObserver {
            binding.idViewFlipperNewEmail.displayedChild = it

            @StringRes
            val titleRes: Int

            when (it) {
                0 -> {
                    titleRes = R.string.new_message
                    supportActionBar?.setTitle(titleRes)
                    // Rebuilds the options menu so it can differ between steps.
                    invalidateOptionsMenu()
                }

                1 -> {
                    titleRes = R.string.message_confirm
                    supportActionBar?.setTitle(titleRes)
                    invalidateOptionsMenu()
                }
            }
        })
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The shared default back actions run first, then the view model handles back for the
            // current step.
            defaultBackCalbackActions()
            viewModel.handleBackPressed()
        }
    }

    /**
     * Show dialog - Facility does not allow compose if no contacts
     */
    private fun showDialogNoInmates() {
        val messageMessage = getString(R.string.no_contacts)
        // Not cancellable from outside taps or back, so the user must pick a button.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(messageMessage)
            .setPositiveButton(getString(R.string.confirm_add)) { _, _ ->
                val destination = Intent(this, AddAnInmateActivity::class.java)

                val balances = viewModel.stampBalances

                // Balances are attached only when the list is non-empty; an empty or null list
                // sends no extra.
                if (balances != null && balances.isNotEmpty()) {
                    destination.putExtra("manageGetStampBalanceList", balances as Serializable)
                }

                handleActivityUiEvent(this, 1003)
                destination.putExtra(
                    "activityRedirectParameter",
                    "composeRedirect",
                )
                destination.putExtra("addInmateAsContact", true)
                startActivity(destination)
                // This screen closes after the add screen starts, with a compose redirect flag and
                // the add-as-contact flag set.
                finish()
            }
            .setNegativeButton(getString(R.string.confirm_cancel)) { _, _ ->
            }
            .show()
    }

    /**
     * Show dialog - Need to purchase credits for this email
     */
    private fun showDialogFacilityCredits() {
        val messageMessage = getString(R.string.no_credits_for_email)
        facilityCreditDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(messageMessage)
            .setPositiveButton(getString(R.string.confirm_add)) { _, _ ->
                val destination = Intent(this, PurchaseCreditsActivity::class.java)

                // The loop does not stop at the first match, so when several balances share the
                // contact's site ID the last one is sent. selectedContact is dereferenced with !!
                // inside the loop, so it must be set whenever balances exist.
                if (viewModel.stampBalances != null && viewModel.stampBalances!!.isNotEmpty()) {
                    for (stampBalance in viewModel.stampBalances!!) {
                        val facility = viewModel.selectedContact!!.facility

                        if (facility.offenderConnectSiteId == stampBalance.facility.offenderConnectSiteId) {
                            destination.putExtra(
                                "manageGetStampBalanceEntity",
                                stampBalance,
                            )
                        }
                    }
                }

                // The contact is attached only when set, under the same key getInitialData reads.
                if (viewModel.selectedContact != null) {
                    destination.putExtra("manageContacts", viewModel.selectedContact!!)
                }

                hideProgressDialog()

                destination.putExtra(
                    "activityRedirectParameter",
                    "composeRedirect",
                )
                startActivity(destination)
                finish()
            }
            .setNegativeButton(getString(R.string.confirm_cancel)) { _, _ ->
                facilityCreditDialog?.cancel()
            }
            .create()

        // Whether or not it is shown, the freshly built dialog replaces the stored reference.
        if (!isFacilityCreditDialogShown) {
            this.facilityCreditDialog?.show()
            isFacilityCreditDialogShown = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes into the bundle before super saves it, so its data travels with
        // the framework's state.
        viewModel.saveInstanceStateData(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate, so values restored here override those set from the intent in
        // getInitialData.
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.setInstanceStateData(savedInstanceState)
    }

    /**
     * Handles the camera and storage permission results needed for attachments
     *
     * @param requestCode  Request code of the permission request
     * @param permissions  Requested permissions
     * @param grantResults Array of results
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only request code 20 is handled here; any other code gets the default handling.
        if (requestCode != 20) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            // Camera and write-storage are pre-filled as granted. Read-storage is also pre-filled
            // below API 33.
            val fullPermissions = HashMap<String, Int>()
            fullPermissions[Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                fullPermissions[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
            }

            fullPermissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

            // Each requested permission overwrites its pre-filled entry. Any permission missing
            // from the result arrays stays counted as granted, but empty result arrays count as
            // a denial.
            for (i in permissions.indices) {
                fullPermissions[permissions[i]] = grantResults[i]
            }

            val cameraPermission = fullPermissions[Manifest.permission.CAMERA]
            val storagePermission = fullPermissions[Manifest.permission.WRITE_EXTERNAL_STORAGE]

            // Success needs a non-empty result with camera granted. On API 29 and above the
            // write-storage result is ignored. Example: camera granted and storage denied opens
            // attachments on API 30 but takes the denial branch on API 28.
            if (grantResults.isNotEmpty() && cameraPermission != null &&
                cameraPermission == PackageManager.PERMISSION_GRANTED &&
                (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                        storagePermission != null &&
                        storagePermission == PackageManager.PERMISSION_GRANTED
                    )
            ) {
                // If the draft fragment is not in its container, nothing opens but the log line
                // still runs.
                val fragment = supportFragmentManager.findFragmentById(R.id.create_message_draft) as DraftNewEmailFragment?
                fragment?.showDialogAttachments()

                CNLogger.logd("DraftNewEmailFragment::onOptionsItemSelected - Permissions Granted")
            } else {
                val title = getString(R.string.permission_denied)
                handleActivityToastEvent(this, title)
                // Message type selection is reset to 0 before the no-permissions dialog appears.
                viewModel.handleMessageTypeSelection(0)

                PermissionsHelper.showNoPermissionsDialog(this)
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Looked up in the container once, then used only for photo and video results. Other
        // request codes are ignored after super runs.
        val fragment = supportFragmentManager.findFragmentById(R.id.create_message_draft) as DraftNewEmailFragment?

        when (requestCode) {
            MediaHelper.REQUEST_TAKE_PHOTO, MediaHelper.REQUEST_GALLERY_PHOTO ->
                fragment?.handlePhotoResult(requestCode, resultCode)

            MediaHelper.REQUEST_TAKE_VIDEO, MediaHelper.REQUEST_GALLERY_VIDEO ->
                fragment?.handleVideoResult(requestCode, resultCode)
        }
    }

    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        // The event handling overrides delegate unchanged to the helper field.
        activityEventsHandler.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        activityEventsHandler.handleActivityUiEvent(activity, uiEvent)
    }

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        // The type T is inferred at the call site, as in onCreate where it becomes
        // AbstractCreateNewEmailViewModel.
        return viewModelProvider.requireViewModel(activity)
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        return viewModelProvider.requireViewModel(fragment)
    }
}
