/*
 * Supplies view models to the messaging screens: inbox, draft and sent message activities each get
 * their own activity-scoped InboxViewModelImpl, cast unchecked to the requested type, while any
 * other activity and every fragment throw.
 */
package net.mirarel.connectnetwork.ui.messaging.inbox

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity

class InboxViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        //View model impl that deals with the inbox messages
        if(activity is InboxMessagesActivity) {
            // The viewModels delegate reuses the instance kept for this activity, so repeated
            // calls return the same view model.
            return activity.viewModels<InboxViewModelImpl>().value as T
        } else if(activity is DraftMessagesActivity) {
            return activity.viewModels<InboxViewModelImpl>().value as T
        } else if(activity is SentMessagesActivity) {
            return activity.viewModels<InboxViewModelImpl>().value as T
        } else {
            throw Exception("Invalid Activity has been used")
        }
    }

    /**
     * No fragment is accepted.
     */
    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        throw Exception("Invalid Fragment has been used")
    }
}
