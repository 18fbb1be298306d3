/*
 * Shows a dialog for an inmate passed in the arguments, gives that inmate to a contacts view
 * model, and reacts to what the view model emits. In onCreateView the view model is resolved and
 * bound to the layout, the inmate is posted to it, and then the observers are attached. UI events
 * either close the dialog, close it and open an error dialog for the same inmate, or go to the
 * activity event handler. When a stamp balance list arrives, the email creation activity starts
 * and the dialog closes. The view model provider and activity event methods forward to helper
 * instances held in fields.
 */
package net.mirarel.connectnetwork.ui.contacts

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import net.mirarel.connectnetwork.model.home.InmateItem
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel.ContactUiEvents.DISMISS_DIALOG
import net.mirarel.connectnetwork.ui.contacts.AbstractContactsViewModel.ContactUiEvents.ERROR_SHOW_NEW_INSTANCE_DIALOG
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.utils.EmailHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAddAsContactDialogBinding

@AndroidEntryPoint
class AddAsContactDialogFragment : Hilt_AddAsContactDialogFragment(), ActivityEventsHandler,
    CNViewModelProvider {

    companion object {
        private const val ARG_PARAM1 = "inmate"

        /**
         * Stores the value under the "inmate" key, and onCreateView reads it back as an
         * InmateItem, so callers must pass one.
         */
        fun newInstance(inmateData: Serializable): AddAsContactDialogFragment {
            return AddAsContactDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, inmateData)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so binding must not be read before the view exists.
     */
    private lateinit var _binding: FragmentAddAsContactDialogBinding
    private val binding get() = _binding
    private val activityEventsHandler = ActivityEventsHandlerImpl()
    private val contactViewModelProvider = ContactViewModelProvider()
    /**
     * Set in onCreateView, so the observers and event handlers only work after view creation.
     */
    private lateinit var _contactsViewModel: AbstractContactsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddAsContactDialogBinding.inflate(inflater, container, false)
        // Must be resolved before it is bound to the layout and before the observers attach to its
        // LiveData.
        _contactsViewModel = requireViewModel(this)
        // The layout's data binding observes LiveData only while the view lifecycle is active.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = _contactsViewModel
        arguments?.let {
            // From API 33 the typed getSerializable returns null for a missing or mismatched
            // value. Older versions use the untyped call plus a cast.
            val bundle = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("inmate", InmateItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("inmate") as InmateItem
            }
            if (bundle != null) {
                // postValue hands the value to the main thread later, so observers receive it
                // after this pass.
                _contactsViewModel.inmateItem.postValue(bundle)
            }
        }
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        observeUiEvents()
        handleGetBalance()
    }

    private fun observeUiEvents() {
        _contactsViewModel.cnUiEvents.observe(
            viewLifecycleOwner, EventObserver { eventType ->
                // Both error events close the dialog; 10001 also shows the error dialog.
                when (eventType) {
                    DISMISS_DIALOG -> {
                        // Forwards the same UI event code to the activity before closing the
                        // dialog.
                        handleActivityUiEvent(requireActivity(), 1003)
                        dismiss()
                    }
                    ERROR_SHOW_NEW_INSTANCE_DIALOG -> {
                        handleActivityUiEvent(requireActivity(), 1003)
                        dismiss()
                        // The !! requires an inmate to have been posted earlier, and the error
                        // dialog receives that same inmate.
                        val errorFragment = AddAsContactDialogErrorFragment.newInstance(_contactsViewModel.inmateItem.value!!)
                        // Shown through the activity's fragment manager because this dialog is
                        // closing, and nothing is shown if the fragment is detached.
                        this.activity?.supportFragmentManager?.let { errorFragment.show(it, "add_contact") }
                    }
                    else -> handleActivityUiEvent(requireActivity(), eventType)
                }
            }
        )
    }

    private fun handleGetBalance() {
        // Each emission of the list starts a new email activity and closes this dialog.
        this._contactsViewModel.stampBalanceList.observe(this.viewLifecycleOwner) { list ->
            val stampBalances = ArrayList(list.sorted())
            val intent = Intent(this.activity, CreateNewEmailActivity::class.java)
            intent.putExtra("manageCreateBoxType", EmailHelper.CreateType.NEW.toString())
            // Passes a sorted copy of the list, e.g. [3, 1, 2] becomes [1, 2, 3].
            intent.putExtra("manageGetStampBalanceList", stampBalances)
            // The selected contact may be null, and the cast to a nullable Serializable allows
            // that.
            intent.putExtra("manageContacts", _contactsViewModel.selectedContact as Serializable?)
            startActivity(intent)
            this.dismiss()
        }
    }

    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        activityEventsHandler.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        activityEventsHandler.handleActivityUiEvent(activity, uiEvent)
    }

    /**
     * Both overloads forward to the contacts provider, with T inferred at the call site.
     */
    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        return contactViewModelProvider.requireViewModel(activity)
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        return contactViewModelProvider.requireViewModel(fragment)
    }
}
