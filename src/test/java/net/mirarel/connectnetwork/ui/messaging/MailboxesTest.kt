package net.mirarel.connectnetwork.ui.messaging

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class MailboxesTest {
    @Before fun seed() = StandInRun.reset()

    /** The box's list once loaded, laid out so its rows can be tapped. */
    private fun rows(a: Activity, id: Int = R.id.id_list_mail_inbox) =
        AppRun.waitFor { a.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            .apply { measure(0, 0); layout(0, 0, 1000, 2000) }

    private fun tap(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun body(a: Activity, id: Int) = AppRun.waitFor { a.findViewById<TextView>(id).text.toString().takeIf { it.isNotEmpty() } }

    @Test
    fun inboxListsOpensMessageWithAttachmentAndReplies() {
        val hub = AppRun.messagesHub()
        val unread = hub.requireView().findViewById<TextView>(R.id.txt_messages_unread)
        (unread.parent as ViewGroup).getChildAt(0).performClick()
        val inbox = AppRun.start(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity()))
        val list = rows(inbox)
        assertEquals(2, list.adapter!!.itemCount)
        tap(list, 1)
        val read = AppRun.start(ReadMessagesActivity::class.java, AppRun.nextStarted(inbox))
        assertEquals("Hi Tess, thanks for the photos.", body(read, R.id.id_email_body))
        AppRun.waitFor { read.findViewById<View>(R.id.id_image).takeIf { it.visibility == View.VISIBLE } }
        read.onOptionsItemSelected(RoboMenuItem(R.id.id_reply_email))
        val reply = AppRun.nextStarted(read)
        assertEquals(CreateNewEmailActivity::class.java.name, reply.component!!.className)
        assertEquals("REPLY", reply.getStringExtra("manageCreateBoxType"))
    }

    @Test
    fun sentBoxListsAndOpensASentMessage() {
        AppRun.standIn("Messaging/SendEmail", """{"contactId": 6001, "subject": "Sunday", "message": "See you on Sunday"}""")
        val hub = AppRun.messagesHub()
        hub.requireView().findViewById<View>(R.id.txt_messages_sent).performClick()
        val sent = AppRun.start(SentMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity()))
        val list = rows(sent)
        assertEquals(1, list.adapter!!.itemCount)
        tap(list, 0)
        val read = AppRun.start(ReadMessagesActivity::class.java, AppRun.nextStarted(sent))
        assertEquals("SENT", read.intent.getStringExtra("manageMailBoxType"))
        assertEquals("See you on Sunday", body(read, R.id.id_email_body))
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun tabletInboxShowsMessageBesideListWithDownloadedPhotoAndReplies() {
        val hub = AppRun.messagesHub()
        val unread = hub.requireView().findViewById<TextView>(R.id.txt_messages_unread)
        (unread.parent as ViewGroup).getChildAt(0).performClick()
        val inbox = AppRun.start(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity()))
        tap(rows(inbox), 1)
        assertEquals("Hi Tess, thanks for the photos.", body(inbox, R.id.draft_body))
        val view = inbox.supportFragmentManager.findFragmentById(R.id.message_fragment) as ViewMessageFragment
        // DownloadImageService hands the photo's place (id 7101) to the pane, which shows it and opens it on a tap
        assertTrue(AppRun.waitFor { view.videoPath }.endsWith("/7101.png"))
        inbox.findViewById<View>(R.id.button_reply_email).performClick()
        val reply = AppRun.nextStarted(inbox)
        assertEquals(CreateNewEmailActivity::class.java.name, reply.component!!.className)
        assertEquals("REPLY", reply.getStringExtra("manageCreateBoxType"))
    }
}
