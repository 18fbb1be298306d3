/*
 * Opens the AdvancePay settings screen through the Activity Result API and reports whether it
 * finished with RESULT_OK. The launcher is registered once, when the class is built from the
 * injected registry.
 */
package net.mirarel.connectnetwork.ui.breakage.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class AdvancePaySettingsContract @Inject constructor(
    registry: ActivityResultRegistry
) {
    private val mHasRefreshedData = MutableLiveData<Boolean>(null)
    private val contract =
        registry.register(
            REGISTRY_KEY,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            mHasRefreshedData.postValue(result.resultCode == Activity.RESULT_OK)
        }

    fun openAdvancePaySettings(context: Context): LiveData<Boolean> {
        val intent = Intent(context, AdvancePaySettingsActivity::class.java)
        contract.launch(intent)

        // The same LiveData is returned on every call. It holds null until a result arrives, so
        // observers from earlier calls also see later results.
        return mHasRefreshedData
    }

    companion object {
        private const val REGISTRY_KEY = "Open AdvancePay Setting Screen"
    }
}
