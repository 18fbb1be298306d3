package net.mirarel.connectnetwork.ui

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * Gives a dialog or fragment the view model of the activity that hosts it.
 */
interface CNParentViewModelProvider {

    fun <T : ViewModel> requireParentViewModel(activity: Activity): T
}
