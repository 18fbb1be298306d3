/*
 * Shows a full-screen notification dialog whose message comes from a child view model that is fed
 * with selections held by a parent view model. onCreateView binds the layout, resolves both view
 * models from the hosting activity and registers observers. onResume copies the parent's selected
 * type, status and phone data into the child, or shows an alert and closes when the parent's data
 * is not ready. Message, toast and UI events from the child are forwarded to the activity through
 * the delegated events handler.
 */
package net.mirarel.connectnetwork.ui.breakage.settings.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.model.remote.DataHandlerMessage
import net.mirarel.connectnetwork.model.remote.DataHandlerMessageType
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNParentViewModelProvider
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.breakage.settings.AbstractAdvancePaySettingsViewModel
import net.mirarel.connectnetwork.utils.FirebaseHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAdvancePayPreferencesNotificationBinding

/**
 * Each interface is delegated to an instance created when the fragment is constructed, so every
 * fragment instance gets its own provider and handler objects.
 */
class AdvancePayPreferencesNotificationFragment : DialogFragment(),
    CNViewModelProvider by AdvPayPrefNotificationViewModelProvider(),
    CNParentViewModelProvider by AdvPayParentViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var binding: FragmentAdvancePayPreferencesNotificationBinding
    private lateinit var mViewModel: AbstractAdvPayPrefNotificationViewModel
    private lateinit var mParentViewModel: AbstractAdvancePaySettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentAdvancePayPreferencesNotificationBinding.inflate(layoutInflater, container, false)
        // Both view models must be assigned before setObservers runs, because the observers read
        // mViewModel and mParentViewModel.
        mViewModel = requireViewModel(requireActivity())
        mParentViewModel = requireParentViewModel(requireActivity())
        binding.apply {
            viewModel = mViewModel
            // The view lifecycle owner drives the binding's LiveData expressions, and the same
            // owner removes the observers when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setObservers()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog is null when the fragment is not shown as a dialog, so the layout change is
        // skipped then.
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the child gets the parent's current selections again after
        // returning to the screen.
        if (mParentViewModel.isDataReady()) {
            mViewModel.setValues(
                mParentViewModel.selectedBreakageType,
                mParentViewModel.selectedBreakageStatus,
                mParentViewModel.selectedPhoneData)
        } else {
            CNLogger.loge("AdvancePayPreferencesNotificationFragment - Could not load data")
            handleActivityToastEvent(
                requireActivity(),
                DataHandlerMessage(R.string.no_data, DataHandlerMessageType.ALERT_DIALOG))
            // The alert is handed to the activity before dismissing, so it survives the dialog
            // closing.
            this.dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BreakageNotificationTheme
    }

    private fun setObservers(){
        mViewModel.messageText.observe(viewLifecycleOwner, EventObserver(::setMessageText))
        mViewModel.cnToastMessage.observe(
            viewLifecycleOwner, EventObserver{handleActivityToastEvent(requireActivity(), it)})
        mViewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            when(it){
                // For this code the dialog closes first, then the same code is forwarded.
                3004 -> {
                    dismiss()
                    handleActivityUiEvent(requireActivity(), it)
                }
                // This code is turned into 1003 for the activity before dismissing.
                10004 -> {
                    handleActivityUiEvent(requireActivity(), 1003)
                    dismiss()
                }
                // Like the previous case, but it also logs an analytics event and asks the parent
                // to reload phone numbers with true.
                10005 -> {
                    handleActivityUiEvent(requireActivity(), 1003)
                    FirebaseHelper.logSelectContentEvent(requireContext(),"app_advancepay_inactivity_alert_accepted")
                    mParentViewModel.loadPhoneNumbers(true)
                    dismiss()
                }
                else -> handleActivityUiEvent(requireActivity(), it)
            }
        })
    }

    private fun setMessageText(messageId: Int) {
        // With an empty number the plain string is used; otherwise the number fills the string's
        // format argument.
        if (mViewModel.getPhoneNumber().isEmpty()) {
            binding.messageText = getString(messageId)
        } else {
            binding.messageText = getString(messageId, mViewModel.getPhoneNumber())
        }
    }
}
