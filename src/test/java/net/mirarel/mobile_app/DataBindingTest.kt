/*
 * Inflates the account-settings layout with data binding in a Robolectric activity, then binds a
 * test view model to it and runs the bindings. The test reads the email view once, changes the
 * LiveData, rebinds and reads the view again.
 */
package net.mirarel.mobile_app

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import net.mirarel.connectnetwork.ui.settings.account.AbstractAccountSettingsViewModel
import net.mirarel.mobile_app.databinding.ActivityAccountSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A data-binding layout inflated through DataBindingUtil shows its view model's LiveData value and follows its changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingTest {

    /**
     * Only email starts with a value, and getAccountData does nothing, so the test controls every
     * value the layout reads.
     */
    private class TestViewModel : AbstractAccountSettingsViewModel() {
        override val phoneNumber = MutableLiveData<String>()
        override val email = MutableLiveData("first@example.com")
        override val address = MutableLiveData<String>()
        override fun getAccountData() {}
    }

    @Test
    fun boundViewModelValueReachesTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ActivityAccountSettingsBinding>(
            activity.layoutInflater, R.layout.activity_account_settings, null, false)
        val viewModel = TestViewModel()
        // Without a lifecycle owner the binding does not observe LiveData, so the change made
        // further down would never reach the view.
        binding.lifecycleOwner = activity
        binding.accountViewModel = viewModel
        activity.setContentView(binding.root)
        // Runs the scheduled bindings now rather than on a later frame, so the text can be read at
        // once.
        binding.executePendingBindings()
        val email = activity.findViewById<TextView>(R.id.id_email_account)
        assertEquals("first@example.com", email.text.toString())

        viewModel.email.value = "second@example.com"
        // The new LiveData value only schedules a rebind, so this runs it before the second check.
        binding.executePendingBindings()
        assertEquals("second@example.com", email.text.toString())
    }
}
