/*
 * Shows the confirm step of the corrections-module payment flow. onCreateView inflates the
 * data-binding layout, gets the AbstractCorrectionsModulePaymentViewModel from
 * CorrectionsModulePaymentViewModelProvider using the host activity, and binds it to the layout as
 * comoVM. A single observer copies confirmStepWizardState into the step wizard view. The binding
 * and the observer last only as long as the fragment's view.
 */
package net.mirarel.connectnetwork.ui.deposits.como.confirm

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
import net.mirarel.mobile_app.databinding.FragmentComoConfirmBinding

@AndroidEntryPoint
class ComoConfirmFragment : Hilt_ComoConfirmFragment(),
    CNViewModelProvider {
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel
    private val comoViewModelProvider = CorrectionsModulePaymentViewModelProvider()
    private var _binding: FragmentComoConfirmBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The observers use
     * viewLifecycleOwner, so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentComoConfirmBinding.inflate(inflater, container, false)
        comoViewModel = requireViewModel(requireActivity())
        // Needed so that LiveData read by the layout's binding expressions keeps refreshing while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.comoVM = comoViewModel

        setObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        comoViewModel.confirmStepWizardState.observe(viewLifecycleOwner) { stepWizardData ->
            binding.wizardComoConfirm.setStepsData(stepWizardData)
        }
    }

    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        comoViewModelProvider.requireViewModel(activity)

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        comoViewModelProvider.requireViewModel(fragment)
}
