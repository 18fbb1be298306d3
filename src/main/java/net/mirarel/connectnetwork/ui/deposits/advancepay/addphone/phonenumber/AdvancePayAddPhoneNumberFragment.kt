/*
 * Shows the phone number step of adding an advance pay phone, using the same view model type that
 * the breakage and review fragments also get through the host activity. onCreateView gets the view
 * model, binds the layout, and makes the link text clickable. Only after that does it register the
 * observers, because their callbacks touch the binding. Two LiveData streams drive the view: one
 * moves focus to the international number field, and the other fills and focuses the country
 * spinner.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.phonenumber

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancepayAddPhoneNumberBinding

@AndroidEntryPoint
class AdvancePayAddPhoneNumberFragment : Hilt_AdvancePayAddPhoneNumberFragment(), CNViewModelProvider {

    private var _binding: FragmentAdvancepayAddPhoneNumberBinding? = null

    private val binding get() = _binding!!

    private lateinit var advancePayPhoneViewModel: AbstractAdvancePayAddPhoneViewModel
    private val viewModelProvider = AdvancePayAddViewModelProvider()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        advancePayPhoneViewModel =
                requireViewModel(requireActivity())
        _binding = FragmentAdvancepayAddPhoneNumberBinding.inflate(inflater)
        binding.viewModel = advancePayPhoneViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.idAdvancePayLink.movementMethod = LinkMovementMethod.getInstance()

        // The observers are tied to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        setListeners()

        return binding.root
    }

    private fun setListeners() {
        advancePayPhoneViewModel.setFocusPhoneStep.observe(viewLifecycleOwner, {
            // A null value or null content falls to false through the safe call, so focus moves
            // only when the content is true.
            if (it?.peekContent() == true) {
                binding.txtAdvpayAddInternationalNumber.requestFocus()
            }
        })
        advancePayPhoneViewModel.countryList.observe(viewLifecycleOwner, {
            // Null or empty lists are ignored, and the spinner keeps any earlier adapter; each
            // non-empty list replaces that adapter.
            if (!it.isNullOrEmpty()) {
                setCountriesAdapter(it)
                binding.spinnerAdvpayAddCountry.requestFocus()
            }
        })
    }

    private fun setCountriesAdapter(facilityList: List<String>) {
        // Each string becomes one dropdown row in the platform layout, so a list of three names
        // gives three rows.
        val arrayAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            facilityList
        )
        binding.spinnerAdvpayAddCountry.adapter = arrayAdapter
    }

    override fun <T: ViewModel> requireViewModel(activity: Activity): T =
            viewModelProvider.requireViewModel(activity)

    override fun <T: ViewModel> requireViewModel(fragment: Fragment): T =
            viewModelProvider.requireViewModel(fragment)

}
