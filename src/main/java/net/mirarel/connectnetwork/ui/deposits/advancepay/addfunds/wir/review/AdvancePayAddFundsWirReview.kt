/*
 * Screen for the review step of the WIR add funds flow. It puts the add funds view model, taken
 * from the hosting activity, into its data binding layout and keeps two parts of the view current
 * from LiveData: the phone data and the step wizard. The binding exists only between onCreateView
 * and onDestroyView. Both observers use viewLifecycleOwner, so they stop when the view is
 * destroyed, even while the fragment instance stays alive.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.wir.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancePayAddFundsWirReviewBinding

/**
 * Review step of the AdvancePay add funds WIR flow.
 * Shows the phone data and the step wizard state of the shared add funds view model.
 */
class AdvancePayAddFundsWirReview: Fragment(), CNViewModelProvider by AdvancePayAddFundsViewModelProvider() {

    private var _binding: FragmentAdvancePayAddFundsWirReviewBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so it may
     * only be used while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAdvancePayAddFundsWirReviewBinding.inflate(inflater, container, false)
        // The view model is requested for the activity, not for this fragment. It has to be
        // assigned before setObserver runs, because setObserver reads it.
        viewModel = requireViewModel(requireActivity())

        binding.advancePayVM = viewModel

        // Lets the layout's LiveData expressions update, and tie them to the view's lifetime
        // rather than the fragment's.
        binding.lifecycleOwner = this.viewLifecycleOwner

        setObserver()

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold on to it; any later binding access
        // fails fast.
        _binding = null
    }

    private fun setObserver() {

        viewModel.addFundsViewFlipperEvents.observe(viewLifecycleOwner) {
            // Child index 3 of the add funds view flipper is this review step
            if (it.peekContent() == 3) {
                binding.phoneData = viewModel.phoneData
            }
        }

        viewModel.wirReviewStepWizardState.observe(viewLifecycleOwner) {
            // A null state is skipped, so the wizard keeps the steps it showed last.
            it?.let {
                binding.wizardAddFundsWirReview.setStepsData(it)
            }
        }

    }

}
