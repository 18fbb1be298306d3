/*
 * Shows the auto-reload review screen. It inflates the screen's data-binding layout and binds the
 * auto-reload view model from the delegated provider, requested against the host activity, so the
 * layout reads the view model's values while the view is alive.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AbstractAutoReloadViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.autoreload.AutoReloadViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAutoReloadReviewBinding

@AndroidEntryPoint
class AutoReloadReviewFragment : Hilt_AutoReloadReviewFragment(),
    CNViewModelProvider by AutoReloadViewModelProvider() {

    private var _binding: FragmentAutoReloadReviewBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewmodel: AbstractAutoReloadViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoReloadReviewBinding.inflate(inflater)
        // The host activity is passed as the owner of the lookup, not this fragment.
        viewmodel = requireViewModel(requireActivity())
        binding.autoReloadVM = viewmodel
        // Without a lifecycle owner, LiveData values used in the layout would not update; the
        // view's owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
