/*
 * Shows the autopay review screen by inflating a data-binding layout and binding it to the
 * add/edit autopay view model, which is obtained through the delegated provider with the hosting
 * activity as owner.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AbstractAddEditComoAutopayViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addcomo.AddEditComoAutopayViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAddEditComoAutoPayReviewBinding

class AddEditComoAutoPayReviewFragment :
    Fragment(),
    CNViewModelProvider by AddEditComoAutopayViewModelProvider() {
    private var _binding: FragmentAddEditComoAutoPayReviewBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewmodel: AbstractAddEditComoAutopayViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddEditComoAutoPayReviewBinding.inflate(inflater)
        // The cast throws ClassCastException if the provider's model is not an
        // AbstractAddEditComoAutopayViewModel.
        viewmodel = requireViewModel(requireActivity()) as AbstractAddEditComoAutopayViewModel
        binding.viewModel = viewmodel
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh when
        // values change.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
