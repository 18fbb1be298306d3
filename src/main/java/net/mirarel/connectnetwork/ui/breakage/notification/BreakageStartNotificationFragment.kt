/*
 * Binds a titleless dialog layout to a view model from the delegated provider and passes that view
 * model's UI events and toast messages to the host activity through the delegated events handler.
 * Event 10000 reaches the activity as 1003, and every other code passes through unchanged. The
 * binding exists only between onCreateView and onDestroyView.
 */
package net.mirarel.connectnetwork.ui.breakage.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.home.AbstractHomeViewModel
import net.mirarel.connectnetwork.ui.home.HomeViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentBreakageStartNotificationBinding

/**
 * Prompt offering inactivity alerts, shown by Home. Showing it clears the show flag; accepting
 * enrolls the account, and the dialog closes on 10000. However it closes, Home then loads its data.
 */
@AndroidEntryPoint
class BreakageStartNotificationFragment : Hilt_BreakageStartNotificationFragment(),
    CNViewModelProvider by BreakageStartNotificationVMProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl() {

    /**
     * Cleared in onDestroyView so the fragment keeps no views after they are destroyed.
     */
    private var _binding: FragmentBreakageStartNotificationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AbstractBreakageStartNotificationVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because DialogFragment ignores style changes made after its dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBreakageStartNotificationBinding.inflate(inflater, container, false)
        viewModel = requireViewModel(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setObservers()
        viewModel.updateShowNotificationFlag()
        return binding.root
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicates.
        viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            if (it == 10000) {
                handleActivityUiEvent(requireActivity(), 1003)
                // dismiss() comes after the activity call, so the activity handles 1003 before
                // onDismiss starts the Home reload.
                dismiss()
            } else {
                handleActivityUiEvent(requireActivity(), it)
            }
        })

        viewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
            handleActivityToastEvent(requireActivity(), it)
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The Home view model is requested with the activity as owner rather than this dialog, and
        // requireActivity throws if the fragment is no longer attached.
        HomeViewModelProvider().requireViewModel<AbstractHomeViewModel>(requireActivity()).loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
