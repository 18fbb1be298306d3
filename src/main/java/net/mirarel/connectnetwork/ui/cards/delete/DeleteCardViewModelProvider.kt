/*
 * Supplies the card-deletion dialog's view model, created lazily and scoped to a
 * DeleteCardDialogFragment through viewModels; every other caller gets an exception.
 */
package net.mirarel.connectnetwork.ui.cards.delete

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import net.mirarel.connectnetwork.ui.CNViewModelProvider

class DeleteCardViewModelProvider : CNViewModelProvider {

  override fun <T : ViewModel> requireViewModel(_activity: Activity): T {
    TODO("This should not be called")
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> requireViewModel(_fragment: Fragment): T {
    if (_fragment is DeleteCardDialogFragment) {
      // The cast to T is unchecked, so callers must request DeleteCardViewModelImpl or a supertype
      // of it.
      return _fragment.viewModels<DeleteCardViewModelImpl>().value as T
    } else {
      throw Exception("Invalid Fragment has been used")
    }
  }
}
