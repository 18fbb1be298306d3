/*
 * Shows the instructions step for adding funds by wir. Its view model is fetched through the
 * delegated provider, with the hosting activity passed in. onCreateView inflates the binding and
 * hands the view model to the layout. It then styles the store locator label and registers
 * observers tied to the view lifecycle. The observers move focus to the phone or email field when
 * that checkbox value turns true, and they feed each non-null wizard state to the step indicator.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.wir

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AbstractAdvancePayAddFundsViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addfunds.AdvancePayAddFundsViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAdvancePayWirBinding

class AdvancePayWirFragment : Fragment(), CNViewModelProvider by AdvancePayAddFundsViewModelProvider() {

   private lateinit var viewModel: AbstractAdvancePayAddFundsViewModel
   private var _binding: FragmentAdvancePayWirBinding? = null
   /**
    * Non-null accessor over _binding; it throws if read before onCreateView assigns it.
    */
   private val binding get() = _binding!!

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      _binding = FragmentAdvancePayWirBinding.inflate(inflater)
      // The cast throws ClassCastException if requireViewModel returns a model of another type.
      viewModel = requireViewModel(requireActivity()) as AbstractAdvancePayAddFundsViewModel
      binding.advancePayVM = viewModel
      // Lets LiveData used in the layout's binding expressions update while the view is alive.
      binding.lifecycleOwner = viewLifecycleOwner
      // Styles the store locator link label
      setSpannableStoreLocator()
      setObservers()
      return binding.root
   }

   private fun setObservers() {
      viewModel.wirPhoneNumberCheckBox.observe(viewLifecycleOwner) {
         if(it) {
            binding.addFundsWirInstructionsPhone.requestFocus()
         }
      }

      viewModel.wirEmailCheckBox.observe(viewLifecycleOwner) {
         if(it) {
            binding.addFundsWirInstructionsEmail.requestFocus()
         }
      }
      viewModel.wirStepWizardState.observe(viewLifecycleOwner) {
         // Null states are skipped, so the wizard keeps the steps it last received.
         it?.let {
            binding.wizardAddFundsWir.setStepsData(it)
         }
      }
   }

   private fun setSpannableStoreLocator() {
      try {
         val sinceWestern = resources.getString(R.string.wir_instructions_second_part_two, "https://bit.ly/2DY5nwU")
         val spannableString = SpannableStringBuilder(sinceWestern)
         // If the link literal is missing from the formatted string, indexOf returns -1 and
         // setSpan throws. The catch then shows the same text without styling.
         val start = sinceWestern.indexOf("https://bit.ly/2DY5nwU")

         // 22 is the length of the link literal, so the colour span ends right after the link; for
         // example, start 40 gives end 62.
         val max = start + 22
         spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gtl_purple)), start, max, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
         // Unlike the colour, the underline covers the whole label, not just the link.
         spannableString.setSpan(UnderlineSpan(), 0, sinceWestern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

         binding.addFundsWirStoreLocatorLabel!!.text = spannableString
         // LinkMovementMethod makes link spans in the text respond to taps, and the transparent
         // highlight hides the colour flash on tap.
         binding.addFundsWirStoreLocatorLabel!!.movementMethod = LinkMovementMethod.getInstance()
         binding.addFundsWirStoreLocatorLabel!!.highlightColor = Color.TRANSPARENT
      } catch (e: Exception) {
         binding.addFundsWirStoreLocatorLabel!!.text = resources.getString(R.string.wir_instructions_second_part_two, "https://bit.ly/2DY5nwU")
      }
   }
}
