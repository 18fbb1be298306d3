/*
 * Shows the messaging inbox in one of two layouts, chosen by isTablet(). On phones the activity
 * binds the header list itself. onResume asks the view model to loadData, and the emailHeaderList
 * observer rebuilds the adapter, updates the unread count and requests stamp balances. Tapping a
 * row opens ReadMessagesActivity. On tablets an InboxFragment fills the list pane, and UI event
 * 10001 from the view model shows a ViewMessageFragment in the side pane, either new or reused.
 * The stamp balance list arrives as an intent extra, is kept on the view model and is passed on to
 * each screen or fragment opened from here.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Date
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.viewmessage.AbstractViewMessageViewModel
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.connectnetwork.utils.setViewInsets
import net.mirarel.connectnetwork.view.adapter.EmailListAdapter
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.ActivityMessagesInboxBinding
import net.mirarel.mobile_app.databinding.ActivityMessagesInboxLargeBinding

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class InboxMessagesActivity : Hilt_InboxMessagesActivity(),
    CNViewModelProvider by InboxViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {
    /**
     * Only one of these two bindings is initialized, depending on isTablet(). Reading the other
     * throws UninitializedPropertyAccessException, so _binding is used only on phone paths.
     */
    private lateinit var _binding: ActivityMessagesInboxBinding
    private lateinit var _xLayoutBinding: ActivityMessagesInboxLargeBinding

    /**
     * Side-pane fragment, cached by openEmailFragment after it is first found or created.
     */
    private var mMessageFragment: ViewMessageFragment? = null
    private lateinit var viewModel: AbstractInboxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        CNLogger.logd("InboxMessagesActivity::onCreate - FIREBASE_MESSAGING_SELECTINBOX")
        FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectinbox_option")
        initActionBar(R.string.inbox, "#5A2C81")
        viewModel = requireViewModel(this)
        // A missing extra leaves messagingBalances null, and later casts pass that null on
        // unchanged.
        viewModel.messagingBalances =
            getExtra("manageGetStampBalanceList") as List<StampBalanceData>?

        if (this.isTablet()) {
            _xLayoutBinding = ActivityMessagesInboxLargeBinding.inflate(layoutInflater)
            setContentView(_xLayoutBinding.root)
            this.setViewInsets(_xLayoutBinding.draftMessagesLayout)
            _xLayoutBinding.lifecycleOwner = this
            // The fragment is added only on a fresh start. After recreation the FragmentManager
            // restores it, and adding it again would stack a second InboxFragment.
            if (savedInstanceState == null) {
                loadInboxFragment()
            }
        } else {
            _binding = ActivityMessagesInboxBinding.inflate(layoutInflater)
            _binding.viewModel = viewModel
            _binding.lifecycleOwner = this
            setContentView(_binding.root)
            this.setViewInsets(_binding.messageInboxLayout)
            // Only the phone path sets boxType here; the tablet fragment gets the box type through
            // its BOXTYPE argument.
            viewModel.boxType = EmailHelper.BoxType.INBOX
            setObservers()
        }
        setUiObservers()
    }

    override fun onResume() {
        super.onResume()
        // Only the phone layout reloads here. This runs on every resume, including each return
        // from ReadMessagesActivity or CreateNewEmailActivity.
        if (!this.isTablet()) {
            viewModel.loadData()
        }
    }

    private fun setObservers() {
        val owner: LifecycleOwner = this
        viewModel.emailHeaderList.observe(owner) { list ->
            list?.let {
                // A new adapter is built for every emission. Its click callback routes each row to
                // onClickInboxItem.
                _binding.idListMailInbox.adapter = EmailListAdapter(it) { _email ->
                    onClickInboxItem(_email)
                }
                _binding.idListMailInbox.layoutManager = LinearLayoutManager(this.context)
                EmailHelper.setUnreadMessagesCount(this.context, it)
                viewModel.getStampBalances()
            }
        }
    }

    private fun setUiObservers() {
        val owner: LifecycleOwner = this
        viewModel.cnUiEvents.observe(
            owner,
            EventObserver {
                // Events are expected to carry an Int; any other payload throws ClassCastException
                // inside the observer.
                val uiEvent = it as Int
                // On tablets, event 10001 shows the selected message in the side pane
                if (isTablet() && uiEvent == 10001) {
                    openEmailFragment()
                } else {
                    // All other events, and event 10001 on phones, go to the delegated
                    // ActivityEventsHandler.
                    handleActivityUiEvent(this@InboxMessagesActivity, uiEvent)
                }
            }
        )
        viewModel.cnToastMessage.observe(
            owner,
            EventObserver {
                handleActivityToastEvent(this@InboxMessagesActivity, it)
            }
        )
    }

    private fun loadInboxFragment() {
        val bundle = Bundle()
        // The balances are stored under the same key that onCreate reads from its own intent.
        bundle.putSerializable("manageGetStampBalanceList",
            viewModel.messagingBalances as ArrayList<StampBalanceData>?)
        bundle.putString("BOXTYPE", EmailHelper.BoxType.INBOX.toString())
        val fragment: Fragment = InboxFragment()
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.inbox_fragment, fragment)
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_email, menu)
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home arrow behaves like the system back action.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            // This branch has no return of its own, so it falls through to the super call below.
            R.id.id_create_email -> {
                val intent = Intent(this, CreateNewEmailActivity::class.java)
                intent.putExtra("manageGetStampBalanceList",
                    viewModel.messagingBalances as ArrayList<StampBalanceData>?)
                intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.NEW.toString())
                startActivity(intent)
            }
        }
        super.onOptionsItemSelected(item)
        // Returns true for every item, so each selection is reported as handled.
        return true
    }

    /**
     * Call the read Mail activity with the selected message details.
     * @param entity Object of the selected mail.
     */
    private fun onClickInboxItem(entity: HeaderData) {
        CNLogger.logd("InboxMessagesActivity::onClickInboxItem - FIREBASE_MESSAGING_SELECT_INBOX")
        FirebaseHelper.logSelectContentEvent(this, "app_messaging_selectinbox_item_option")
        val intent = Intent(this, ReadMessagesActivity::class.java)
        // The header is stamped with the current time as its read date before it is serialized
        // into the intent. The row is then redrawn through notifyDataSetChanged.
        entity.dateRead = Date().time
        intent.putExtra("manageMailBox", entity as Serializable)
        intent.putExtra("manageGetStampBalanceList",
            viewModel.messagingBalances as ArrayList<StampBalanceData>?)
        intent.putExtra("manageMailBoxType", EmailHelper.BoxType.INBOX.toString())
        _binding.idListMailInbox.adapter?.notifyDataSetChanged()
        startActivity(intent)
    }

    private fun openEmailFragment() {
        try {
            val isFragmentAlreadyOpen: Boolean
            // After recreation the field is null, while the FragmentManager may still hold the
            // fragment. It is looked up by container id first, so a second copy is not added.
            if (mMessageFragment == null) mMessageFragment = supportFragmentManager.findFragmentById(R.id.message_fragment) as? ViewMessageFragment
            if (mMessageFragment == null) {
                mMessageFragment = ViewMessageFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(
                    R.id.message_fragment,
                    mMessageFragment as ViewMessageFragment
                )
                transaction.commit()
                // A newly added fragment gets its message only through setMessageData below.
                isFragmentAlreadyOpen = false
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.show(mMessageFragment as ViewMessageFragment)
                transaction.commit()
                isFragmentAlreadyOpen = true
            }
            // The side pane's view model is obtained through the fragment's requireViewModel, with
            // this activity as the argument.
            val viewMessageViewModel = mMessageFragment!!.requireViewModel<AbstractViewMessageViewModel>(this)
            // If no header is selected, the !! on selectedHeaderData throws, the catch below logs
            // it, and nothing is shown.
            viewMessageViewModel.setMessageData(
                EmailHelper.BoxType.INBOX,
                viewModel.selectedHeaderData!!,
                viewModel.messagingBalances ?: emptyList()
            )
            // Example: the first tap adds the fragment and sets its data. A second tap finds the
            // fragment, shows it, sets the new header and then calls loadMessageData so the
            // already open pane refreshes.
            if (isFragmentAlreadyOpen)
                viewMessageViewModel.loadMessageData()
        } catch (ex: Exception) {
            // Any failure here, including a failed transaction or the null assertion, is logged
            // and swallowed, so the activity stays up.
            CNLogger.loge("InboxMessagesActivity::openEmailFragment", ex)
        }
    }
}
