/*
 * Shows the legacy payment review step. It inflates its data-bound layout, gets the legacy view
 * model through the delegated provider using the host activity, and binds it to the layout. It
 * then keeps the step wizard in sync with the view model's review wizard state.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentLegacyPaymentReviewBinding

class LegacyPaymentReviewFragment : Fragment(),
    CNViewModelProvider by LegacyViewModelProvider() {

    private lateinit var _binding: FragmentLegacyPaymentReviewBinding
    private val binding get() = _binding

    private lateinit var viewModel: AbstractLegacyViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLegacyPaymentReviewBinding.inflate(layoutInflater)

        // requireActivity() throws if the fragment is not attached, so this lookup only works once
        // onCreateView is running.
        viewModel = requireViewModel(requireActivity())

        binding.legacyVM = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        viewModel.paymentReviewStepWizardState.observe(viewLifecycleOwner) {
            binding.wizardLegacyPaymentReview.setStepsData(it)
            // Re-evaluates every binding expression after the wizard receives its new step data.
            binding.invalidateAll()
        }
    }
}
