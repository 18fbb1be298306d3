/*
 * Builds the payment set-up step of the corrections-module flow, where the user picks a form of
 * payment and a saved credit card. After binding the view model, onCreateView registers observers
 * on paymentMethods, creditCardList and paymentSetUpStepWizardState, then calls
 * setPaymentEntryOptions. Each list update replaces the matching dropdown's adapter with a new
 * ArrayAdapter. Toast and UI events are passed straight through to an ActivityEventsHandlerImpl
 * instance.
 */
package net.mirarel.connectnetwork.ui.deposits.como.paymententry

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.data.CreditCardData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentComoPaymentEntryBinding

@AndroidEntryPoint
class ComoPaymentEntryFragment : Hilt_ComoPaymentEntryFragment(),
    CNViewModelProvider, ActivityEventsHandler {
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel
    private val comoViewModelProvider = CorrectionsModulePaymentViewModelProvider()
    private var _binding: FragmentComoPaymentEntryBinding? = null
    private val binding get() = _binding!!
    private val activityEventsHandler = ActivityEventsHandlerImpl()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root's layout parameters are not resolved against
        // a parent.
        _binding = FragmentComoPaymentEntryBinding.inflate(inflater)
        comoViewModel = requireViewModel(requireActivity())
        binding.comoVM = comoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
        comoViewModel.setPaymentEntryOptions()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        comoViewModel.paymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            setPaymentMethodsAdapter(paymentMethods)
        }

        comoViewModel.creditCardList.observe(viewLifecycleOwner) { creditCards ->
            setCreditCardAdapter(creditCards)
        }

        setWizardObserver()
    }

    /**
     * A new adapter is built on each emission, so the dropdown shows exactly the latest list. An
     * empty list leaves the dropdown with no entries.
     */
    private fun setPaymentMethodsAdapter(paymentMethods: List<String>) {
        val paymentMethodsAdapter = ArrayAdapter(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, paymentMethods)
        binding.formOfPaymentDropdown.setAdapter(paymentMethodsAdapter)
    }

    private fun setWizardObserver() {
        comoViewModel.paymentSetUpStepWizardState.observe(viewLifecycleOwner) { stepWizardData ->
            binding.wizardComoSetUpPayment.setStepsData(stepWizardData)
        }
    }

    /**
     * The first entry is always the localized select prompt, so card i in creditCards sits at
     * dropdown position i + 1. For two cards the adapter holds three strings, and an empty list
     * yields only the prompt.
     */
    private fun setCreditCardAdapter(creditCards: List<CreditCardData>) {
        val creditCardsStringList = mutableListOf<String>()
        creditCardsStringList.add(requireContext().resources.getString(R.string.select))
        creditCards.forEach {
            // Each card is shown through the cc_display format, with only its lastFourDigits
            // filled in.
            creditCardsStringList.add(getString(R.string.cc_display, it.lastFourDigits))
        }

        val creditCardAdapter = ArrayAdapter(requireActivity(),
            android.R.layout.simple_spinner_dropdown_item, creditCardsStringList)
        binding.idSavedCreditCard.setAdapter(creditCardAdapter)
    }

    /**
     * Both event handlers forward their arguments unchanged to activityEventsHandler.
     */
    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        activityEventsHandler.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        activityEventsHandler.handleActivityUiEvent(activity, uiEvent)
    }

    override fun <T:ViewModel> requireViewModel(activity: Activity): T =
        comoViewModelProvider.requireViewModel(activity)

    override fun <T:ViewModel> requireViewModel(fragment: Fragment): T =
        comoViewModelProvider.requireViewModel(fragment)
}
