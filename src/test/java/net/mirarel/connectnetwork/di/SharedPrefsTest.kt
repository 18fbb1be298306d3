/*
 * Checks that a session token written under the key securityToken through SharedPrefs is what
 * PreferencesHelper.getSessionId reads back, so both classes use the same store and key.
 */
package net.mirarel.connectnetwork.di

import net.mirarel.connectnetwork.utils.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPrefsTest {

    @Test
    fun sessionSavedThroughSharedPrefsIsTheOneTheLegacyHelperReads() {
        val context = RuntimeEnvironment.getApplication()
        SharedPrefs(context).updatePreferenceString(key = "securityToken", value = "session-1")
        assertEquals("session-1", PreferencesHelper.getSessionId(context))
    }
}
