/*
 * Shows the additional AML information step of the corrections module payment, bound to the
 * payment view model that the hosting activity owns. onCreateView inflates the binding, fetches
 * that view model, hands it to data binding and then registers observers, which write into the
 * binding. Observed state and ID type lists each rebuild a spinner adapter, and wizard step data
 * feeds the step indicator. All observers stop with the view's lifecycle.
 */
package net.mirarel.connectnetwork.ui.deposits.como.aml

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentComoAmlExtraInfoBinding

/**
 * The activity overload of requireViewModel, delegated to
 * CorrectionsModulePaymentViewModelProvider, throws unless the host is
 * CorrectionsModulePaymentActivity.
 */
@AndroidEntryPoint
class ComoAmlAdditionalInfoFragment : Hilt_ComoAmlAdditionalInfoFragment(),
    CNViewModelProvider by CorrectionsModulePaymentViewModelProvider() {
    /**
     * Reading this before onCreateView or after onDestroyView throws, because the field is null then.
     */
    private val binding: FragmentComoAmlExtraInfoBinding
        get() = _binding!!
    private var _binding: FragmentComoAmlExtraInfoBinding? = null
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComoAmlExtraInfoBinding.inflate(inflater, container, false)
        // Taken from the activity, so this is the same instance the activity holds rather than one
        // scoped to this fragment.
        comoViewModel = requireViewModel(requireActivity())
        // Lets LiveData used in the layout's bindings update only while this view is alive.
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
        comoViewModel.states.observe(viewLifecycleOwner) { states ->
            setStateAdapters(states)
        }
        comoViewModel.identificationDocumentTypes.observe(viewLifecycleOwner) { idTypes ->
            setIdTypeAdapter(idTypes)
        }
        setWizardObserver()
    }

    private fun setIdTypeAdapter(idTypes: ArrayList<String>) {
        binding.idTypeSpinner.adapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, idTypes
        )
    }

    private fun setWizardObserver() {
        comoViewModel.amlStepWizardState.observe(viewLifecycleOwner) { data ->
            binding.wizardComoAmlAdditionalInfo.setStepsData(data)
        }
    }

    private fun setStateAdapters(states: ArrayList<String>) {
        binding.licenseStateSpinner.adapter = ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, states
        )
    }


}
