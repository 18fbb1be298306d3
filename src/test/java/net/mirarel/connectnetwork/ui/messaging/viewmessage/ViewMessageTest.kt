/*
 * A Robolectric test on the xlarge layout opens the inbox from the messages hub and taps a row, so
 * the message pane loads its attachment. The only attachment is a VIDEO record whose data the
 * screen cannot show. The test passes once the download-failure toast has appeared.
 */
package net.mirarel.connectnetwork.ui.messaging.viewmessage

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.mobile_app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The tablet inbox shows a message beside the list (ViewMessageFragment), which downloads its attachment. */
@RunWith(RobolectricTestRunner::class)
class ViewMessageTest {
    @Test
    @Config(qualifiers = "xlarge")
    fun videoThatCannotBeShownIsToldInAToast() {
        StandInRun.reset()
        // After this the state holds a single attachment, a VIDEO with id 7101.
        AppRun.standIn("standin/state", """{"attachments": [{"attachmentID": 7101, "filename": "clip.mp4", "extension": "mp4", "type": "VIDEO", "_data": "AAAA"}]}""")
        val hub = AppRun.messagesHub()
        (hub.requireView().findViewById<TextView>(R.id.txt_messages_unread).parent as ViewGroup).getChildAt(0).performClick()
        val inbox = AppRun.start(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity()))
        // More than one item has to be present because position 1 is tapped next.
        val list = AppRun.waitFor { inbox.findViewById<RecyclerView>(R.id.id_list_mail_inbox)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        AppRun.row(list, 1).performClick()
        // showedToast searches every toast shown, not only the latest, so a later toast cannot
        // hide this one.
        AppRun.waitFor { ShadowToast.showedToast(inbox.getString(R.string.error_attachment_download_fail)).takeIf { it } }
    }
}
