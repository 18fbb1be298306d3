/*
 * Inflates the review layout for the WIR step and binds it to an
 * AbstractCorrectionsModulePaymentViewModel obtained through the delegated requireViewModel with
 * the host activity. The binding reads its data from comoVM. The wizard widget is driven by
 * observing wirReviewStepWizardState. Steps in onCreateView must run in order: the binding and
 * view model are created before the observers use them.
 */
package net.mirarel.connectnetwork.ui.deposits.como.wirreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentComoWirReviewBinding

@AndroidEntryPoint
class ComoWirReviewFragment : Hilt_ComoWirReviewFragment(), CNViewModelProvider by CorrectionsModulePaymentViewModelProvider(), ActivityEventsHandler by ActivityEventsHandlerImpl() {

    private lateinit var _binding: FragmentComoWirReviewBinding
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComoWirReviewBinding.inflate(inflater, container, false)
        // This must run before setObservers, because comoViewModel is lateinit and reading it
        // uninitialised throws. It also needs the fragment attached, since requireActivity is
        // called.
        comoViewModel = requireViewModel(requireActivity())
        binding.comoVM = comoViewModel
        // Using viewLifecycleOwner instead of the fragment ties the layout's LiveData bindings to
        // the view, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        // The observer is scoped to the view lifecycle, so it is removed with the view. Each
        // emitted value is handed to the wizard widget as-is.
        comoViewModel.wirReviewStepWizardState.observe(viewLifecycleOwner) { data ->
            binding.wizardComoWirReviewStep.setStepsData(data)
        }
    }
}
