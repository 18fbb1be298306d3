/*
 * Shows the legacy WIR confirmation step, with Hilt able to inject into it. onCreateView inflates
 * the data-bound layout, fetches the legacy view model through the delegated provider for the host
 * activity, and binds it to the layout. It then starts observing the confirmation wizard state.
 * Activity event handling and view-model UI events come from delegated implementations, so this
 * class itself only wires up the binding and one observer.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.wirconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentLegacyWirConfirmationBinding

@AndroidEntryPoint
class LegacyWirConfirmationFragment : Hilt_LegacyWirConfirmationFragment(),
    CNViewModelProvider by LegacyViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl() {

    private lateinit var _binding: FragmentLegacyWirConfirmationBinding
    private val binding get() = _binding

    private lateinit var viewModel: AbstractLegacyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLegacyWirConfirmationBinding.inflate(layoutInflater)

        // Must be assigned before setObservers runs, because reading the lateinit property earlier
        // would throw.
        viewModel = requireViewModel(requireActivity())

        binding.legacyVM = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        // Observing with viewLifecycleOwner removes this observer when the fragment's view is
        // destroyed, so wizard updates stop once the view is gone.
        viewModel.wirConfirmationStepWizardState.observe(viewLifecycleOwner) {
            binding.wizardLegacyWirConfirmationStep.setStepsData(it)
        }
    }
}
