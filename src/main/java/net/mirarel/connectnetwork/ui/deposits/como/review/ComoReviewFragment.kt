/*
 * Shows the review step of the como payment flow. It inflates the data-bound layout, gets the
 * payment view model from the delegated provider using the host activity, and binds that model to
 * the layout. From then on it copies each value of the review wizard state into the wizard view.
 */
package net.mirarel.connectnetwork.ui.deposits.como.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentComoReviewBinding

@AndroidEntryPoint
class ComoReviewFragment : Hilt_ComoReviewFragment(),
    CNViewModelProvider by CorrectionsModulePaymentViewModelProvider() {

    private lateinit var _binding: FragmentComoReviewBinding

    private val binding get() = _binding

    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComoReviewBinding.inflate(inflater, container, false)
        // The view model is requested with the host activity rather than this fragment.
        comoViewModel = requireViewModel(requireActivity())

        binding.apply {
            // Layout expressions that read LiveData only refresh while a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
            comoVM = comoViewModel
        }
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }


    private fun setWizardObserver() {
        // Observing with the view's lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not stack observers.
        comoViewModel.reviewStepWizardState.observe(viewLifecycleOwner, {
            binding.wizardComoReview.setStepsData(it)
        })
    }

}
