/*
 * Shows two spinners for adding a phone: one lists the state names the view model already holds,
 * the other lists facilities and is refilled each time the view model's facilityNameList emits.
 * The view model comes from the provider for the hosting activity, not for this fragment. It is
 * attached to the layout binding so bound views update with the view lifecycle. onCreateView must
 * set the view model before the binding, the adapters or the observer use it.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.statefacility

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancepayAddPhoneFacilityBinding

@AndroidEntryPoint
class AdvancePayAddPhoneStateFacilityFragment : Hilt_AdvancePayAddPhoneStateFacilityFragment(), CNViewModelProvider {
    private var _binding: FragmentAdvancepayAddPhoneFacilityBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has assigned _binding; reading it
     * earlier throws.
     */
    private val binding get() = _binding!!
    private val provider: AdvancePayAddViewModelProvider = AdvancePayAddViewModelProvider()
    private lateinit var advancePayPhoneViewModel: AbstractAdvancePayAddPhoneViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigned first because the binding, setStatesAdapter and setObservers all read this
        // lateinit field, which would throw if read unset.
        advancePayPhoneViewModel = this.requireViewModel(requireActivity())
        _binding = FragmentAdvancepayAddPhoneFacilityBinding.inflate(inflater)
        binding.viewModel = advancePayPhoneViewModel
        // Lets LiveData used in the layout update bound views while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        setStatesAdapter()
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        advancePayPhoneViewModel.facilityNameList.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each emission builds a new adapter, replacing whatever facility list the spinner
                // showed before.
                setFacilitiesAdapter(it)
            })
    }

    private fun setStatesAdapter() {
       val facilityAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            advancePayPhoneViewModel.stateNameList!!
        )
        binding.idStateAddPhone.adapter = facilityAdapter
    }

    private fun setFacilitiesAdapter(facilityList: List<String>) {
        val facilityAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            facilityList
        )
        binding.idFacilityListAddPhone.adapter = facilityAdapter
    }

        /**
         * Both overrides hand the lookup to the provider; this one, keyed by the activity, is the
         * one onCreateView uses.
         */
        override fun <T : ViewModel?> requireViewModel(activity: Activity) : T {
        return provider.requireViewModel(activity)
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment) : T {
        return provider.requireViewModel(fragment)
    }
}
