/*
 * Shows the purchase-credits form: it inflates a data-bound layout, gives the layout a purchase
 * view model, and fills two spinners from that view model's string lists. The view model comes
 * from the delegated CNViewModelProvider, which is given the host activity. The fragment keeps
 * nothing else except the binding and that reference. The steps must run in order (binding, then
 * view model, then observers) because the observers write into binding views and read the view
 * model's LiveData.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentPurchaseCreditsBinding

@AndroidEntryPoint
class PurchaseCreditsFragment : Hilt_PurchaseCreditsFragment(),
    CNViewModelProvider by PurchaseCreditsViewModelProvider() {

    private lateinit var binding: FragmentPurchaseCreditsBinding
    private lateinit var viewModel: AbstractPurchaseCreditsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPurchaseCreditsBinding.inflate(inflater, container, false)

        // This must come after the inflate and before setObservers, since the layout variable and
        // the observers both read this lateinit field.
        viewModel = requireViewModel(requireActivity())

        binding.viewmodel = viewModel

        binding.lifecycleOwner = this

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        // Each time the card list is posted, a fresh adapter replaces the old one; an empty list
        // leaves the spinner with no items.
        viewModel.creditCardList.observe(viewLifecycleOwner) {
            setCreditCardsAdapter(it)
        }

        viewModel.stampPackages.observe(viewLifecycleOwner) {
            setPackagesAdapter(it)
        }
    }

    /**
     * Each string is shown as-is in the platform's dropdown row layout; the stamp spinner below is
     * built the same way.
     */
    private fun setCreditCardsAdapter(cardsList: List<String>) {
        val adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_dropdown_item, cardsList)
        binding.idCreditCardMessages.adapter = adapter
    }

    private fun setPackagesAdapter(stampList: List<String>) {
        val adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_dropdown_item, stampList)
        binding.idMessageCredits.adapter = adapter
    }
}
