/*
 * Shows the review step of adding a card by inflating its layout and handing an add-card view
 * model to data binding. The view model comes from the delegated provider for the hosting
 * activity, and no observers are registered here.
 */
package net.mirarel.connectnetwork.ui.cards.add.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.cards.add.AbstractAddACardViewModel
import net.mirarel.connectnetwork.ui.cards.add.AddACardViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAddCardReviewBinding

@AndroidEntryPoint
class AddACardReviewFragment : Hilt_AddACardReviewFragment(),
    CNViewModelProvider by AddACardViewModelProvider() {

    private lateinit var binding: FragmentAddCardReviewBinding
    private lateinit var viewModel: AbstractAddACardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCardReviewBinding.inflate(inflater, container, false)
        // The view model is assigned before binding.viewModel so that the layout never binds
        // against an uninitialised lateinit field.
        viewModel = requireViewModel(requireActivity())
        binding.viewModel = viewModel
        // Without a lifecycle owner, data-bound LiveData expressions would not refresh when their
        // values change.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
