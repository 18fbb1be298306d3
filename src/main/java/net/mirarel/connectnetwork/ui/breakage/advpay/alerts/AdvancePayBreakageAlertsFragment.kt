/*
 * Inflates the alerts page with data binding and gives it the alerts view model scoped to the host
 * activity, so the fragment and the activity share the same check boxes and texts.
 */
package net.mirarel.connectnetwork.ui.breakage.advpay.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.mirarel.connectnetwork.ui.CNChildViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentAdvancePayBreakageAlertsBinding

/**
 * The alerts page declared in the deposit flippers (breakage_alert_child); it binds the view model
 * of its host activity, which observes the Next event.
 */
class AdvancePayBreakageAlertsFragment : Fragment(), CNChildViewModelProvider by AdvancePayBreakageAlertsVMProvider() {

    private var _binding: FragmentAdvancePayBreakageAlertsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdvancePayBreakageAlertsBinding.inflate(inflater, container, false)
        // With the view lifecycle owner, the layout's LiveData bindings stop when the view is
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = requireChildViewModel<AbstractAdvancePayBreakageAlertsViewModel>(requireActivity())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; reading binding after this throws.
        _binding = null
    }
}
