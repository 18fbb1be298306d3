/*
 * Returns the DraftMessagesViewModelImpl for a DraftMessagesActivity through the activity's
 * viewModels delegate; the Fragment overload is not meant to be called.
 */
package net.mirarel.connectnetwork.ui.messaging.draft

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class DraftMessagesViewModelProvider :
    CNViewModelProvider {

    override fun <T : ViewModel?> requireViewModel(_activity: Activity): T {
        // Any other activity type throws here, before the cast.
        if (_activity !is DraftMessagesActivity) throw Exception("Invalid Activity has been used")
        val activity = _activity as ComponentActivity
        // The viewModels lazy creates the ViewModel on first access and returns the same
        // activity-scoped instance after that; the result is cast unchecked to the caller's T.
        return activity.viewModels<DraftMessagesViewModelImpl>().value as T
    }

    override fun <T : ViewModel?> requireViewModel(fragment: Fragment): T {
        TODO("This should not be called")
    }
}
