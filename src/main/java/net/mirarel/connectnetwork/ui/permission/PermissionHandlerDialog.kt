/*
 * Shows the permission prompt as a dialog fragment that the back button cannot close. onCreateView
 * inflates the binding, takes its view model from this fragment and the menu view model from the
 * activity, and binds the layout. It then calls setLoginRedirect before observing UI events. A
 * DISMISS event closes the dialog, and any other event goes to the activity event handler. View
 * model lookup and activity event handling come from the delegated provider and handler
 * implementations.
 */
package net.mirarel.connectnetwork.ui.permission

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import net.mirarel.connectnetwork.ui.ActivityEventsHandler
import net.mirarel.connectnetwork.ui.ActivityEventsHandlerImpl
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.EventObserver
import net.mirarel.connectnetwork.ui.menu.AbstractMenuViewModel
import net.mirarel.connectnetwork.ui.menu.CNMenuViewModelProvider
import net.mirarel.connectnetwork.ui.menu.MenuViewModelProvider
import net.mirarel.mobile_app.databinding.DialogPermissionHandlerBinding

@AndroidEntryPoint
class PermissionHandlerDialog : Hilt_PermissionHandlerDialog(), ActivityEventsHandler by ActivityEventsHandlerImpl(), CNViewModelProvider by PermissionHandlerViewModelProvider(),
    CNMenuViewModelProvider by MenuViewModelProvider() {

    private lateinit var permissionVM: AbstractPermissionHandlerViewModel
    private lateinit var binding: DialogPermissionHandlerBinding
    private lateinit var menuViewModel: AbstractMenuViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // back presses are ignored while the dialog is shown
            (this as ComponentDialog).onBackPressedDispatcher.addCallback(this@PermissionHandlerDialog, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPermissionHandlerBinding.inflate(inflater, container, false)
        permissionVM = requireViewModel(this)
        menuViewModel = requireMenuViewModel(requireActivity())
        binding.permissionVM = permissionVM
        // The view lifecycle stops bound LiveData updates once the view is destroyed, even while
        // the fragment itself is still alive.
        binding.lifecycleOwner = viewLifecycleOwner
        permissionVM.setLoginRedirect()
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        permissionVM.cnUiEvents.observe(viewLifecycleOwner, EventObserver {
            // The cast throws if an event's content is not an Int.
            if (it as Int == AbstractPermissionHandlerViewModel.PermissionUiEvents.DISMISS)
                handleDismissEvent()
            else handleActivityUiEvent(requireActivity(), it)
        })
    }

    private fun handleDismissEvent() {
        dismiss()
    }


}
