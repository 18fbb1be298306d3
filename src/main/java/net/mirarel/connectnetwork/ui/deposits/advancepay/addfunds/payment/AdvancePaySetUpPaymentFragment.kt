/*
 * Runs the payment set-up step of the add-funds flow. It fills two dropdowns, one for the card and
 * one for the form of payment, from string lists the view model publishes, and it passes step data
 * to the wizard view. In onCreateView it inflates the binding, fetches the view model through the
 * delegated provider, wires it into the layout and then registers the observers. Each emission
 * builds a new adapter, and the binding is dropped in onDestroyView.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancePaySetUpPaymentBinding

class AdvancePaySetUpPaymentFragment: Fragment(), CNViewModelProvider by AdvancePayAddFundsViewModelProvider() {
    private var _binding: FragmentAdvancePaySetUpPaymentBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAdvancePaySetUpPaymentBinding.inflate(inflater)
        // A ClassCastException is thrown here if the provider returns a view model of another
        // type.
        viewModel = requireViewModel(requireActivity()) as AbstractAdvancePayAddFundsViewModel
        binding.setAdvancePayVM(viewModel)
        // Lets LiveData-backed expressions in the layout refresh with the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Must run after viewModel is assigned, because every observer reads it.
        setObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        viewModel.formattedCreditCardList.observe(viewLifecycleOwner) { creditCardDataList ->
            setAdapter(creditCardDataList)
        }
        viewModel.paymentTypes.observe(viewLifecycleOwner) { paymentTypes ->
            setPaymentMethods(paymentTypes)
        }
        viewModel.setUpStepWizardState.observe(viewLifecycleOwner) { data ->
            if (data != null) { binding.wizardAddFundsSetupPayment.setStepsData(data) }
        }
    }


    private fun setAdapter(creditCardDataList: List<String>) {
        // Any exception while building or attaching the adapter is logged and the old adapter
        // stays in place.
        try {
            val adapter = ArrayAdapter(
                requireActivity() as Context,
                android.R.layout.simple_spinner_dropdown_item,
                creditCardDataList
            )
            binding.advancePaySetUpCreditCard.setAdapter(adapter)
        } catch (e: Exception) {
            CNLogger.loge("AdvancePaySetUpPaymentFragment::setAdapter", e)
        }
    }

    private fun setPaymentMethods(paymentTypes: List<String>) {
        val adapter = ArrayAdapter(
            requireActivity() as Context,
            android.R.layout.simple_spinner_dropdown_item,
            paymentTypes
        )
        binding.advancePaySetUpFormOfPayment.setAdapter(adapter)
        // Runs on every paymentTypes emission, right after the new list is attached.
        viewModel.setSteppersBaseOnWir()
    }

}
