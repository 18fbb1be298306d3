package net.mirarel.connectnetwork.ui.breakage.advpay.alerts

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNChildViewModelProvider

/**
 * The alerts fragment and its host activity share one view model scoped to the activity. The cast
 * to T is unchecked.
 */
class AdvancePayBreakageAlertsVMProvider : CNChildViewModelProvider {
    override fun <T : ViewModel> requireChildViewModel(activity: Activity): T {
        if (activity !is ComponentActivity) {
            throw Exception("Invalid Activity has been used")
        }
        @Suppress("UNCHECKED_CAST")
        return activity.viewModels<AdvancePayBreakageAlertsViewModelImpl>().value as T
    }
}
