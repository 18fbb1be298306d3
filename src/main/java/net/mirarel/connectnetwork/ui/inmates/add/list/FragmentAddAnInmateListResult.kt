/*
 * Shows the inmate search results as a list and hands the chosen row back to the add-an-inmate
 * view model. The view model is fetched through the provider using the host activity and bound
 * into the layout, and then its inmateList is observed. Every new list builds a fresh adapter
 * whose tap callback forwards the position to handleInmateSelection.
 */
package net.mirarel.connectnetwork.ui.inmates.add.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.inmates.add.AbstractAddAnInmateViewModel
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAddInmateListResultBinding

@AndroidEntryPoint
class FragmentAddAnInmateListResult : Hilt_FragmentAddAnInmateListResult(), CNViewModelProvider {

    private lateinit var binding: FragmentAddInmateListResultBinding
    private lateinit var viewModel: AbstractAddAnInmateViewModel
    private val viewModelProvider = AddAnInmateViewModelProvider()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddInmateListResultBinding.inflate(inflater, container, false)
        // Must run before the binding and observer setup below, which read this lateinit field.
        viewModel = requireViewModel(requireActivity())
        binding.run {
            viewmodel = viewModel
            // Lets the layout's expressions follow LiveData and stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        // Tied to the view lifecycle so the observer goes away with the view and is not added
        // twice when the view is re-created.
        viewModel.inmateList.observe(viewLifecycleOwner) {
            // Replacing the adapter redraws the whole list; the reported position indexes into
            // this same emitted list.
            binding.addInmatesList.adapter = AddAnInmateListAdapter(it) { selectedPosition ->
                viewModel.handleInmateSelection(selectedPosition)
            }
        }
    }

    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        viewModelProvider.requireViewModel(activity)

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        viewModelProvider.requireViewModel(fragment)
}
