/*
 * Hosts the settings screen. It binds an AbstractSettingsViewModel to the layout and turns the
 * view model's event codes into activity launches or toasts. The settings view model comes from a
 * SettingsViewModelProvider scoped to this fragment, and the menu view model comes from a
 * MenuViewModelProvider scoped to the activity. Both view models must be in place before observers
 * are attached, because they are lateinit. Observers and the binding live only as long as the
 * view, and are rebuilt on each onCreateView.
 */
package net.mirarel.connectnetwork.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.connectnetwork.model.menu.MenuUiEvents
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.menu.AbstractMenuViewModel
import net.mirarel.connectnetwork.ui.menu.CNMenuViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuViewModelProvider
import net.mirarel.connectnetwork.ui.settings.account.AccountSettingsActivity
import net.mirarel.connectnetwork.ui.webview.WebViewComponentActivity
import net.mirarel.connectnetwork.utils.ActivityLauncher
import net.mirarel.connectnetwork.utils.ToastHelper
import net.mirarel.connectnetwork.utils.initActionBarNoTitle
import net.mirarel.mobile_app.R
import net.mirarel.mobile_app.databinding.FragmentSettingsBinding

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment(),
    ActivityEventsHandler,
    CNViewModelProvider,
    CNMenuViewModelProvider
{
    // Handles UI event codes and toasts that this fragment does not handle itself.
    private val activityEventsDelegate = ActivityEventsHandlerImpl()
    private val settingsViewModelProviderDelegate = SettingsViewModelProvider()
    private val menuViewModelProviderDelegate = MenuViewModelProvider()

    // Non-null only between onCreateView and onDestroyView. Reading binding outside that window
    // throws.
    private var _binding: FragmentSettingsBinding? = null
    private lateinit var viewModel: AbstractSettingsViewModel
    private lateinit var menuViewModel: AbstractMenuViewModel

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // The menu view model is shared through the activity, while the settings view model
        // belongs to this fragment.
        menuViewModel = requireMenuViewModel(requireActivity())
        viewModel = requireViewModel(this)

        // Hands the view model to the layout's data binding. With the view lifecycle owner set,
        // bound LiveData values stop updating once the view is gone.
        binding.settingsViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initActionBarNoTitle(requireActivity())

        // Needs viewModel to be assigned first, or reading the lateinit field throws.
        setObservers()

        menuViewModel.handleUiEvent(MenuUiEvents.HIDE_BACK_BUTTON)

        // Requested after the observers are registered, so every view creation triggers a fresh
        // load.
        viewModel.loadCPR()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    private fun setObservers() {

        // Registered with viewLifecycleOwner, so the observer is removed with the view and added
        // again on the next onCreateView.
        viewModel.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_ACCOUNT ->
                    startActivity(Intent(requireActivity(), AccountSettingsActivity::class.java))
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_APPLICATION_SETTINGS ->
                    ActivityLauncher.launchAppSettings(requireActivity())
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_CONTACT_US ->
                    ActivityLauncher.launchContactUsActivity(requireActivity())
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_CPR_LINK -> launchPrivacySubmit()
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_HELP ->
                    ActivityLauncher.launchHelp(requireActivity())
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_PRIVACY_POLICY ->
                    ActivityLauncher.launchPrivacyPolicy(requireActivity())
                AbstractSettingsViewModel.SettingsUIChanges.OPEN_TERMS_OF_USE ->
                    ActivityLauncher.launchTermsOfService(requireActivity())
                else -> handleActivityUiEvent(requireActivity(), it)
            }
        })

        // A String is shown as it is, and an Int is treated as a string resource id and resolved
        // with getString. Any other type is only logged.
        viewModel.cnToastMessage.observe(viewLifecycleOwner, EventObserver {
            if (it is String) {
                ToastHelper.showMessage(requireActivity(), it, Toast.LENGTH_LONG)
            } else if (it is Int) {
                ToastHelper.showMessage(
                    requireActivity(),
                    getString(it), Toast.LENGTH_LONG
                )
            } else {
                CNLogger.loge("Received an ui message that does not match the expeted types: $it")
            }
        })
    }

    private fun launchPrivacySubmit() {
        val intent = Intent(requireActivity(), WebViewComponentActivity::class.java)
        // These are the LiveData values current at click time. If loadCPR has not produced them
        // yet, the extras are null.
        intent.putExtra("URL", viewModel.cprLink.value)
        intent.putExtra("STRING_TITLE", viewModel.cprText.value)
        requireActivity().startActivity(intent)
    }


    override fun handleActivityToastEvent(activity: Activity, messageEvent: Any) =
        activityEventsDelegate.handleActivityToastEvent(activity, messageEvent)

    override fun handleActivityUiEvent(activity: Activity, uiEvent: Int) =
        activityEventsDelegate.handleActivityUiEvent(activity, uiEvent)

    // Both overloads forward to the SettingsViewModelProvider delegate.
    override fun <T : ViewModel> requireViewModel(activity: Activity): T =
        settingsViewModelProviderDelegate.requireViewModel(activity)

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T =
        settingsViewModelProviderDelegate.requireViewModel(fragment)

    // Forwards to the MenuViewModelProvider delegate, which resolves the menu view model from the
    // activity.
    override fun <T : ViewModel> requireMenuViewModel(activity: Activity): T =
        menuViewModelProviderDelegate.requireMenuViewModel(activity)

}
