/*
 * Robolectric tests drive the compose screen from sign-in to a sent or saved message, then read
 * the result back from AppRun.standIn("standin/state"). Each test opens CreateNewEmailActivity
 * from the menu's compose item or from a hand-built intent. It waits in ready() for a chosen
 * contact and a price, may pick a message type and an attachment, and then writes. Pressing send
 * moves the view flipper to its second page, where ticking the terms and pressing verify sends.
 * Sent and saved messages are found by type in the state's messages list, and the charge shows as
 * the balance under key 1001 dropping from 10.
 */
package net.mirarel.connectnetwork.ui.messaging.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.provider.OpenableColumns
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog as XDialog
import android.app.AlertDialog
import java.io.File
import java.time.Duration
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.connectnetwork.ui.deposits.purchasecredits.PurchaseCreditsActivity
import net.mirarel.connectnetwork.ui.inmates.add.AddAnInmateActivity
import net.mirarel.connectnetwork.ui.messaging.draft.DraftMessagesActivity
import net.mirarel.connectnetwork.ui.messaging.inbox.InboxMessagesActivity
import net.mirarel.connectnetwork.utils.PreferencesHelper
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    /**
     * Runs before each test, ahead of any AppRun.standIn edits the test makes, so those edits
     * build on the reset state.
     */
    @Before fun seed() = StandInRun.reset()

    /** Signed in, the menu's compose icon (balances from the stand-in). */
    private fun compose(): CreateNewEmailActivity {
        val menu = AppRun.signIn()
        menu.onOptionsItemSelected(RoboMenuItem(R.id.id_create_email))
        // The intent recorded from the menu's compose item is launched as is, so the screen gets
        // whatever extras the menu put in it.
        return AppRun.start(CreateNewEmailActivity::class.java, AppRun.nextStarted(menu))
    }

    private fun vm(a: CreateNewEmailActivity) = a.requireViewModel<AbstractCreateNewEmailViewModel>(a)

    /** The only contact is chosen once its facility's options and price are in. */
    private fun ready(a: CreateNewEmailActivity) = AppRun.waitFor { vm(a).messagePrice.value?.takeIf { vm(a).selectedContact != null } }

    /** Compose, ready to write, with the camera allowed and message type [position] chosen. */
    private fun composeWithType(position: Int): CreateNewEmailActivity {
        // With both permissions granted up front, Add Attachment goes straight to the
        // camera-or-gallery question; one test denies them again to cover the other path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val a = compose()
        ready(a)
        // The type list fills after the screen opens; waiting for more than position entries means
        // position 3 needs at least four types loaded.
        AppRun.waitFor { a.findViewById<Spinner>(R.id.spinner_message_type).adapter?.takeIf { it.count > position } }
        a.findViewById<Spinner>(R.id.spinner_message_type).setSelection(position)
        // Waiting on the view model's selectedMessageTypePosition, not on the spinner, shows that
        // the screen's own listener saw the choice.
        AppRun.waitFor { vm(a).selectedMessageTypePosition.value?.takeIf { it == position } }
        return a
    }

    private fun write(a: CreateNewEmailActivity, subject: String, body: String) {
        a.findViewById<EditText>(R.id.draft_subject).setText(subject)
        a.findViewById<EditText>(R.id.draft_body).setText(body)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the screen's double-tap guard
    }

    /** The shown dialog with this message (the progress dialog may be shown over it). */
    private fun dialog(message: String) = AppRun.waitFor {
        // Only android.app.AlertDialog instances are searched, and the last match in the shown
        // list is returned.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { shadowOf(it).message?.toString() == message }
    }

    /** The title bar's Add Attachment (offered once the message type and contact allow it), then the gallery's [picked]. */
    private fun attach(a: CreateNewEmailActivity, question: Int, picked: Uri) {
        // Polls the shadow's options menu until it contains the attachment item, then fires that
        // item as a tap would.
        AppRun.waitFor { shadowOf(a).optionsMenu?.takeIf { it.findItem(R.id.id_add_picture) != null } }.performIdentifierAction(R.id.id_add_picture, 0)
        dialog(a.getString(question)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick() // gallery
        // Runs the work posted by the click, so the picker start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Starts without an action are skipped until the picker's intent is found; the sequence
        // ends at null, so first throws if no started intent has an action.
        val pick = generateSequence { shadowOf(a).nextStartedActivityForResult }.first { it.intent.action != null }
        // Hands the picked Uri back as the picker's OK result, the way the gallery would answer.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(a).nextStartedActivity // the picker's start, as the plain start list also holds it
    }

    /**
     * An 8×8 PNG gives the screen a real image to decode; the file name is fixed, so a second call
     * in one test overwrites it.
     */
    private fun photo(a: CreateNewEmailActivity) = File(a.cacheDir, "pic.png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Page 0 is the compose form and page 1 holds the terms box and the total credits, which the
     * tests wait for after pressing send.
     */
    private fun step(a: CreateNewEmailActivity) = a.findViewById<ViewFlipper>(R.id.id_view_flipper_new_email).displayedChild

    /**
     * Fetched fresh on each call, so it reflects every send or save made so far, for example
     * OUTBOX for sent and DRAFT for saved.
     */
    private fun messages(type: String) = AppRun.standIn("standin/state")["messages"].asJsonArray.map { it.asJsonObject }.filter { it["type"].asString == type }

    /**
     * After the reset this balance is 10, as the refused-send test confirms by expecting 10 when
     * nothing went out.
     */
    private fun stamps() = AppRun.standIn("standin/state")["stampBalances"].asJsonObject["1001"].asInt

    @Test
    fun newTextMessageChargesStampsAndLandsInSent() {
        val a = compose()
        ready(a)
        write(a, "Visit", "See you on Sunday.")
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        // Send with a valid draft only flips to page 1; nothing is charged until verify is
        // pressed.
        AppRun.waitFor { step(a).takeIf { it == 1 } }
        // A text-only message costs one stamp, shown here as a total of 1.
        assertEquals(a.getString(R.string.review_total_credits, "1"), a.findViewById<android.widget.TextView>(R.id.total_credits).text.toString())
        a.findViewById<CheckBox>(R.id.checkbox_agree_terms_email).performClick()
        a.findViewById<Button>(R.id.button_email_send_verify).performClick()
        assertEquals(InboxMessagesActivity::class.java.name, AppRun.nextStarted(a).component!!.className)
        assertEquals(a.getString(R.string.email_sent), ShadowToast.getTextOfLatestToast())
        assertEquals("See you on Sunday.", messages("OUTBOX").single()["body"].asString)
        // The seeded 10 minus the 1 shown as the total leaves 9.
        assertEquals(9, stamps())
    }

    @Test
    fun emptyMessageAndUntickedTermsAreRefused() {
        val a = compose()
        ready(a)
        write(a, "Visit", "")
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        // A fixed idle is used instead of waitFor because the expected result is that nothing
        // changes and the flipper stays on page 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, step(a))
        // The error is held in the view model as a string resource id and compared as an Int.
        assertEquals(R.string.error_field_required, vm(a).draftMessageError.value)
        write(a, "Visit", "Hello")
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        AppRun.waitFor { step(a).takeIf { it == 1 } }
        // The terms box is left unticked, so verify has to stop with termsCheckedError.
        a.findViewById<Button>(R.id.button_email_send_verify).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.string.error_field_required, vm(a).termsCheckedError.value)
        assertTrue(messages("OUTBOX").isEmpty())
        // Nothing was charged: the balance is still 10.
        assertEquals(10, stamps())
    }

    @Test
    fun photoDraftUploadsThenEditDownloadsAndDeletes() {
        val a = composeWithType(1) // photo and text
        // navigate_camera_gallery is the question asked for photo types; the video test passes
        // navigate_video_gallery instead.
        attach(a, R.string.navigate_camera_gallery, Uri.fromFile(photo(a)))
        // isImageLoaded is read through get(), and takeIf turns false into null so the wait goes
        // on until the image is in.
        AppRun.waitFor { vm(a).isImageLoaded.get().takeIf { it } }
        write(a, "Photo", "A picture of the garden")
        a.findViewById<Button>(R.id.button_save_as_drafts).performClick()
        // Saving leaves the compose screen; the recorded Drafts intent is launched by hand to
        // continue there.
        val drafts = AppRun.start(DraftMessagesActivity::class.java, AppRun.nextStarted(a))
        val saved = messages("DRAFT").single()
        assertEquals("A picture of the garden", saved["body"].asString)
        // The saved draft links one attachment, which shows the photo was uploaded with it.
        assertEquals(1, saved["attachments"].asJsonArray.size())
        // the Drafts box lists it; a tap edits it with its photo downloaded, then it is deleted
        val rows = AppRun.waitFor { drafts.findViewById<android.widget.ListView>(R.id.id_list_mail_inbox).takeIf { (it.adapter?.count ?: 0) > 0 } }
        // getView builds row 0 directly, so the click works even if the list has not laid out its
        // children.
        rows.performItemClick(rows.adapter.getView(0, null, rows), 0, 0)
        val edit = AppRun.start(CreateNewEmailActivity::class.java, AppRun.nextStarted(drafts))
        // Waiting for isImageLoaded on the newly opened screen shows the draft's photo was
        // downloaded again.
        AppRun.waitFor { vm(edit).isImageLoaded.get().takeIf { it } }
        assertEquals("A picture of the garden", edit.findViewById<EditText>(R.id.draft_body).text.toString())
        edit.findViewById<android.view.View>(R.id.delete_draft).performClick()
        dialog(edit.getString(R.string.delete_draft_message)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the delete finish and the screen record its start of the Drafts list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DraftMessagesActivity::class.java.name, AppRun.nextStarted(edit).component!!.className)
        assertTrue(messages("DRAFT").isEmpty())
    }

    @Test
    fun photoFromACloudProviderWhoseNameHasAFolderIsCopiedAndShown() {
        val a = composeWithType(1) // photo and text
        // A content URI rather than a file URI; the last assertion expects its bytes to be copied
        // into the cache.
        val picked = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/IMG_1")
        // The cursor answers only DISPLAY_NAME, at column 0, and gives a name with a folder part:
        // Camera/IMG_1.jpg.
        shadowOf(a.contentResolver).setCursor(picked, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndex(column: String) = if (column == OpenableColumns.DISPLAY_NAME) 0 else -1
            override fun getString(index: Int) = "Camera/IMG_1.jpg"
            override fun close() {}
        })
        // The content resolver serves the PNG from photo() as the stream behind the URI.
        shadowOf(a.contentResolver).registerInputStream(picked, photo(a).inputStream())
        attach(a, R.string.navigate_camera_gallery, picked)
        AppRun.waitFor { vm(a).isImageLoaded.get().takeIf { it } }
        // Only the last path segment is kept: Camera/IMG_1.jpg becomes cacheDir/IMG_1.jpg,
        // prefixed with file:.
        assertEquals("file:" + File(a.cacheDir, "IMG_1.jpg").path, vm(a).photoPath)
    }

    @Test
    fun attachWorksOnceARefusedPermissionIsGrantedInSettings() {
        val a = composeWithType(1) // photo and text
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // the camera not asked yet, notifications refused for good earlier
        app.denyPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        PreferencesHelper.setfirstTimeAskingPermission(a, Manifest.permission.POST_NOTIFICATIONS, false)
        val menu = AppRun.waitFor { shadowOf(a).optionsMenu?.takeIf { it.findItem(R.id.id_add_picture) != null } }
        // First tap while both permissions are denied; nothing is asserted here, but the screen
        // must stay able to try again.
        menu.performIdentifierAction(R.id.id_add_picture, 0)
        // both granted later in the system settings: Add Attachment offers camera or gallery
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        // Second tap after both permissions are granted; the test passes only once dialog() finds
        // the camera-or-gallery question.
        menu.performIdentifierAction(R.id.id_add_picture, 0)
        dialog(a.getString(R.string.navigate_camera_gallery))
    }

    @Test
    fun videoMessageUploadsItsClipAndChargesTheVideoPrice() {
        val a = composeWithType(3) // video and text
        // 2048 bytes of counting values; the media retriever's shadow reports the metadata
        // registered below instead of reading the file.
        val clip = File(a.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // what the device's media decoder would report for the clip
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8")
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8")
        ShadowMediaMetadataRetriever.addMetadata(clip.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        // The frame sits at 500000 microseconds, halfway through the 1000 ms duration.
        ShadowMediaMetadataRetriever.addFrame(clip.absolutePath, 500000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        attach(a, R.string.navigate_video_gallery, Uri.fromFile(clip))
        AppRun.waitFor { vm(a).isVideoLoaded.get().takeIf { it } }
        write(a, "Clip", "The kids at the park")
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        AppRun.waitFor { step(a).takeIf { it == 1 } }
        a.findViewById<CheckBox>(R.id.checkbox_agree_terms_email).performClick()
        a.findViewById<Button>(R.id.button_email_send_verify).performClick()
        assertEquals(InboxMessagesActivity::class.java.name, AppRun.nextStarted(a).component!!.className)
        val state = AppRun.standIn("standin/state")
        // The sent message's single attachment id is looked up in the state's attachments list to
        // check its type.
        val id = messages("OUTBOX").single()["attachments"].asJsonArray.single().asLong
        assertEquals("VIDEO", state["attachments"].asJsonArray.map { it.asJsonObject }.single { it["attachmentID"].asLong == id }["type"].asString)
        assertEquals(6, stamps()) // 1 for the text, 3 for the video
    }

    @Test
    fun noContactsOffersAddContact() {
        // Replacing the contacts with an empty list makes the screen offer Add Contact instead of
        // a recipient.
        AppRun.standIn("standin/state", """{"contacts": []}""")
        val a = compose()
        dialog(a.getString(R.string.no_contacts)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val add = AppRun.nextStarted(a)
        assertEquals(AddAnInmateActivity::class.java.name, add.component!!.className)
        // getBooleanExtra defaults to false, so the assertion fails if the extra is missing.
        assertTrue(add.getBooleanExtra("addInmateAsContact", false))
    }

    @Test
    fun notEnoughCreditsOffersBuyCredits() {
        AppRun.standIn("Messaging/AddContact", """{"offenderConnectSiteId": 1003, "inmateId": "I9003"}""") // no stamps at Birch
        val a = compose()
        // Waiting for exactly three entries, the Select prompt and two contacts, ensures the added
        // contact has arrived before it is chosen.
        val contacts = AppRun.waitFor { a.findViewById<Spinner>(R.id.spinner_contacts_draft).takeIf { (it.adapter?.count ?: 0) == 3 } }
        contacts.setSelection(2) // Paul Smith, after "Select" and John Q Carter
        // Choosing a contact whose site has no stamps raises the no-credits dialog, and its
        // positive button leads to buying credits.
        dialog(a.getString(R.string.no_credits_for_email)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val buy = AppRun.nextStarted(a)
        assertEquals(PurchaseCreditsActivity::class.java.name, buy.component!!.className)
        assertEquals("composeRedirect", buy.getStringExtra("activityRedirectParameter"))
    }

    @Test
    fun sendIsRefusedWhenStampsDoNotCoverThePrice() {
        // Zero stamps under key 1001, against the one-stamp price a text message costs.
        AppRun.standIn("standin/state", """{"stampBalances": {"1001": 0}}""")
        val a = compose()
        ready(a)
        write(a, "Visit", "See you on Sunday.")
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        AppRun.waitFor { step(a).takeIf { it == 1 } }
        a.findViewById<CheckBox>(R.id.checkbox_agree_terms_email).performClick()
        a.findViewById<Button>(R.id.button_email_send_verify).performClick()
        // Polls the latest toast until it shows the insufficient-credits message; the check below
        // confirms nothing went out.
        AppRun.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == a.getString(R.string.contact_insufficient_credits_message) } }
        assertTrue(messages("OUTBOX").isEmpty())
    }

    @Test
    fun replyGoesToTheSenderWithItsSubjectAndLandsInSent() {
        val menu = AppRun.signIn()
        val gson = com.google.gson.Gson()
        // The first INBOX header, turned into HeaderData with Gson, becomes the manageMailBox
        // extra that the reply is built from.
        val header = gson.fromJson(AppRun.standIn("Messaging/GetHeaders", """{"messageType": "INBOX"}""")["headers"].asJsonArray[0], HeaderData::class.java)
        // The TypeToken keeps the ArrayList's element type, so Gson builds StampBalanceData items
        // rather than maps.
        val balances: ArrayList<StampBalanceData> = gson.fromJson(AppRun.standIn("Messaging/GetStampBalances")["balances"], object : com.google.gson.reflect.TypeToken<ArrayList<StampBalanceData>>() {}.type)
        // the intent the message reader's Reply builds
        val a = AppRun.start(CreateNewEmailActivity::class.java, Intent(menu, CreateNewEmailActivity::class.java)
            .putExtra("manageGetStampBalanceList", balances).putExtra("manageCreateBoxType", "REPLY").putExtra("manageMailBox", header))
        ready(a)
        // Only the body is set; the subject stays as the screen filled it in from the header.
        a.findViewById<EditText>(R.id.draft_body).setText("Good luck in court.")
        // The same idle as in write(), which is not called here so that the subject is left alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        AppRun.waitFor { step(a).takeIf { it == 1 } }
        a.findViewById<CheckBox>(R.id.checkbox_agree_terms_email).performClick()
        a.findViewById<Button>(R.id.button_email_send_verify).performClick()
        // The inbox start is taken off the queue without being checked.
        AppRun.nextStarted(a)
        val sent = messages("OUTBOX").single()
        // reply_suffix formats the header's subject, so a header titled Court date gives the
        // expected subject.
        assertEquals(a.getString(R.string.reply_suffix, "Court date"), sent["subject"].asString)
        // The recipient comes from the header's sender; no contact is picked in this test.
        assertEquals("John Q Carter", sent["to"].asString)
    }

    @Test
    fun freeTrialSendsWithoutStamps() {
        // Zero stamps, with the messaging free-trial rule switched on in the state.
        AppRun.standIn("standin/state", """{"stampBalances": {"1001": 0}, "rules.messaging.freeTrail": true}""")
        val a = compose()
        ready(a)
        write(a, "Free", "Trying the trial")
        a.findViewById<Button>(R.id.button_send_email_drafts).performClick()
        AppRun.waitFor { step(a).takeIf { it == 1 } }
        // creditsTotal holds the zero string where the paid tests show 1.
        assertEquals(a.getString(R.string.zero), vm(a).creditsTotal.value)
        a.findViewById<CheckBox>(R.id.checkbox_agree_terms_email).performClick()
        a.findViewById<Button>(R.id.button_email_send_verify).performClick()
        AppRun.nextStarted(a)
        assertEquals(1, messages("OUTBOX").size)
        // The balance stays at 0, so the free-trial send charged nothing.
        assertEquals(0, stamps())
    }
}
