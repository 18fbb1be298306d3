/*
 * Shows a debug list of recorded API calls and lets the user open one entry, clear the list or
 * share the FCM registration token. onCreateView inflates the binding, obtains the history and
 * menu view models by passing the hosting activity, and attaches the observers. onResume then
 * reloads the history, and each new list reaches the historyList observer, which rebuilds the
 * RecyclerView adapter. Integer UI events from the view model go to token sharing or detail
 * navigation, and all other codes go to the delegated ActivityEventsHandler.
 */
package net.mirarel.connectnetwork.ui.debug.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.model.debug.ApiHistory
import net.mirarel.connectnetwork.model.menu.MenuUiEvents
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.debug.AbstractApiHistoryViewModel
import net.mirarel.connectnetwork.ui.debug.ApiHistoryViewModelProvider
import net.mirarel.connectnetwork.ui.debug.details.ApiHistoryDetailFragment
import net.mirarel.connectnetwork.ui.menu.AbstractMenuViewModel
import net.mirarel.connectnetwork.ui.menu.CNMenuViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentApiHistoryListBinding

class ApiHistoryFragment : Fragment(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelProvider by ApiHistoryViewModelProvider(),
    CNMenuViewModelProvider by MenuViewModelProvider() {

    private var _binding: FragmentApiHistoryListBinding? = null
    /**
     * Valid only once onCreateView has assigned _binding, and throws NullPointerException if read
     * before then.
     */
    private val binding get() = _binding!!

    private lateinit var menuViewModel: AbstractMenuViewModel
    /**
     * Both view models are set in onCreateView, so onResume and the menu callback rely on that
     * having run first.
     */
    private lateinit var viewModel: AbstractApiHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_api_history, menu)
    }

    @Deprecated("A refactor is needed to remove the deprecated methods")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the clear action as consumed, and any other item falls through
            // to the superclass.
            R.id.id_clean_history -> {
                viewModel.clearApiHistoryData()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApiHistoryListBinding.inflate(layoutInflater, container, false)

        // The view models must exist before the binding and setObserver read them.
        viewModel = requireViewModel(requireActivity())
        menuViewModel = requireMenuViewModel(requireActivity())

        // Lets the layout's data-binding expressions observe LiveData only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setObserver()

        // Notify the menu that the API history screen is shown
        menuViewModel.handleUiEvent(MenuUiEvents.HIDE_BACK_BUTTON)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen through the back
        // stack, so the list is refetched each time.
        viewModel.loadApiHistory()
    }

    private fun setObserver() {
        // Every emission replaces the layout manager and adapter instead of updating them, and a
        // missing RecyclerView leaves the screen unchanged.
        viewModel.historyList.observe(viewLifecycleOwner, androidx.lifecycle.Observer { historyList ->
            val recyclerView = requireView().findViewById<RecyclerView?>(R.id.tbl_api_history)
            // Set the adapter
            if (recyclerView != null) {
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(context)
                    // A tap only records the entry in the view model, and the detail screen opens
                    // later through the 100008 event.
                    adapter = ApiHistoryAdapter(historyList) { apiEntry: ApiHistory ->
                        viewModel.selectEntry(apiEntry)
                    }
                }
            }
        })

        viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                // Share the FCM token
                100001 -> shareFcmToken()
                // Open the selected entry
                100008 -> openDetailScreen()
                else -> handleActivityUiEvent(requireActivity(), uiEvent)
            }
        })
    }

    private fun shareFcmToken() {
        // Block the UI while the token is fetched
        val activity = requireActivity()
        handleActivityUiEvent(activity, 1002)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            handleActivityUiEvent(activity, 1003)
            if (!task.isSuccessful) {
                CNLogger.loge("Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, token)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            // The fetch can finish after the fragment is detached, and startActivity on a detached
            // fragment throws IllegalStateException.
            if (!isAdded) return@addOnCompleteListener
            startActivity(shareIntent)
        }
    }

    private fun openDetailScreen() {
        val tag = "ApiHistoryDetailFragment"
        // The same tag names the fragment and the back-stack entry, so Back pops the detail screen
        // and shows this list again. The detail fragment receives no arguments.
        val fragmentTransaction = parentFragmentManager
            .beginTransaction()
            .replace(R.id.frame_container, ApiHistoryDetailFragment(), tag)
            .addToBackStack(tag)

        fragmentTransaction.commit()
    }
}
