/*
 * Shows the wir confirmation step, using the same add-funds view model type as the instructions
 * step. The view model is obtained through the delegated provider, with the hosting activity
 * passed in. onCreateView inflates the binding and passes it the view model and the view lifecycle
 * owner. It then registers an observer that pushes each non-null wizard state into the step
 * indicator.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.wir.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancePayWirConfirmationBinding

class AdvancePayAddFundsWirConfirmationFragment : Fragment(),
   CNViewModelProvider by AdvancePayAddFundsViewModelProvider() {

   private lateinit var binding: FragmentAdvancePayWirConfirmationBinding
   private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      binding =
         FragmentAdvancePayWirConfirmationBinding.inflate(inflater, container, false)
      viewModel =
         requireViewModel(requireActivity()) as AbstractAdvancePayAddFundsViewModel

      binding.viewModel = viewModel
      binding.lifecycleOwner = viewLifecycleOwner
      setObservers()
      return binding.root
   }

   private fun setObservers() {

      // Null wizard states are ignored, so the indicator keeps its previous step data.
      viewModel.wirConfirmationStepWizardState.observe(viewLifecycleOwner) {
         it?.let {
            binding.fourthScreenStep.setStepsData(it)
         }
      }
   }
}
