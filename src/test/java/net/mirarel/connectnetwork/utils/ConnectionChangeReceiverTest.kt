/*
 * Sends the connectivity-change broadcast to the app and idles the main looper, so the receiver
 * runs before the latest toast is read. The ConnectivityManager shadow is changed before a
 * broadcast to set which networks look present.
 */
package net.mirarel.connectnetwork.utils

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The manifest's connectivity receiver: a change that leaves no network shows the toast; one that keeps a network shows none. */
@RunWith(RobolectricTestRunner::class)
class ConnectionChangeReceiverTest {

    @Test
    fun connectionLossShowsToast() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // With the shadow's network state left as it starts, the broadcast produces no toast.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())

        // Clearing both the active network and the mobile network info leaves nothing, and the
        // broadcast now shows the server error text.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.common_server_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lossWithDisconnectedMobileShowsToast() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        // Mobile info exists but is disconnected: mobile type, subtype 0, available, state
        // DISCONNECTED; without an active network this also counts as a loss.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.common_server_error), ShadowToast.getTextOfLatestToast())
    }
}
