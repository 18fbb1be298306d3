/*
 * Shows the review step of adding an advance pay phone by inflating a data-bound layout and
 * handing it the view model, with no observers or listeners of its own. The view model comes from
 * the provider, looked up with the host activity, so the layout shows whatever state that lookup
 * returns. Toast and UI events are forwarded to an ActivityEventsHandlerImpl instance, and view
 * model lookups are forwarded to the provider. The view model is assigned before the binding is
 * inflated, so it is ready when binding.viewModel is set.
 */
package net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.review

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AbstractAdvancePayAddPhoneViewModel
import net.mirarel.connectnetwork.ui.deposits.advancepay.addphone.AdvancePayAddViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancepayAddPhoneReviewBinding

@AndroidEntryPoint
class AdvancePayAddPhoneReviewFragment : Hilt_AdvancePayAddPhoneReviewFragment(), CNViewModelProvider, ActivityEventsHandler {

    private var _binding: FragmentAdvancepayAddPhoneReviewBinding? = null

    /**
     * A non-null view of _binding; it throws if used before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    private lateinit var advancePayPhoneViewModel: AbstractAdvancePayAddPhoneViewModel
    private val viewModelProvider = AdvancePayAddViewModelProvider()
    private val activityEventsHandler = ActivityEventsHandlerImpl()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        advancePayPhoneViewModel =
                requireViewModel(requireActivity())

        _binding = FragmentAdvancepayAddPhoneReviewBinding.inflate(inflater)
        binding.viewModel = advancePayPhoneViewModel
        // Lets the layout's LiveData expressions update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) =
            activityEventsHandler.handleActivityToastEvent(activity, messageEvent)

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) =
            activityEventsHandler.handleActivityUiEvent(activity, uiEvent)

    override fun <T: ViewModel> requireViewModel(activity: Activity): T =
            viewModelProvider.requireViewModel(activity)

    override fun <T: ViewModel> requireViewModel(fragment: Fragment): T =
            viewModelProvider.requireViewModel(fragment)

}
