/*
 * Shows the round-up choices for the como payment flow and reports the one the user taps back to
 * the view model. Each non-empty emission of roundUpPaymentData rebuilds the table from scratch.
 * For every entry it inflates a row, fills in the amounts and adds a click handler that highlights
 * the row and calls handleRoundUpPaymentSelected. The inflated rows are also kept in the view
 * model's rows list, which is cleared on every rebuild and when the view is destroyed. Wizard step
 * state is copied into the wizard view as it changes.
 */
package net.mirarel.connectnetwork.ui.deposits.como.roundupreview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.data.RoundUpData
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.connectnetwork.utils.StringHelper
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentComoRoundUpReviewBinding

@AndroidEntryPoint
class ComoRoundUpReviewFragment : Hilt_ComoRoundUpReviewFragment(),
    CNViewModelProvider by CorrectionsModulePaymentViewModelProvider() {

    private lateinit var _binding: FragmentComoRoundUpReviewBinding

    private val binding get() = _binding

    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComoRoundUpReviewBinding.inflate(inflater, container, false)
        comoViewModel = requireViewModel(requireActivity())
        binding.comoVM = comoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setObservers()

        return binding.root
    }

    override fun onDestroyView() {
        // The rows list holds views of this layout, so it is emptied before the view goes away to
        // keep the view model from holding them.
        comoViewModel.rows.clear()
        super.onDestroyView()
    }

    private fun setObservers() {
        comoViewModel.roundUpPaymentData.observe(viewLifecycleOwner, {

            // An empty list changes nothing, so rows already shown stay on screen.
            if(it.isNotEmpty())
            {
                populateRoundUpList(it)
            }

        })

        setWizardObserver()
    }

    private fun setWizardObserver(){
        comoViewModel.roundUpStepWizardState.observe(viewLifecycleOwner, {
            binding.wizardComoRoundUp.setStepsData(it)
        })
    }


    @SuppressLint("UseCompatLoadingForDrawables", "InflateParams")
    private fun populateRoundUpList(roundDataPayment:List<RoundUpData>){

        // Both the table and the rows list are cleared so a repeated emission replaces the rows
        // instead of appending duplicates.
        binding.roundupTableLayout.removeAllViews()
        comoViewModel.rows.clear()


        for (roundUpData in roundDataPayment){
            // With a null parent the row's own layout_ attributes are not applied; the table
            // supplies its layout when the row is added.
            val row = layoutInflater.inflate(R.layout.layout_row_roundup, null) as ConstraintLayout
            val roundupId = row.findViewById<TextView>(R.id.id_roundup_text)
            val amount = row.findViewById<TextView>(R.id.id_roundup_amount)
            val radioButton = row.findViewById<RadioButton>(R.id.radio_roundup_selected)

            row.setOnClickListener {
                // A tap on a row that is already selected returns here, so the view model is not
                // told about the same choice twice.
                if(radioButton.isSelected)
                    return@setOnClickListener

                row.setBackgroundColor(resources.getColor(R.color.gtl_purple_light, requireActivity().theme))
                comoViewModel.handleRoundUpPaymentSelected(roundUpData)
                radioButton.isChecked = true
                radioButton.isSelected = true
            }

            // Every row shows its charge; rows with a zero or negative increase keep the increase
            // text from the row layout.
            val actualAmount = getString(R.string.money_value, StringHelper.formatNumberAsMoney(roundUpData.actualChargeAmount))
            roundupId.text = actualAmount
            if(roundUpData.userEnteredAmountIncrease > 0.0){

                val addedAmount = "+ " + getString(R.string.money_value, StringHelper.formatNumberAsMoney(roundUpData.userEnteredAmountIncrease))

                amount.text = addedAmount
            }
            binding.roundupTableLayout.addView(row)
            // Rows are added in list order, so rows and the table children line up by index.
            comoViewModel.rows.add(row)

        }


    }
}
