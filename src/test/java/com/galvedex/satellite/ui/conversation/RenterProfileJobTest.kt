package com.galvedex.satellite.ui.conversation

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.awaitMain
import com.galvedex.satellite.OwnerWithInquiry
import com.galvedex.satellite.OwnerWithInquiry.OWNER
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.AppCache
import com.galvedex.satellite.di.AppContainer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.State
import java.util.concurrent.Executors

/** Renter profile: opened from the conversation's menu, the owner takes a note (updateConversationAttributes) and invites the renter to apply. */
@RunWith(RobolectricTestRunner::class)
class RenterProfileJobTest {

    private lateinit var conversationId: String
    /**
     * Only openProfile assigns this, so any test that reads it must call openProfile first.
     */
    private lateinit var activity: MessageActivity

    @Before
    fun signedInOwnerWithInquiry() {
        conversationId = OwnerWithInquiry.start()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun noteTakenOnTheProfileIsSavedAndShown() {
        val profile = openProfile()
        val sheet = openNoteSheet(profile)
        sheet.findViewById<View>(R.id.note_details).performClick()
        // The latest dialog is the note editor that the note_details tap just opened.
        val editor = ShadowDialog.getLatestDialog()
        editor.findViewById<EditText>(R.id.description_00).setText("Met at the showing; has a cat.")
        editor.findViewById<View>(R.id.savebtn).performClick()

        // The safe calls keep polling while the note is still absent instead of throwing.
        awaitMain { storedConversation().getAsJsonObject("note")?.get("note")?.asString == "Met at the showing; has a cat." }
        // The profile view shows the saved text once the save is answered.
        awaitMain { profile.findViewById<TextView>(R.id.add_note_tour).text.toString() == "Met at the showing; has a cat." }
    }

    @Test
    fun applicationMarkedSentWithoutANoteIsSaved() {
        // No note was ever taken: the save sends empty note text.
        val sheet = openNoteSheet(openProfile())
        sheet.findViewById<View>(R.id.chk_sent).performClick()

        // The comparison uses == true because the flag is null until the attributes are saved.
        awaitMain { storedConversation().getAsJsonObject("attributes")?.get("applicationMarkedSent")?.asBoolean == true }
    }

    @Test
    fun tourDatePickerCancelledWithoutATourTimeSavesNone() {
        val sheet = openNoteSheet(openProfile())
        sheet.findViewById<View>(R.id.toursched).performClick()
        // Cancelling the date picker still saves the attributes; the next lines check that they
        // hold no tour time.
        ShadowDialog.getLatestDialog().cancel()

        awaitMain { storedConversation().getAsJsonObject("attributes") != null }
        assertNull(storedConversation().getAsJsonObject("attributes").get("tourScheduledTimestampMs"))
    }

    @Test
    fun inviteToApplyFromTheProfileStartsAnApplication() {
        // Enrolment is needed or the server refuses the invitation, as in the next test.
        ApplicationsApi.enrol(State.userByEmail(OWNER))
        val profile = openProfile()
        profile.findViewById<View>(R.id.inqry_received_btn).performClick()

        // The button turns disabled once the invitation is answered.
        awaitMain { !profile.findViewById<View>(R.id.inqry_received_btn).isEnabled }
        assertEquals(activity.getString(R.string.invitation_success), toastShown())
        val applicants = synchronized(State::class.java) {
            val byListing: Map<String, List<JsonObject>> = State.area("applications") { HashMap() }
            // flatMap gathers applicants from every application on L1, so a second invitation
            // would add an entry and fail the single-email check below.
            byListing["L1"].orEmpty().flatMap { it.getAsJsonArray("applicants").map { a -> a.asJsonObject } }
        }
        assertEquals(listOf("ann@example.com"), applicants.map { it.get("email").asString })
    }

    @Test
    fun inviteRefusedByTheServerShowsTheErrorAndKeepsTheButton() {
        // The owner never enrolled in applications: the server refuses the invitation.
        val profile = openProfile()
        profile.findViewById<View>(R.id.inqry_received_btn).performClick()

        awaitMain { toastShown() == activity.getString(R.string.invite_send_error) }
        // After a refusal the button stays enabled.
        assertTrue(profile.findViewById<View>(R.id.inqry_received_btn).isEnabled)
    }

    @Test
    fun notesPopUpNeverShownReadsAsNoStateOnFirstLaunch() {
        // Nothing has recorded the notes pop-up yet, so no app cache row exists; the read runs off the main thread.
        assertNull(Executors.newSingleThreadExecutor().submit<AppCache?> { AppContainer.messageRepository.getUserDat() }.get())
    }

    /** Opens the conversation as the inbox does, then the renter profile from its menu. */
    private fun openProfile(): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
            .putExtra(MessageActivity.EXTRA_CONVERSATION_ID, conversationId)
            .putExtra(MessageActivity.EXTRA_LISTING_ID, "L1")
        activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // This fails unless the list has loaded first, since the menu belongs to the loaded
        // conversation.
        shadowOf(activity).clickMenuItem(R.id.action_conversation_profile)
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RenterProfileFragmentNotes }
        val profile = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // The title is the renter's name from the inquiry.
        awaitMain { activity.supportActionBar?.title == "Ann Lee" }
        assertFalse(profile.findViewById<TextView>(R.id.address_line).text.isNullOrBlank())
        return profile
    }

    /** Opens the note sheet from the profile and waits until its fields are set up. */
    private fun openNoteSheet(profile: View): View {
        profile.findViewById<View>(R.id.addnote_line).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("fragment_add_note")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("fragment_add_note")!!.requireView()
        // Waiting for the click listener keeps a tap from landing before the sheet is set up.
        awaitMain { sheet.findViewById<View>(R.id.note_details).hasOnClickListeners() }
        return sheet
    }

    /**
     * Returns null when there is no dialog or it has no undo_message view.
     */
    private fun toastShown(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.undo_message)?.text?.toString()

    private fun storedConversation(): JsonObject = synchronized(State::class.java) {
        val byUser: Map<String, List<JsonObject>> = State.area("conversations") { HashMap() }
        // first throws if no user's list holds the conversation.
        byUser.values.flatten().first { it.get("conversationId").asString == conversationId }
    }
}
