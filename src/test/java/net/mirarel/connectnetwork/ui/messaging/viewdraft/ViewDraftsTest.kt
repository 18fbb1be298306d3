/*
 * Robolectric tests open ViewDraftsActivity directly, passing the extras a hosting screen would
 * pass: the draft's header, its contact and the stamp balances. They then check that editing,
 * saving and sending a draft work. draft() resets the state and may add a second contact. It saves
 * a draft to the chosen contact and reads the header and balances back with Gson before starting
 * the screen. It returns only after the body shows the saved text. Results are read from the
 * messages in AppRun.standIn("standin/state").
 */
package net.mirarel.connectnetwork.ui.messaging.viewdraft

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.ViewFlipper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Duration
import net.mirarel.connectnetwork.AppRun
import net.mirarel.connectnetwork.StandInRun
import net.mirarel.connectnetwork.data.ContactData
import net.mirarel.connectnetwork.data.HeaderData
import net.mirarel.connectnetwork.data.StampBalanceData
import net.mirarel.mobile_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ViewDraftsTest {
    private fun messages(type: String) = AppRun.standIn("standin/state")["messages"].asJsonArray.map { it.asJsonObject }.filter { it["type"].asString == type }

    /** No screen starts it: the host starts it with the extras its own code reads (draft header, contact, balances); a draft to contact [contact]. */
    private fun draft(contact: Int): ViewDraftsActivity {
        // Every test starts with draft(), which resets here before seeding, so the class needs no
        // @Before.
        StandInRun.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        // With contact 1, one more contact is added so that the contacts list has an entry at
        // index 1.
        if (contact > 0) AppRun.standIn("Messaging/AddContact", """{"offenderConnectSiteId": 1001, "inmateId": 9002}""")
        val gson = Gson()
        val to = gson.fromJson(AppRun.standIn("Messaging/GetContacts")["contacts"].asJsonArray[contact], ContactData::class.java)
        // Saves the draft addressed to the chosen contact's contactID, so the header fetched below
        // points at that contact.
        AppRun.standIn("Messaging/SaveDraft", """{"contactId": ${to.contactID}, "subject": "Note", "message": "Draft text"}""")
        val menu = AppRun.signIn()
        // The first DRAFT header is the one the screen is opened with.
        val header = gson.fromJson(AppRun.standIn("Messaging/GetHeaders", """{"messageType": "DRAFT"}""")["headers"].asJsonArray[0], HeaderData::class.java)
        val balances: ArrayList<StampBalanceData> = gson.fromJson(AppRun.standIn("Messaging/GetStampBalances")["balances"], object : TypeToken<ArrayList<StampBalanceData>>() {}.type)
        val a = AppRun.start(ViewDraftsActivity::class.java, Intent(menu, ViewDraftsActivity::class.java)
            .putExtra("manageMailBox", header).putExtra("manageContacts", to).putExtra("manageGetStampBalanceList", balances))
        // Waiting for the saved body shows the extras were read and the draft loaded before a test
        // edits it.
        AppRun.waitFor { a.findViewById<EditText>(R.id.draft_body).text.toString().takeIf { it == "Draft text" } }
        return a
    }

    @Test
    fun hostStartedDraftIsEditedAndSent() {
        val a = draft(0)
        val body = a.findViewById<EditText>(R.id.draft_body)
        body.setText("Draft text, now sent")
        // Idles past the screen's double-tap guard before send is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        a.findViewById<View>(R.id.button_send_email_drafts).performClick()
        AppRun.waitFor { a.findViewById<ViewFlipper>(R.id.id_view_flipper_new_email).displayedChild.takeIf { it == 1 } }
        // This screen's terms box is id_checkbox_agree_terms_email, not the compose screen's
        // checkbox_agree_terms_email.
        a.findViewById<CheckBox>(R.id.id_checkbox_agree_terms_email).performClick()
        a.findViewById<View>(R.id.button_email_send_verify).performClick()
        // Here a successful send is detected by the activity finishing rather than by a started
        // intent.
        AppRun.waitFor { a.isFinishing.takeIf { it } }
        assertEquals("Draft text, now sent", messages("OUTBOX").single()["body"].asString)
        // One stamp charged from the seeded 10 leaves 9.
        assertEquals(9, AppRun.standIn("standin/state")["stampBalances"].asJsonObject["1001"].asInt)
    }

    @Test
    fun draftToTheSecondContactKeepsItsRecipient() {
        val a = draft(1)
        // The recipient spinner has to show the second contact from the draft rather than some
        // other entry.
        assertEquals("Mike Ross", AppRun.waitFor { a.findViewById<Spinner>(R.id.spinner_contacts_draft).selectedItem })
        a.findViewById<EditText>(R.id.draft_body).setText("Draft text, kept")
        a.findViewById<View>(R.id.button_save_as_drafts).performClick()
        // Polls until the saved draft carries the new body, then checks that its recipient was
        // kept.
        assertEquals("Mike Ross", AppRun.waitFor { messages("DRAFT").single().takeIf { it["body"].asString == "Draft text, kept" } }["to"].asString)
    }

    @Test
    fun draftRefusedByTheServerIsToldInAToast() {
        val a = draft(0)
        AppRun.standIn("standin/state", """{"contacts": []}""") // the contact was removed meanwhile
        a.findViewById<EditText>(R.id.draft_body).setText("Draft text, kept")
        a.findViewById<View>(R.id.button_save_as_drafts).performClick()
        // Waits for the latest toast and expects the exact refusal text from the save.
        assertEquals("No such contact", AppRun.waitFor { ShadowToast.getTextOfLatestToast() })
    }
}
