/*
 * Base view model for the permission dialog: it holds state for the layout to bind and two
 * abstract actions for subclasses, and delegates UI events to CNViewModelUiEventsImpl.
 */
package net.mirarel.connectnetwork.ui.permission

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelUiEvents
import net.mirarel.connectnetwork.ui.CNViewModelUiEventsImpl
import net.mirarel.connectnetwork.utils.PermissionsHelper

abstract class AbstractPermissionHandlerViewModel : ViewModel(), CNViewModelUiEvents by CNViewModelUiEventsImpl() {

    object PermissionUiEvents {
        const val DISMISS = 10001
    }

    /**
     * True only below Android 13 (TIRAMISU).
     */
    val shouldShowMediaPermissionImage = ObservableBoolean(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)

    val permissionsText = MutableLiveData(PermissionsHelper.attachmentPermissionTextResource())
    abstract fun handleCloseClick()
    abstract fun setLoginRedirect()



}
