/*
 * Shows the card-data step of adding a card, binding its layout to an add-card view model that the
 * delegated provider returns for the hosting activity. The view model's year and month lists fill
 * two spinners, and its selected-year and selected-month values set which entry each spinner
 * shows. The view model must be in place before the observers are registered, because they read
 * that field.
 */
package net.mirarel.connectnetwork.ui.cards.add.carddata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAddCardDataBinding

@AndroidEntryPoint
class AddACardDataFragment : Hilt_AddACardDataFragment(), CNViewModelProvider by AddACardViewModelProvider() {

    private lateinit var binding: FragmentAddCardDataBinding
    private lateinit var viewModel: AbstractAddACardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCardDataBinding.inflate(inflater, container, false)
        // This must come before setObservers, which reads the lateinit viewModel and would throw
        // if it were unset.
        viewModel = requireViewModel(requireActivity())
        binding.viewModel = viewModel
        // Binding to the view lifecycle lets layout expressions follow LiveData updates and stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()

        return binding.root
    }

    fun setObservers() {
        // Each emitted list builds a new adapter, so the year spinner's entries always match the
        // latest list.
        viewModel.yearList.observe(viewLifecycleOwner) {
            val yearSpinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                it
            )
            binding.spinnerAddCardYear.adapter = yearSpinnerAdapter
        }

        viewModel.selectedYear.observe(viewLifecycleOwner) {
            // A selected year that arrives before the list has items is skipped and not applied
            // later, and a null value would throw at the !! call.
            if (binding.spinnerAddCardYear.adapter != null && !binding.spinnerAddCardYear.adapter.isEmpty) {
                binding.spinnerAddCardYear.setSelection(it!!)
            }
        }

        viewModel.monthList.observe(viewLifecycleOwner) {
            val monthSpinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                it
            )
            binding.spinnerAddCardMonth.adapter = monthSpinnerAdapter
            // Unlike the year spinner, the month spinner applies the current selected month
            // whenever its adapter is replaced.
            viewModel.selectedMonth.value?.let { selectedMonth ->
                binding.spinnerAddCardMonth.setSelection(selectedMonth)
            }
        }
    }
}
