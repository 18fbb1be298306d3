/*
 * Shows the options from a round-up response as a single-choice list of tappable rows and passes
 * the chosen option to the add-funds view model. onCreateView inflates the binding, gets the view
 * model through the delegated provider with the activity as argument, and only then registers
 * observers, since they read it. Each new response clears the table and builds it again. The row
 * views are kept in rows so a tap can reset every row before marking the tapped one, which keeps
 * at most one row selected. A null or empty option list instead marks that no round-up values
 * exist and moves the flipper to a different page.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.roundup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.service.remote.payment.advance_pay.roundup.RoundUpResponse
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelProvider
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAdvancePayAddFundsRoundUpBinding

@AndroidEntryPoint
class AdvancePayAddFundsRoundUp : Hilt_AdvancePayAddFundsRoundUp(), CNViewModelProvider by AdvancePayAddFundsViewModelProvider() {
    private lateinit var _binding: FragmentAdvancePayAddFundsRoundUpBinding
    private val binding get() = _binding
    private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel
    /**
     * Row views now in the table, in response order; it is cleared together with the table so it
     * never holds removed rows.
     */
    private val rows: MutableList<ConstraintLayout> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAdvancePayAddFundsRoundUpBinding.inflate(inflater)
        viewModel = requireViewModel(requireActivity())
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so binding
        // is never touched without a view.
        viewModel.roundUpResponse.observe(viewLifecycleOwner) { response ->
            setUpRoundUpOptions(response)
        }
        viewModel.roundUpStepWizardState.observe(viewLifecycleOwner) { stepsData ->
            stepsData?.let { binding.roundupScreenStep.setStepsData(it) }
        }
    }

    private fun setUpRoundUpOptions(response: RoundUpResponse) {
        val roundUptableData = response.roundupDataList
        // Set to true up front and turned to false only in the empty branch below.
        viewModel.roundUpContainsValues = true
        if (!roundUptableData.isNullOrEmpty()) {
            viewModel.setUpRoundUpValues()
            viewModel.setSteppersBaseOnWir()
            viewModel.handleViewFlipperUiChange(5)
            // Submit starts disabled with the disabled color until a row is tapped.
            viewModel.shouldEnableSubmitButtonRoundUp.set(false)
            viewModel.submitButtonColorRoundUp.set(R.color.unknown_disabled)
            // Removing the old rows and clearing rows together stops a repeated response from
            // stacking duplicate rows.
            binding.roundupTableLayout.removeAllViews()
            rows.clear()
            for (i in roundUptableData) {
                val layoutRow = layoutInflater.inflate(R.layout.layout_row_roundup, null) as ConstraintLayout
                val rowAmount: TextView = layoutRow.findViewById(R.id.id_roundup_text)
                val rowFee: TextView = layoutRow.findViewById(R.id.id_roundup_amount)
                val radioButton: RadioButton = layoutRow.findViewById(R.id.radio_roundup_selected)
                viewModel.paymentDataList.add(i)
                layoutRow.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the submit state
                    // and the selection callback are not sent again.
                    if (radioButton.isSelected) return@setOnClickListener
                    // Clear all to unselect the selected first
                    clearRoundupSelection()
                    viewModel.shouldEnableSubmitButtonRoundUp.set(true)
                    viewModel.submitButtonColorRoundUp.set(R.color.gtl_purple)
                    layoutRow.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gtl_purple_light))
                    radioButton.isChecked = true
                    radioButton.isSelected = true
                    // The choice is stored before the callback, and the callback reads its amounts
                    // back from the stored choice.
                    viewModel.selectedRoundUp = i
                    viewModel.onRoundUpOptionSelected(viewModel.selectedRoundUp!!.actualCreditAmount, viewModel.selectedRoundUp!!.actualFee)
                }
                // Every row shows its charge. The increase text is set only when the increase is
                // positive; otherwise it keeps whatever text the row layout defines.
                rowAmount.text = getString(R.string.money_value, StringHelper.formatNumberAsMoney(i.actualChargeAmount))
                if (i.userEnteredAmountIncrease > 0.0) {
                    rowFee.text = "+ ${getString(R.string.money_value, StringHelper.formatNumberAsMoney(i.userEnteredAmountIncrease))}"
                }
                binding.roundupTableLayout.addView(layoutRow)
                rows.add(layoutRow)
            }
        } else {
            // With no options, the wizard goes to flipper page 2 with the extra flag set, not page
            // 5, and then loads verification data.
            viewModel.roundUpContainsValues = false
            viewModel.setSteppersBaseOnWir()
            viewModel.handleViewFlipperUiChange(2, true)
            viewModel.setVerificationData()
        }
    }

    private fun clearRoundupSelection() {
        // Dropping the stored choice here leaves nothing selected until the tap handler sets the
        // new row right after this call.
        viewModel.selectedRoundUp = null
        rows.forEach { row ->
            val radioButton: RadioButton = row.findViewById(R.id.radio_roundup_selected)
            radioButton.isChecked = false
            radioButton.isSelected = false
            // White restores the unselected look that the tap handler replaces with light purple.
            row.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }
}
