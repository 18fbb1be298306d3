package net.mirarel.connectnetwork.ui.menu

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * Provides AbstractMenuViewModel object to Activities and Fragments
 */
interface CNMenuViewModelProvider {

    /**
     * T is inferred at the call site, for example val vm: AbstractMenuViewModel =
     * requireMenuViewModel(activity).
     */
    fun <T : ViewModel> requireMenuViewModel(activity: Activity): T

}
