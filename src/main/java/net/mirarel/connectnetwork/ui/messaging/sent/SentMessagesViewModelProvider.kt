/*
 * Supplies the sent-messages view model to callers holding an activity. It returns the
 * SentMessagesViewModelImpl bound to a SentMessagesActivity, throws for any other activity, and
 * has no fragment implementation.
 */
package net.mirarel.connectnetwork.ui.messaging.sent

import android.app.Activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelProvider

class SentMessagesViewModelProvider: CNViewModelProvider {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> requireViewModel(activity: Activity): T {
        if(activity is SentMessagesActivity) {
            // T is erased, so a wrong T fails only where the caller uses the result.
            return activity.viewModels<SentMessagesViewModelImpl>().value as T
        }
        throw Exception("Invalid Activity has been used")
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
