/*
 * Builds the wir instruction screen. onCreateView inflates the data-binding layout, fetches the
 * view model through the delegated LegacyViewModelProvider using the host activity, and hands it
 * to the layout. It then styles the store-locator label and feeds the step wizard from the view
 * model's LiveData. The view model must be assigned before the binding, the label setup or the
 * observers read it.
 */
package net.mirarel.connectnetwork.ui.payments.legacy.wirinstructions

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
import net.mirarel.connectnetwork.ui.payments.legacy.AbstractLegacyViewModel
import net.mirarel.connectnetwork.ui.payments.legacy.LegacyViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentLegacyWirInstructionBinding

@AndroidEntryPoint
class LegacyWirInstructionFragment : Hilt_LegacyWirInstructionFragment(), CNViewModelProvider by LegacyViewModelProvider() {
    /**
     * Assigned on each onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentLegacyWirInstructionBinding
    private val binding: FragmentLegacyWirInstructionBinding get() = _binding
    private lateinit var viewModel: AbstractLegacyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLegacyWirInstructionBinding.inflate(layoutInflater)
        viewModel = requireViewModel(requireActivity())
        binding.legacyVM = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        setSpannableStoreLocator()
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        setWizardObserver()
    }

    private fun setWizardObserver() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added on the next onCreateView; each emission replaces the wizard's steps.
        viewModel.wirStepWizardState.observe(viewLifecycleOwner) {
            binding.wizardLegacyWirInstructions.setStepsData(it)
        }
    }


    private fun setSpannableStoreLocator() {


        try {

            // The same string is passed into the resource format and then searched for in the
            // result, so both must match exactly.
            val afterAdding = "https://links.example/locator"

            var text = resources.getString(R.string.wir_instructions_second_part_two,afterAdding)
            val spannableString = SpannableStringBuilder(text)

            // Colors only the first occurrence of the inserted string; if the formatted text lacks
            // it, indexOf gives -1, setSpan throws, and the catch block runs.
            spannableString.setSpan(ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gtl_purple
                )
            ),
                text.indexOf(afterAdding),
                text.indexOf(afterAdding) + afterAdding.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The underline covers the whole label, not just the inserted part.
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.legacyFindStoreLocatorLabel.apply {
                setText(spannableString)
                movementMethod = LinkMovementMethod.getInstance()
                // A transparent highlight stops a colored background from showing when the label
                // is tapped.
                highlightColor = Color.TRANSPARENT
            }


        } catch (e: Exception) {

            // Fallback shows the same formatted text, but with no color or underline.
            binding.legacyFindStoreLocatorLabel.apply {
                text = resources.getString(R.string.wir_instructions_second_part_two,"https://links.example/locator")
            }
        }
    }


}
