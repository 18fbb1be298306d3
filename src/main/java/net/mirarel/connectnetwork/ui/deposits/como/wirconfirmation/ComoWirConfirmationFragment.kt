/*
 * Shows the confirmation step of the corrections-module payment flow. It inflates a data-binding
 * layout, gets the payment view model through the delegated provider with the activity as owner,
 * and binds it to the layout. It then forwards each wizard-state update to the step wizard view.
 * The binding must be assigned before the observers are registered, because the observer callback
 * writes to it.
 */
package net.mirarel.connectnetwork.ui.deposits.como.wirconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentComoWirConfirmationBinding

@AndroidEntryPoint
class ComoWirConfirmationFragment: Hilt_ComoWirConfirmationFragment(), CNViewModelProvider by CorrectionsModulePaymentViewModelProvider() {
    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentComoWirConfirmationBinding
    private val binding get() = _binding
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComoWirConfirmationBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the provider returns a different view model type.
        comoViewModel = requireViewModel(requireActivity()) as AbstractCorrectionsModulePaymentViewModel
        binding.comoVM = comoViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
        return binding.root
    }
    
    private fun setObservers() {
        setWizardObserver()
    }

    // wizard observer
    private fun setWizardObserver() {
        // Using the view lifecycle means no updates reach the binding after the view is destroyed.
        comoViewModel.wirConfirmationStepWizardState.observe(viewLifecycleOwner) {
            binding.wizardComoWirConfirmationStep.setStepsData(it)
        }
    }
}
