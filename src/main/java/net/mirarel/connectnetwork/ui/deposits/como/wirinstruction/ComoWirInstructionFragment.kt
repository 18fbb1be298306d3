/*
 * Shows the instruction step of the corrections-module payment flow. It binds the shared payment
 * view model and observes wizard state in the same way as the confirmation step. It also builds a
 * styled label: a formatted string resource gets a link inserted into it, the link is coloured and
 * the whole text is underlined. If styling throws, the label falls back to the unstyled formatted
 * string. The label is filled before the observers are registered, and both steps run only after
 * the binding is assigned.
 */
package net.mirarel.connectnetwork.ui.deposits.como.wirinstruction

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.como.AbstractCorrectionsModulePaymentViewModel
import net.mirarel.connectnetwork.ui.deposits.como.CorrectionsModulePaymentViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentComoWirInstructionBinding

@AndroidEntryPoint
class ComoWirInstructionFragment: Hilt_ComoWirInstructionFragment(), CNViewModelProvider by CorrectionsModulePaymentViewModelProvider() {
    private lateinit var _binding: FragmentComoWirInstructionBinding
    private val binding get() = _binding
    private lateinit var comoViewModel: AbstractCorrectionsModulePaymentViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComoWirInstructionBinding.inflate(inflater, container, false)
        comoViewModel = requireViewModel(requireActivity()) as AbstractCorrectionsModulePaymentViewModel
        binding.comoVM = comoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setSpannableStoreLocator()
        setObservers()
        return binding.root
    }
    
    private fun setObservers() {
        setWizardObserver()
    }
    
    // wizard observer
    private fun setWizardObserver() {
        comoViewModel.wirInsStepWizardState.observe(viewLifecycleOwner) {
            binding.wizardComoWirInstructions.setStepsData(it)
        }
    }
    
    // Store Locator
    private fun setSpannableStoreLocator() {
        try {
            
            // The same literal is used as the format argument and as the search key for indexOf,
            // so the two must match exactly.
            val get_coupon_url = "https://bit.ly/2DY5nwU"
            val finaltext = resources.getString(R.string.wir_instructions_second_part_two, get_coupon_url)
            
            val spannableString = SpannableStringBuilder(finaltext)
            
            // The colour span covers only the link, from its first occurrence to its end. For
            // example, if the 22-character link starts at index 10, the span runs from 10 to 32.
            // If the resource text does not contain the link, indexOf returns -1 and setSpan
            // throws, which the catch below handles.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gtl_purple)),
                finaltext.indexOf(get_coupon_url),
                finaltext.indexOf(get_coupon_url) + get_coupon_url.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            
            
            // The underline covers the full text, not only the link.
            spannableString.setSpan(
                UnderlineSpan(), 0, finaltext.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val placeholder1 = binding.storeLocatorLabel
            placeholder1.text = spannableString
            // The movement method lets the label handle touches on link spans, and the transparent
            // highlight hides the press colour.
            placeholder1.movementMethod = LinkMovementMethod.getInstance()
            placeholder1.setHighlightColor(Color.TRANSPARENT)
            
        } catch (e: Exception) {
            // The fallback shows the same formatted text with no colour or underline.
            binding.storeLocatorLabel.text =
                resources.getString(R.string.wir_instructions_second_part_two, "https://bit.ly/2DY5nwU")
        }
    }
}
