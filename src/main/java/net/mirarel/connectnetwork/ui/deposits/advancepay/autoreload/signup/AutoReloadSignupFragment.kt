/*
 * Shows the auto-reload signup form and fills its two dropdowns from lists held by the
 * activity-requested auto-reload view model. Each amount list emission replaces the amount field's
 * adapter. Each card list emission replaces the card field's adapter and then has the view model
 * apply its stored selections. The binding is then flushed so those values reach the views at
 * once.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelProvider
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentAutoReloadSignupBinding

@AndroidEntryPoint
class AutoReloadSignupFragment : Hilt_AutoReloadSignupFragment(),
    CNViewModelProvider by AutoReloadViewModelProvider() {

    private var _binding: FragmentAutoReloadSignupBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewmodel: AbstractAutoReloadViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoReloadSignupBinding.inflate(inflater)
        viewmodel = requireViewModel(requireActivity())
        binding.autoReloadVM = viewmodel
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs only after viewmodel and lifecycleOwner are set, because both observer callbacks
        // read binding and viewmodel.
        setObservers()

        return binding.root
    }

    private fun setObservers() {
        // A fresh ArrayAdapter is built on every emission, so the dropdown shows exactly the
        // latest list, or no entries when the list is empty.
        viewmodel.autoReloadAmountList.observe(viewLifecycleOwner) { mList ->
            binding.idReloadAmount.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    mList
                )
            )
        }
        // Both observers use viewLifecycleOwner, so their callbacks stop when the view is
        // destroyed and binding is never read after that.
        viewmodel.availableCardsList.observe(viewLifecycleOwner) { mList ->
            binding.idCardReload.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_spinner_dropdown_credit_card,
                    mList
                )
            )
            // Runs after the card adapter is installed, and again on every card list emission, so
            // the call always sees the current adapter. The saved positions go to the spinners at
            // once, before a spinner's pending first selection (position 0) is reported back.
            viewmodel.setAutoReloadData()
            // Forces pending binding expressions to run now, so values changed by
            // setAutoReloadData reach the views in this pass instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
