/*
 * Shows the user's draft messages in one of two layouts, chosen by screen size. On phones, the
 * activity inflates a binding and observes the draft view model's header list, and tapping a row
 * opens the compose screen with that draft. On tablets, it hosts an inbox fragment set to the
 * draft box. When that fragment's view model reports a selection, a message fragment is shown
 * beside it, fed with the selected header and the stamp balances. The draft view model is assigned
 * first in onCreate and is used by both paths. onResume reloads stamp balances, and on phones the
 * drafts too, whenever a network connection is available.
 */
package net.mirarel.connectnetwork.ui.messaging.draft

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.dialog.DialogHelper
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxFragment
import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.connectnetwork.view.adapter.MailboxAdapter
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityDraftMessagesBinding

/**
 * Activity showing all draft messages.
 */
@AndroidEntryPoint
class DraftMessagesActivity :
    Hilt_DraftMessagesActivity(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(), CNViewModelProvider by DraftMessagesViewModelProvider() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        CNLogger.logd("DraftMessagesActivity.onCreate FIREBASE_MESSAGING_SELECTDRAFT")
        FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectdraft_option")

        // The view model must be assigned before the extras and layout steps below, because both
        // the stamp-balance seeding and the phone binding read it.
        draftViewModel = requireViewModel(this)

        initActionBar(R.string.draft, "#5A2C81")

        // reuse a stamp balance list passed in by the caller
        if (intent.hasExtra("manageGetStampBalanceList") && getExtra("manageGetStampBalanceList") is List<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = getExtra("manageGetStampBalanceList") as List<StampBalanceData>
            // Seeding the caller's balances here makes them available at once; onResume still
            // calls loadStampBalance when online.
            draftViewModel.setStampBalances(list)
        }

        // On tablets _binding is never assigned, so binding must not be read in that branch;
        // setObservers and updateHeaderList, which use it, are reached only from the phone branch.
        if (isTablet()) {
            setContentView(R.layout.activity_messages_inbox_large)

            val managerMailListTablet = findViewById<RelativeLayout>(R.id.draft_messages_layout)
            // findViewById returns null if the inflated layout has no view with this id; in that
            // case insets are simply not applied.
            if (managerMailListTablet != null) {
                setViewInsets(this, managerMailListTablet)
            }

            initializeInboxFragment()
        } else {
            _binding = ActivityDraftMessagesBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setViewInsets(this, binding.draftMessagesLayout)

            // The lifecycle owner lets LiveData expressions in the bound layout refresh while this
            // activity is active.
            binding.lifecycleOwner = this
            binding.viewModel = draftViewModel

            // click listener in mobile
            binding.idListMailInbox.onItemClickListener = MessageClickListener()

            // On tablets these observers are not registered; events arrive through
            // setInboxObserver instead.
            setObservers()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isNetworkConnectionAvailable()) {
                if (isTablet() && mMessageFragment != null) {
                    // Hide the message fragment until a message is selected from drafts
                    supportFragmentManager.beginTransaction().hide(mMessageFragment!!).commit()
                }

                // On tablets the inbox fragment shows the list, so only the phone layout asks the
                // draft view model to load drafts.
                if (!isTablet()) {
                    draftViewModel.loadDrafts()
                }

                draftViewModel.loadStampBalance()
            } else {
                // When offline, nothing is loaded and only the progress dialog is dismissed.
                hideProgressDialog()
            }
        } catch (e: Exception) {
            // Any exception during the reload is logged and swallowed, so resuming the screen does
            // not crash.
            CNLogger.loge("DraftMessagesActivity.onResume", e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar home button goes through the back dispatcher, so it behaves the same as
            // a system back press.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setObservers() {
        // UI events and toasts are passed to the ActivityEventsHandler delegate; network errors
        // are shown in a closeable dialog.
        draftViewModel.inboxUiEvents.observe(this, EventObserver { uiEvent ->
            handleActivityUiEvent(this, uiEvent)
        })

        draftViewModel.networkErrorMessage.observe(this, EventObserver { message ->
            DialogHelper.showCloseMessageDialog(this, message)
        })

        draftViewModel.cnToastMessage.observe(this, EventObserver { message ->
            handleActivityToastEvent(this, message)
        })

        // Each emitted list replaces the adapter entirely, so row positions always match
        // draftsHeaderList.value, which MessageClickListener indexes.
        draftViewModel.draftsHeaderList.observe(this) { headerList ->
            updateHeaderList(headerList)
        }
    }

    /**
     * Tablet exclusive flow.
     */
    private fun initializeInboxFragment() {
        val args = Bundle()
        args.putString("BOXTYPE", EmailHelper.BoxType.DRAFT.toString())

        // After a configuration change, the fragment manager may already hold a restored
        // InboxFragment. Reusing it avoids adding a second one, and arguments are set only on a
        // new instance.
        val restoredInbox = supportFragmentManager.findFragmentById(R.id.inbox_fragment) as? InboxFragment
        val inboxFragment = restoredInbox ?: InboxFragment()
        if (restoredInbox == null) {
            inboxFragment.arguments = args
            supportFragmentManager
                .beginTransaction()
                .add(R.id.inbox_fragment, inboxFragment)
                .commit()
        }

        // The inbox view model is obtained through the fragment, so the selection made there is
        // readable as inboxViewModel.selectedHeaderData in openEmailFragment.
        inboxViewModel = inboxFragment.requireViewModel(this)

        setInboxObserver(inboxFragment)
    }

    /**
     * Tablet exclusive flow.
     */
    private fun setInboxObserver(mInboxFragment: InboxFragment) {
        inboxViewModel.cnUiEvents.observe(this, EventObserver { uiEvent ->
            // 10001: a message was selected in the inbox list
            if (uiEvent == 10001) {
                openEmailFragment()
            } else {
                handleActivityUiEvent(this, uiEvent)
            }
        })
    }

    private fun updateHeaderList(headerFileDataList: List<HeaderData>) {
        val mailBoxAdapter = MailboxAdapter(layoutInflater, headerFileDataList)
        binding.idListMailInbox.adapter = mailBoxAdapter
    }

    private fun onClickDraftItem(headerFileData: HeaderData) {
        val intent = Intent(this, CreateNewEmailActivity::class.java)
        // The stamp-balance extra uses the same key this activity reads in onCreate.
        intent.putExtra("manageMailBox", headerFileData)
        @Suppress("UNCHECKED_CAST")
        intent.putExtra("manageGetStampBalanceList", draftViewModel.getStampBalances() as ArrayList<StampBalanceData>?)
        intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.DRAFT.toString())
        startActivity(intent)
    }

    inner class MessageClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View,
            position: Int,
            id: Long
        ) {
            CNLogger.logd("DraftMessagesActivity.onItemClick FIREBASE_MESSAGING_SELECT_DRAFT")
            FirebaseHelper.logSelectContentEvent(context, "app_messaging_selectdraft_item_option")

            // checkNotNull throws IllegalStateException if no list has been emitted yet. The
            // position indexes the list the adapter was built from; for example, tapping the third
            // row reads index 2.
            val selectedHeaderDataList = checkNotNull(draftViewModel.draftsHeaderList.value)
            val selectedHeaderData = selectedHeaderDataList[position]
            onClickDraftItem(selectedHeaderData)
        }
    }

    /**
     * Show message on Tablet larger screen devices
     */
    private fun openEmailFragment() {
        try {
            // A fragment restored by the fragment manager is looked up before a new one is
            // created, so the container holds a single instance.
            if (mMessageFragment == null) mMessageFragment = supportFragmentManager.findFragmentById(R.id.message_fragment) as? ViewMessageFragment
            val mFragmentShowFirstTime = mMessageFragment == null
            if (mFragmentShowFirstTime) {
                mMessageFragment = ViewMessageFragment()

                supportFragmentManager.beginTransaction()
                    .add(R.id.message_fragment, mMessageFragment!!)
                    .commit()
            } else {
                // An existing fragment may have been hidden by onResume, so it is shown again
                // here.
                supportFragmentManager.beginTransaction().show(mMessageFragment!!).commit()
            }

            val messageViewModel = mMessageFragment!!.requireViewModel<AbstractViewMessageViewModel>(this)
            // checkNotNull throws if the inbox has no selected header; the exception is caught and
            // logged below.
            messageViewModel.setMessageData(
                EmailHelper.BoxType.DRAFT,
                checkNotNull(inboxViewModel.selectedHeaderData),
                draftViewModel.getStampBalances() ?: emptyList()
            )

            // loadMessageData is called only for a fragment that already existed. A freshly added
            // fragment receives the data but gets no load call from this method.
            if (!mFragmentShowFirstTime) {
                messageViewModel.loadMessageData()
            }
        } catch (e: Exception) {
            CNLogger.loge("DraftMessagesActivity.openEmailFragment", e)
        }
    }

    private lateinit var draftViewModel: AbstractDraftMessagesViewModel
    private lateinit var inboxViewModel: AbstractInboxViewModel

    // required to use messaging fragment in Tablet
    private var mMessageFragment: ViewMessageFragment? = null

    /* View binding is not loaded on tablets. */
    private val binding: ActivityDraftMessagesBinding
        get() = _binding
    /**
     * Reading binding before the phone branch assigns this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityDraftMessagesBinding
}
