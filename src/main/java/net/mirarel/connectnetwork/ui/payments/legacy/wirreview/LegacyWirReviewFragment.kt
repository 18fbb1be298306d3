/*
 * Shows the wir review step. onCreateView inflates the data-binding layout, fetches the view model
 * through the delegated provider using the host activity, binds it with the view lifecycle owner,
 * and then observes the review wizard state. The same pattern is used for the instruction screen,
 * but a different LiveData drives the wizard here.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.wirreview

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
import net.mirarel.mobile_app.databinding.FragmentLegacyWirReviewBinding

@AndroidEntryPoint
class LegacyWirReviewFragment : Hilt_LegacyWirReviewFragment(), CNViewModelProvider by LegacyViewModelProvider(),ActivityEventsHandler by ActivityEventsHandlerImpl(),  CNViewModelUiEvents by CNViewModelUiEventsImpl() {

    /**
     * Set in onCreateView; reading binding earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentLegacyWirReviewBinding
    private val binding: FragmentLegacyWirReviewBinding get() = _binding
    private lateinit var viewModel: AbstractLegacyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLegacyWirReviewBinding.inflate(layoutInflater)
        // Must come before binding and observing, since both read viewModel.
        viewModel = requireViewModel(requireActivity())
        binding.legacyVM = viewModel
        // Needed so LiveData in the layout's binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        // Observer lives only as long as the fragment's view; each new value replaces the wizard's
        // steps.
        viewModel.wirReviewStepWizardState.observe(viewLifecycleOwner) {
            binding.wizardLegacyWirReviewStep.setStepsData(it)
        }
    }
}
