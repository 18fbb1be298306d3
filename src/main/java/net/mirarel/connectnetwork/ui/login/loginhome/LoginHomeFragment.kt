/*
 * Shows the login home screen. onCreateView inflates the data-binding layout and ties it to the
 * view lifecycle. It then fetches the login view model through the provider, using the hosting
 * activity, and hands that model to the layout as loginVM. Toast, UI-event and view-model calls
 * are passed unchanged to the two helper objects, so the fragment holds no event logic of its own.
 */
package net.mirarel.connectnetwork.ui.login.loginhome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.login.AbstractLoginViewModel
import net.mirarel.connectnetwork.ui.login.LoginViewModelProvider
import net.mirarel.mobile_app.databinding.FragmentLoginHomeBinding

class LoginHomeFragment : Fragment(), CNViewModelProvider, ActivityEventsHandler {

    private val viewModelProvider = LoginViewModelProvider()

    private val activityEventsHandlerImpl = ActivityEventsHandlerImpl()

    private lateinit var _loginViewModel: AbstractLoginViewModel

    private var _binding: FragmentLoginHomeBinding? = null
    /**
     * Non-null access to _binding; it throws a NullPointerException if read before onCreateView
     * assigns it.
     */
    private val binding: FragmentLoginHomeBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLoginHomeBinding.inflate(inflater, container, false)

        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // T is inferred from the field as AbstractLoginViewModel; the lookup uses the hosting
        // activity rather than this fragment.
        _loginViewModel = requireViewModel(requireActivity())

        binding.loginVM = _loginViewModel

        return binding.root
    }

    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) {
        activityEventsHandlerImpl.handleActivityToastEvent(activity, messageEvent)
    }

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) {
        activityEventsHandlerImpl.handleActivityUiEvent(activity, uiEvent)
    }

    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        return viewModelProvider.requireViewModel(activity)
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        return viewModelProvider.requireViewModel(fragment)
    }
}
