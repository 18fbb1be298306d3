/*
 * Shows the legacy payment-entry form and keeps its drop-downs and step wizard in step with the
 * activity's shared legacy view model. onCreateView inflates the binding, obtains the view model
 * from the host activity and binds both to the layout. It then registers LiveData observers. Each
 * emission of payment methods or formatted credit cards builds a fresh ArrayAdapter for its field.
 * Each wizard-state emission is pushed into the step wizard view. The view model must be assigned
 * before the observers are set, because they read the lateinit field.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.paymententry

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.model.ui.StepWizardData
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentLegacyPaymentEntryBinding

@AndroidEntryPoint
class LegacyPaymentEntryFragment : Hilt_LegacyPaymentEntryFragment(),
    CNViewModelProvider by LegacyViewModelProvider(),
    ActivityEventsHandler by ActivityEventsHandlerImpl(),
    CNViewModelUiEvents by CNViewModelUiEventsImpl() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AbstractLegacyViewModel

    private lateinit var _binding: FragmentLegacyPaymentEntryBinding
    private val binding: FragmentLegacyPaymentEntryBinding
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLegacyPaymentEntryBinding.inflate(layoutInflater)

        requireActivity().run {
            // Throws unless the host is a LegacyDepositActivity, because the delegated provider
            // accepts no other activity.
            viewModel = requireViewModel(requireActivity())
        }

        binding.apply {
            legacyVM = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Without a movement method, links in the description text would show but not respond to
        // taps.
        binding.idPaymentDescription.movementMethod = LinkMovementMethod.getInstance()
        // Must follow the view model assignment above; the observers are tied to
        // viewLifecycleOwner, so each new view registers them afresh.
        setObservers()

        return binding.root
    }

    private fun setObservers() {
        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            setPaymentMethods(it)
        }

        viewModel.formattedCreditCardList.observe(viewLifecycleOwner) {
            setCCAdapter(it)
        }
        setWizardObserver()
    }

    /**
     * A new adapter replaces the old one on every emission, so the field always lists the latest
     * values.
     */
    private fun setPaymentMethods(paymentTypes: List<String>) {
        ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            paymentTypes
        ).also {
            binding.legacySetUpFormOfPayment.setAdapter(it)
        }
    }

    private fun setCCAdapter(creditCardDataList: List<String>) {
        // Any exception while building or attaching the adapter is logged and swallowed, and the
        // field keeps its previous adapter.
        try {

            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                creditCardDataList
            )
            binding.legacySetUpCreditCard.setAdapter(adapter)
        } catch (e: Exception) {
            CNLogger.loge("LegacyPaymentEntryFragment::setCCAdapter", e)
        }
    }

    private fun setWizardObserver() {
        viewModel.paymentEntryStepWizardState.observe(viewLifecycleOwner) {
            // Each emitted StepWizardData replaces the steps shown in the wizard view.
            binding.wizardLegacySetupPayment.setStepsData(it)
        }
    }


}
