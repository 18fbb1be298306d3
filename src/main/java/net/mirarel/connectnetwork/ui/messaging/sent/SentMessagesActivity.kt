/*
 * Shows sent messages in one of two layouts chosen once in onCreate. On tablets an InboxFragment
 * lists the SENT box, and a ViewMessageFragment beside it shows the chosen message. On other
 * devices this activity's own view model loads the list, and tapping a row starts
 * ReadMessagesActivity. The stamp balance list taken from the launching intent is stored in the
 * view model and passed on to the message pane.
 */
package net.mirarel.connectnetwork.ui.messaging.sent

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.messaging.inbox.AbstractInboxViewModel
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxFragment
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.view.adapter.EmailListAdapter
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityMessagesInboxLargeBinding
import net.mirarel.mobile_app.databinding.ActivitySentMessagesBinding

@AndroidEntryPoint
class SentMessagesActivity : Hilt_SentMessagesActivity(),
    CNViewModelProvider by SentMessagesViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var viewModel: AbstractSentMessagesViewModel

    /**
     * Only one of the two bindings is inflated per onCreate, depending on isTablet; reading the
     * other through its getter throws.
     */
    private var _binding: ActivitySentMessagesBinding? = null
    private val binding get() = _binding!!

    private var _xLayoutBinding: ActivityMessagesInboxLargeBinding? = null
    private val xLayoutBinding get() = _xLayoutBinding!!

    /**
     * Cached after the first lookup or creation so later selections reuse the same pane instead of
     * adding another.
     */
    private var mMessageFragment: ViewMessageFragment? = null

    private lateinit var inboxViewModel: AbstractInboxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Must come before getInitialData, which writes the balance list into this view model.
        viewModel = requireViewModel(this)
        initActionBar(R.string.sent, "#5A2C81")
        getInitialData()
        if (isTablet()) {
            _xLayoutBinding = ActivityMessagesInboxLargeBinding.inflate(layoutInflater)
            setContentView(xLayoutBinding.root)
            this.setViewInsets(xLayoutBinding.draftMessagesLayout)
            loadInboxFragment()
        } else {
            _binding = ActivitySentMessagesBinding.inflate(layoutInflater)
            binding.sentMessagesVM = viewModel
            binding.lifecycleOwner = this
            setContentView(binding.root)
            this.setViewInsets(binding.sentMessagesLayout)
            // In the tablet layout this call is skipped, so the list there comes only from
            // InboxFragment's own view model.
            viewModel.loadSentMessages()
            setObservers()
        }
    }

    /**
     * An absent extra or an empty list leaves balanceList null.
     */
    private fun getInitialData() {
        var _balanceList: ArrayList<StampBalanceData> = ArrayList()
        getExtra("manageGetStampBalanceList")?.let {
            _balanceList = it as ArrayList<StampBalanceData>
        }
        if (_balanceList.isNotEmpty())
            viewModel.setStampBalanceList(_balanceList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing the up button through the back dispatcher gives registered back
                // callbacks the same handling as the system back gesture.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadInboxFragment() {
        val mHeader = Bundle()
        mHeader.putString(
            "BOXTYPE", EmailHelper.BoxType.SENT.toString()
        )

        // After recreation the fragment manager has already restored the fragment into the
        // container, so adding a new one would stack a second list; a restored fragment keeps its
        // earlier arguments.
        val restoredInbox = supportFragmentManager.findFragmentById(xLayoutBinding.inboxFragment.id) as? InboxFragment
        val mInboxFragment = restoredInbox ?: InboxFragment()
        if (restoredInbox == null) {
        mInboxFragment.arguments = mHeader
        val manager = supportFragmentManager
        val tx = manager.beginTransaction()
        tx.add(xLayoutBinding.inboxFragment.id, mInboxFragment)
        tx.commit()
        }
        // Runs for both new and restored fragments, so the selection observer is attached again
        // after every recreation.
        inboxViewModel = mInboxFragment.requireViewModel(this)
        setInboxObserver(mInboxFragment)
    }

    private fun setInboxObserver(mInboxFragment: InboxFragment) {
        inboxViewModel.cnUiEvents.observe(this,
            EventObserver { uiEvent: Int ->
                // 10001: show the selected message next to the list
                if (uiEvent == 10001) {
                    openEmailFragment()
                } else {
                    // Any other event is handled the same way as this activity's own UI events.
                    handleActivityUiEvent(this, uiEvent)
                }
            })
    }

    private fun setObservers() {
        observeMessageList()
        observeUiEvents()
        observeNetworkErrorMessage()
    }

    private fun observeMessageList() {
        viewModel.messages.observe(this) { list ->
            if (list != null) {
                // Each emission builds a new adapter over the whole list; a null list leaves the
                // previous adapter in place.
                binding.idListMailInbox.adapter = EmailListAdapter(list) { _email ->
                    onClickSentItem(_email)
                }

                binding.idListMailInbox.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    private fun observeUiEvents() {
        viewModel.cnUiEvents.observe(this,
            EventObserver { uiEvent: Int ->
                handleActivityUiEvent(this, uiEvent)

            }
        )
    }

    private fun observeNetworkErrorMessage() {
        viewModel.cnToastMessage.observe(this,
            EventObserver { message ->
                handleActivityToastEvent(this, message)
            }
        )
    }


    /**
     * Passes the header as a Serializable extra together with the SENT box type, so
     * ReadMessagesActivity knows which box it came from.
     */
    private fun onClickSentItem(entity: HeaderData) {
        CNLogger.logd("SentMessagesActivity::onClickSentItem FIREBASE_MESSAGING_SELECT_SENT")
        FirebaseHelper.logSelectContentEvent(
            this,
            "app_messaging_selectsentitems_item_option"
        )
        val mIntent = Intent(this@SentMessagesActivity, ReadMessagesActivity::class.java)
        mIntent.putExtra("manageMailBox", entity as Serializable)
        mIntent.putExtra("manageMailBoxType", EmailHelper.BoxType.SENT.toString())
        startActivity(mIntent)
    }

    fun openEmailFragment() {

        try {
            val isQuickUpdate: Boolean
            // The field is null after recreation even though the fragment manager may have
            // restored the pane, so the container is checked before a new fragment is created.
            if (mMessageFragment == null) mMessageFragment = supportFragmentManager.findFragmentById(xLayoutBinding.messageFragment.id) as? ViewMessageFragment
            if (mMessageFragment == null) {
                // A newly added fragment gets its data from setMessageData below, and
                // loadMessageData is not called for it here.
                isQuickUpdate = false
                mMessageFragment = ViewMessageFragment()
                val manager = supportFragmentManager
                val tx = manager.beginTransaction()
                tx.add(xLayoutBinding.messageFragment.id, mMessageFragment!!)
                tx.commit()
            } else {
                isQuickUpdate = true
                // An existing pane is shown again in case it was hidden, and it is then refreshed
                // through loadMessageData below.
                supportFragmentManager.beginTransaction().show(mMessageFragment!!).commit()
            }

            val messageFragmentViewModel = mMessageFragment!!.requireViewModel<AbstractViewMessageViewModel>(
                this
            )
            // Needs the header selected in the inbox list; a null balance list is passed as an
            // empty list.
            messageFragmentViewModel.setMessageData(
                EmailHelper.BoxType.SENT,
                inboxViewModel.selectedHeaderData!!,
                viewModel.balanceList ?: emptyList()
            )
            if (isQuickUpdate) {
                messageFragmentViewModel.loadMessageData()
            }

        } catch (e: Exception) {
            // Any exception in this sequence, including a missing selected header, is only logged,
            // and the pane stays as it was.
            CNLogger.loge("SentMessagesActivity::openEmailFragment", e)
        }
    }
}
