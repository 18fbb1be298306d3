/*
 * Shows the review step of the credit purchase and binds the same purchase view model type as the
 * form fragment so the layout can read its values. It listens to review events through
 * EventObserver. On LOAD_REVIEW_SCREEN_DATA it makes the binding re-evaluate every expression.
 * Observers are set only after the binding and view model exist, since the handler uses both.
 */
package net.mirarel.connectnetwork.ui.deposits.purchasecredits.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.AbstractPurchaseCreditsViewModel.PURCHASE_UI_EVENTS.LOAD_REVIEW_SCREEN_DATA
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentPurchaseCreditsReviewBinding

@AndroidEntryPoint
class PurchaseCreditsReviewFragment : Hilt_PurchaseCreditsReviewFragment(),
    CNViewModelProvider by PurchaseCreditsViewModelProvider() {

    private lateinit var binding: FragmentPurchaseCreditsReviewBinding
    private lateinit var viewModel: AbstractPurchaseCreditsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPurchaseCreditsReviewBinding.inflate(inflater, container, false)

        // The view model comes from the delegated provider with the host activity; the observer
        // below needs this field set first.
        viewModel = requireViewModel(requireActivity())

        binding.viewmodel = viewModel

        binding.lifecycleOwner = this

        setObservers()

        return binding.root
    }

    private fun setObservers() {
        // The when has a single branch, so any event value other than LOAD_REVIEW_SCREEN_DATA does
        // nothing.
        viewModel.reviewUiEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // Rebind the whole layout on this review event
                LOAD_REVIEW_SCREEN_DATA -> {
                    // invalidateAll marks every binding expression dirty and schedules a rebind,
                    // so values not exposed as observables still reach the screen.
                    binding.invalidateAll()
                }
            }
        })
    }
}
