/*
 * Runs the review step of the add-funds flow. It binds the currently selected card and the
 * wizard's step data from the view model into the layout. Observers tied to the view lifecycle
 * keep both up to date.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancePayAddFundsReviewBinding

class AdvancePayPaymentReviewFragment : Fragment(), CNViewModelProvider by AdvancePayAddFundsViewModelProvider() {

    private var _binding: FragmentAdvancePayAddFundsReviewBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the container with false gives the root its layout params without attaching it;
        // the fragment manager attaches it.
        _binding = FragmentAdvancePayAddFundsReviewBinding.inflate(inflater, container, false)
        viewModel = requireViewModel(requireActivity()) as AbstractAdvancePayAddFundsViewModel
        binding.setAdvancePayVM(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        setObservers()
        return binding.root
    }

    /**
     * Each call registers another pair of observers, so repeated calls make each emission run
     * several times.
     */
    fun setObservers() {
        viewModel.currentlySelectedCard.observe(viewLifecycleOwner) { data ->
            binding.setCreditCardData(data)
        }
        viewModel.paymentReviewStepWizardState.observe(viewLifecycleOwner) { data ->
            if (data != null) { binding.wizardAddFundsPaymentReload.setStepsData(data) }
        }
    }
}
