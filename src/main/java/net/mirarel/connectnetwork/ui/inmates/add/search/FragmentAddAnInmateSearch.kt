/*
 * Fills the search screen's two dropdowns, one for states and one for facilities, from lists held
 * by the add-an-inmate view model. onCreateView gets the view model through the provider using the
 * host activity, binds it into the layout and attaches the observers, and only then asks the view
 * model to load the states. Each emission of stateList or facilityList replaces the matching
 * spinner's adapter with a plain ArrayAdapter of strings using the platform dropdown item layout.
 */
package net.mirarel.connectnetwork.ui.inmates.add.search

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
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAddInmateSearchBinding

@AndroidEntryPoint
class FragmentAddAnInmateSearch : Hilt_FragmentAddAnInmateSearch(), CNViewModelProvider {

    private lateinit var binding: FragmentAddInmateSearchBinding
    private lateinit var viewModel: AbstractAddAnInmateViewModel
    private val viewModelProvider = AddAnInmateViewModelProvider()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddInmateSearchBinding.inflate(inflater, container, false)
        viewModel = requireViewModel(requireActivity())
        binding.run {
            viewmodel = viewModel
            // Lets the layout's expressions follow LiveData and stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        setObservers()
        // Called after the observers exist, so the loaded states reach the spinner through the
        // stateList observer.
        viewModel.loadStateList()
        return binding.root
    }

    private fun setObservers() {
        viewModel.run {
            // Observers use the view lifecycle so they are removed with the view and not
            // duplicated on re-creation.
            stateList.observe(viewLifecycleOwner) {
                setStatesAdapter(it)
            }
            facilityList.observe(viewLifecycleOwner) {
                setFacilitiesAdapter(it)
            }
        }
    }

    private fun setStatesAdapter(stateList: List<String>) {
        // An empty state list is ignored, so the spinner keeps whatever adapter it already had.
        if (stateList.isNotEmpty()) {
            ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, stateList
            ).also { adapter ->
                binding.spinnerAddInmateState.adapter = adapter
            }
        }
    }

    private fun setFacilitiesAdapter(facilities: List<String>) {
        // Unlike states, an empty facility list is still applied, which leaves the facility
        // spinner with no choices.
        ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, facilities
        ).also { adapter ->
            binding.spinnerAddInmateFacility.adapter = adapter
        }
    }

    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        viewModelProvider.requireViewModel(activity)

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        viewModelProvider.requireViewModel(fragment)
}
