package net.mirarel.connectnetwork.ui

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import net.mirarel.connectnetwork.service.remote.DataHandler
import net.mirarel.connectnetwork.ui.base.BaseActivity
import net.mirarel.connectnetwork.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * An expired-token answer handled by a screen's view model reaches the screen as event 3004,
 * which ActivityEventsHandlerImpl turns into the logout dialog; OK there opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredTest {

    class Screen : BaseActivity(), ActivityEventsHandler by ActivityEventsHandlerImpl()

    @Test
    fun expiredTokenLeadsThroughLogoutDialogToLogin() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val uiEvents = CNViewModelUiEventsImpl()
        uiEvents.cnUiEvents.observe(screen, EventObserver { screen.handleActivityUiEvent(screen, it) })

        CNViewModelNetworkHandlerImpl().handleDataHandlerErrors(
            response = DataHandler.TOKEN_EXPIRED<Any>(),
            handleMessage = uiEvents::handleToastMessage,
            handleUiEvent = uiEvents::handleUiEvent
        )
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivity::class.java.name,
            shadowOf(screen).nextStartedActivityForResult.intent.component?.className)
    }
}
