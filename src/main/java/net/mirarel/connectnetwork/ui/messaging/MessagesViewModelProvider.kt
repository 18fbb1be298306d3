/*
 * Gives the messages screen its view model, and only a MessagesFragment can request one.
 */
package net.mirarel.connectnetwork.ui.messaging

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelProvider

class MessagesViewModelProvider: CNViewModelProvider {
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        TODO("This should not be called")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        if(fragment !is MessagesFragment) {
            // Only MessagesFragment is supported by this provider
            throw Exception("Invalid Activity has been used")
        }
        // The lazy delegate is first read at the return, so the model is fetched or created then.
        // T is erased, so a wrong T fails only at the caller.
        val viewModelImpl by fragment.viewModels<MessagesViewModelImpl>()
        @Suppress("UNCHECKED_CAST")
        return viewModelImpl as T
    }
}
