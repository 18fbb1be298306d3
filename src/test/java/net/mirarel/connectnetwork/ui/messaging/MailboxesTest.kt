package net.mirarel.connectnetwork.ui.messaging

import android.app.Activity
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileNotFoundException
import java.time.Duration
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.ui.messaging.create.CreateNewEmailActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxFragment
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.read.ReadMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.sent.SentMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.viewmessage.ViewMessageFragment
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Registers DeviceMediaStore for every test in the class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MailboxesTest.DeviceMediaStore::class])
class MailboxesTest {
    /** MediaStore's picture read as on a device, from what the Uri names: a missing file, or a bare path (no provider), is no picture (Robolectric's own makes one up). */
    @Implements(MediaStore.Images.Media::class)
    class DeviceMediaStore {
        companion object {
            @JvmStatic @Implementation
            fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? {
                // A Uri without a scheme has no provider to open, so it throws
                // FileNotFoundException.
                if (url.scheme == null) throw FileNotFoundException("No content provider: $url")
                // Decodes the stream; the result is null when the stream cannot be opened or does
                // not decode as an image.
                return cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) }
            }
        }
    }

    @Before fun seed() = StandInRun.reset()

    /** The box's list once loaded. */
    private fun rows(a: Activity, id: Int = R.id.id_list_mail_inbox) =
        AppRun.waitFor { a.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    private fun tap(list: RecyclerView, position: Int) = AppRun.row(list, position).performClick()

    /** Attachment downloads the stand-in served (its log). */
    private fun downloads() = File("target/stubs/server.log").readLines().count { it.startsWith("GET media.example/webapp/BinaryData") }

    /** On a tablet, the inbox's first message opened in the pane beside the list. */
    private fun tabletMessage(): Pair<InboxMessagesActivity, ViewMessageFragment> {
        val hub = AppRun.messagesHub()
        val unread = hub.requireView().findViewById<TextView>(R.id.txt_messages_unread)
        (unread.parent as ViewGroup).getChildAt(0).performClick()
        // Starts the activity from the intent the hub fired, as the system would.
        val inbox = AppRun.start(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity()))
        // Row 1 is the seed message that carries the photo attachment.
        tap(rows(inbox), 1)
        assertEquals("Hi Tess, thanks for the photos.", body(inbox, R.id.draft_body))
        // On a tablet the message is shown in the message_fragment pane, not in a new activity.
        return inbox to inbox.supportFragmentManager.findFragmentById(R.id.message_fragment) as ViewMessageFragment
    }

    /**
     * Waits for non-empty text, since the body is filled after the message loads.
     */
    private fun body(a: Activity, id: Int) = AppRun.waitFor { a.findViewById<TextView>(id).text.toString().takeIf { it.isNotEmpty() } }

    @Test
    fun inboxListsOpensMessageWithAttachmentAndReplies() {
        val hub = AppRun.messagesHub()
        val unread = hub.requireView().findViewById<TextView>(R.id.txt_messages_unread)
        (unread.parent as ViewGroup).getChildAt(0).performClick()
        val inbox = AppRun.start(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity()))
        val list = rows(inbox)
        // The seed inbox holds two messages.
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
    fun inboxThatWasEmptyDropsItsNoMessagesTextWhenMailArrives() {
        // Keeps the seed messages so they can be put back after the empty inbox is shown.
        val mail = AppRun.standIn("standin/state")["messages"]
        AppRun.standIn("standin/state", """{"messages": []}""")
        val hub = AppRun.messagesHub()
        val unread = hub.requireView().findViewById<TextView>(R.id.txt_messages_unread)
        (unread.parent as ViewGroup).getChildAt(0).performClick()
        // buildActivity is used instead of AppRun.start so the test can drive the lifecycle by
        // hand later.
        val screen = Robolectric.buildActivity(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity())).setup()
        val empty = AppRun.waitFor { screen.get().findViewById<View>(R.id.id_no_messages).takeIf { it.visibility == View.VISIBLE } }
        AppRun.standIn("standin/state", """{"messages": $mail}""")
        screen.pause().stop().restart().start().resume() // back on the inbox, which loads again
        assertEquals(2, rows(screen.get()).adapter!!.itemCount)
        // Gives delayed view updates 200 ms to run before the "no messages" view is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNotEquals(View.VISIBLE, empty.visibility)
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
        val before = downloads()
        val (inbox, view) = tabletMessage()
        // DownloadImageService fetches the photo (id 7101) from the stand-in and hands its place to the pane, which shows it
        assertTrue(AppRun.waitFor { view.videoPath }.endsWith("/7101.png"))
        // The attachment must be fetched once, not zero times or twice.
        assertEquals(before + 1, downloads())
        AppRun.waitFor { view.requireView().findViewById<ImageView>(R.id.draft_image).drawable }
        inbox.findViewById<View>(R.id.button_reply_email).performClick()
        val reply = AppRun.nextStarted(inbox)
        assertEquals(CreateNewEmailActivity::class.java.name, reply.component!!.className)
        assertEquals("REPLY", reply.getStringExtra("manageCreateBoxType"))
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun tabletInboxRecreatedKeepsOneListAndOneMessagePane() {
        val hub = AppRun.messagesHub()
        val unread = hub.requireView().findViewById<TextView>(R.id.txt_messages_unread)
        (unread.parent as ViewGroup).getChildAt(0).performClick()
        val screen = Robolectric.buildActivity(InboxMessagesActivity::class.java, AppRun.nextStarted(hub.requireActivity())).setup()
        // Opens message 1 and waits for its body before recreating, so the recreate happens with
        // the pane already filled.
        tap(rows(screen.get()), 1)
        body(screen.get(), R.id.draft_body)
        val inbox = screen.recreate().get()
        // Taps row 0 in the recreated activity; after a second of idling, exactly one list
        // fragment and one message pane must exist.
        tap(rows(inbox), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fragments = inbox.supportFragmentManager.fragments
        assertEquals(1, fragments.count { it is InboxFragment })
        assertEquals(1, fragments.count { it is ViewMessageFragment })
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun tabletInboxDownloadsAVideoAndMakesItsThumbnail() {
        // Replaces attachment 7101 with a VIDEO entry named clip.mp4, so the download saves a clip
        // instead of a picture.
        AppRun.standIn("standin/put", """{"attachments": [{"attachmentID": 7101, "filename": "clip.mp4", "extension": "mp4", "type": "VIDEO", "_data": "AAAAGGZ0eXBtcDQy"}]}""")
        // what a device's decoder reads from the downloaded clip, opened by its path (thumbnail) or its descriptor (the pane's picture loader)
        val clip = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "7101.mp4").path
        // Maps every descriptor-based data source to the clip's path, so the metadata and frames
        // added under that path are found either way.
        DataSource.setFileDescriptorTransform { _, _ -> clip }
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8")
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8")
        // The clip is 8 by 8 pixels and 1000 ms long.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        // The same frame is served whether it is asked for at 500000 microseconds, half of the
        // 1000 ms duration, or at -1.
        for (at in listOf(500000L, -1L)) ShadowMediaMetadataRetriever.addFrame(clip, at, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val before = downloads()
        val (inbox, view) = tabletMessage()
        // The pane's videoPath must be the clip saved in the app's movies folder.
        assertEquals(clip, AppRun.waitFor { view.videoPath })
        assertEquals(before + 1, downloads())
        // A failed download would leave the download-failure toast as the latest toast.
        assertNotEquals(inbox.getString(R.string.error_attachment_download_fail), ShadowToast.getTextOfLatestToast())
        AppRun.waitFor { view.requireView().findViewById<ImageView>(R.id.draft_image).drawable }
    }
}
