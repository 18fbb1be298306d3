/*
 * Supplies the message-viewing view model to the draft, sent and inbox message activities, each
 * getting an activity-scoped instance from the viewModels delegate. Any other activity makes the
 * lookup throw, and the fragment overload is not implemented.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity

class ViewMessageViewModelProvider : CNViewModelProvider {

    override fun <T : ViewModel> requireViewModel(activity: Activity): T {

        // Each branch smart-casts the activity so viewModels can be called on it. Because the cast
        // to T is unchecked, callers must request a type that ViewMessageViewModelImpl satisfies.
        when (activity) {

            is DraftMessagesActivity -> {

                // Reading value from the lazy delegate returns the instance kept for this
                // activity, creating it on first access.
                return activity.viewModels<ViewMessageViewModelImpl>().value as T

            }

            is SentMessagesActivity -> {

                return activity.viewModels<ViewMessageViewModelImpl>().value as T

            }

            is InboxMessagesActivity -> {

                return activity.viewModels<ViewMessageViewModelImpl>().value as T

            }

            else -> throw Exception("Invalid Activity has been used")

        }

    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {

        TODO("This should not be called")

    }

}
