/*
 * Hands out the read-message view model, created through Activity.viewModels, only to
 * ReadMessagesActivity; any other activity makes it throw.
 */
package net.mirarel.connectnetwork.ui.messaging.read

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class ReadMessageViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {

        if (activity is ReadMessagesActivity) {
            // Activity.viewModels returns the same instance for the activity's lifetime, including
            // across recreation.
            return activity.viewModels<ReadMessageViewModelImpl>().value as T
        } else {
            throw Exception("Invalid Activity has been used")
        }

    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
