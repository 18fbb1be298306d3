/*
 * Launches ChangePasscodeActivity through an activity result registry and reports its return
 * through a LiveData flag.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class ChangePasscodeContract @Inject constructor(
    registry: ActivityResultRegistry,
) {
    private val mHasRefreshedData = MutableLiveData(false)

    /**
     * The callback ignores the result code, so cancelling or backing out also sets the flag.
     */
    private val contract = registry.register(
        REGISTRY_KEY,
        ActivityResultContracts.StartActivityForResult()
    ) {
        mHasRefreshedData.postValue(true)
    }

    fun openChangePasscode(context: Context): LiveData<Boolean> {
        val intent = Intent(context, ChangePasscodeActivity::class.java)
        contract.launch(intent)
        // Every call returns the same LiveData, which stays true after the first return.
        return mHasRefreshedData
    }

    companion object {
        private const val REGISTRY_KEY = "Open Change Passcode Screen"
    }
}
