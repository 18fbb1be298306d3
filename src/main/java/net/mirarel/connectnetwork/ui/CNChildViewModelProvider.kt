package net.mirarel.connectnetwork.ui

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * Gives an activity the view model of a child fragment it embeds, scoped to the activity.
 */
interface CNChildViewModelProvider {

    fun <T : ViewModel> requireChildViewModel(activity: Activity): T
}
