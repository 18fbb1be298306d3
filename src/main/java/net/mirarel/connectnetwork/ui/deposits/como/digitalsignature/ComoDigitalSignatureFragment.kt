/*
 * Shows the digital-signature step of the corrections-module payment flow, set up the same way as
 * the other step screens. The layout is inflated, the view model is obtained from
 * CorrectionsModulePaymentViewModelProvider with the host activity, and it is bound as comoVM.
 * digitalSignatureStepWizardState is the only observed value and drives the step wizard view. The
 * binding is released in onDestroyView.
 */
package net.mirarel.connectnetwork.ui.deposits.como.digitalsignature

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentComoDigitalSignatureBinding

@AndroidEntryPoint
class ComoDigitalSignatureFragment : Hilt_ComoDigitalSignatureFragment(),
    CNViewModelProvider
{
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel
    private val comoViewModelProvider = CorrectionsModulePaymentViewModelProvider()
    private var _binding: FragmentComoDigitalSignatureBinding? = null
    // Non-null access that throws outside the window between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentComoDigitalSignatureBinding.inflate(inflater, container, false)
        comoViewModel = requireViewModel(requireActivity())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.comoVM = comoViewModel

        setObservers()
        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        // Tied to viewLifecycleOwner rather than to the fragment, so updates stop when the view is
        // destroyed and never reach a cleared binding.
        comoViewModel.digitalSignatureStepWizardState.observe(viewLifecycleOwner) { stepWizardData ->
            binding.wizardComoDigitalSignature.setStepsData(stepWizardData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Both overloads only forward to the provider, and T is inferred from the assignment target.
    override fun <T:ViewModel> requireViewModel(activity: Activity): T =
        comoViewModelProvider.requireViewModel(activity)

    override fun <T:ViewModel> requireViewModel(fragment: Fragment): T =
        comoViewModelProvider.requireViewModel(fragment)
}
