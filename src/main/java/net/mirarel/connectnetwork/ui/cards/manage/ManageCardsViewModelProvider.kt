/*
 * Supplies the card-management screen's view model from a fragment; only a ManageCardsFragment is
 * accepted, and the activity overload is not supported.
 */
package net.mirarel.connectnetwork.ui.cards.manage

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class ManageCardsViewModelProvider : CNViewModelProvider {
    override fun <T : ViewModel?> requireViewModel(_activity: Activity): T {
        TODO("This should not be called")
    }

    override fun <T : ViewModel?> requireViewModel(_fragment: Fragment): T {
        if (_fragment !is ManageCardsFragment) throw Exception("Invalid Fragment has been used")
        // The view model is scoped to the fragment and cast to whatever T the caller asks for, so
        // T must be a supertype of ManageCardsViewModelImpl.
        return _fragment.viewModels<ManageCardsViewModelImpl>().value as T
    }
}
