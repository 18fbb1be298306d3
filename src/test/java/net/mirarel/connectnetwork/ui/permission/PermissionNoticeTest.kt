/*
 * Checks when the home screen shows the permissions notice dialog and what closing it writes to
 * preferences. home signs in and waits for the home fragment before anything is inspected. The
 * first test leaves camera and storage permissions ungranted; the second grants both before
 * sign-in and expects no dialog.
 */
package net.mirarel.connectnetwork.ui.permission

import android.Manifest
import android.content.Context
import android.view.View
import androidx.preference.PreferenceManager
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.ui.menu.MenuActivity
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionNoticeTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun home(): MenuActivity {
        val menu = AppRun.signIn()
        AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("HomeFragment") }
        return menu
    }

    @Test
    fun shownOnHomeWithMessagingAndNoMediaPermissionThenClosed() {
        val menu = home()
        // Waits for the fragment and then for its view, because the close button exists only once
        // the view is created.
        val dialog = AppRun.waitFor { menu.supportFragmentManager.findFragmentByTag("PermissionsDialog") as PermissionHandlerDialog? }
        AppRun.waitFor { dialog.view }
        // The dialog cannot be dismissed by back or an outside tap, so the close button is the way
        // out.
        assertFalse(dialog.isCancelable)
        dialog.requireView().findViewById<View>(R.id.btn_permissions_close).performClick()
        // Unit.takeIf turns the removal check into a non-null value, which ends waitFor once the
        // dialog fragment is gone.
        AppRun.waitFor { Unit.takeIf { menu.supportFragmentManager.findFragmentByTag("PermissionsDialog") == null } }
        // Closing stores passcodeDemo as the string true and sets Login in the passcode file to
        // false; the getBoolean default of true fails the check if Login was never written.
        assertEquals("true", prefs.getString("passcodeDemo", null))
        assertFalse(app.getSharedPreferences("passcode", Context.MODE_PRIVATE).getBoolean("Login", true))
    }

    @Test
    fun notShownWhenCameraAndStorageAreGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val menu = home()
        // Home has made its choice once it records that the notice was considered this session
        AppRun.waitFor { prefs.getString("passcodeDemoSession", null) }
        assertNull(menu.supportFragmentManager.findFragmentByTag("PermissionsDialog"))
    }
}
