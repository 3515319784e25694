package com.galvedex.satellite.ui.conversation

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.postlet.AppEnvironmentType
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.authsdk.AuthLoginActivity
import com.galvedex.postlet.modules.application.summary.ApplicationOverviewFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.satellite.OwnerWithInquiry
import com.galvedex.satellite.OwnerWithInquiry.OWNER
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.ui.inbox.InboxActivity
import com.galvedex.satellite.ui.inbox.InquiryAdapter
import com.galvedex.zdocs.document.viewer.DocumentViewerActivity
import com.galvedex.zdocs.document.viewer.DocumentViewerFragment
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.ConversationApi
import stub.backend.DocumentsApi
import stub.backend.State
import java.time.Duration

/**
 * Conversation job: the messages of a renter's inquiry load, the owner's reply is sent with addMessage (a failed send can be
 * tried again); mark unread and spam from the menu; an attachment opens in the document viewer; a renter's request to apply
 * invites them, and a shared renter profile opens; the header shows the conversation's status.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationJobTest {

    private lateinit var conversationId: String

    @Before
    fun signedInOwnerWithInquiry() {
        conversationId = OwnerWithInquiry.start()
    }

    @After
    fun stopBackend() {
        SatelliteLibrary.featFlags.viewAttachments = false
        Backend.stop()
    }

    @Test
    fun replyIsSentToTheConversation() {
        val activity = openConversation()
        activity.findViewById<EditText>(R.id.et_message).setText("Yes, come see it Friday.")
        activity.findViewById<android.view.View>(R.id.btn_message_send).performClick()

        awaitMain { storedMessages().size == 2 }
        assertEquals("Yes, come see it Friday.", storedMessages()[1].get("message").asString)
        assertEquals("", activity.findViewById<EditText>(R.id.et_message).text.toString())
    }

    @Test
    fun blankMessageIsNotSent() {
        val activity = openConversation()
        activity.findViewById<EditText>(R.id.et_message).setText("   ")
        activity.findViewById<android.view.View>(R.id.btn_message_send).performClick()
        idleFor(500)
        assertEquals(1, storedMessages().size)
    }

    @Test
    fun sendFailedOfflineShowsAsFailedAndTryAgainSendsIt() {
        val activity = openConversation()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.findViewById<EditText>(R.id.et_message).setText("Friday at noon works.")
        activity.findViewById<View>(R.id.btn_message_send).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        awaitMain { failedRow(list) != null }
        assertEquals(1, storedMessages().size)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        failedRow(list)!!.findViewById<View>(R.id.btn_sending_failed).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_try_again).performClick()
        awaitMain { storedMessages().size == 2 }
        assertEquals("Friday at noon works.", storedMessages()[1].get("message").asString)
        awaitMain { failedRow(list) == null }
    }

    @Test
    fun replyStillSendingIsNotShownAsFailed() {
        val activity = openConversation()
        val list = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        synchronized(State::class.java) { // the server answers only after this block: the send stays in flight
            activity.findViewById<EditText>(R.id.et_message).setText("See you Friday.")
            activity.findViewById<View>(R.id.btn_message_send).performClick()
            awaitMain { list.adapter!!.itemCount == 2 }
            idleFor(1000)
            assertNull(failedRow(list))
        }
        awaitMain { storedMessages().size == 2 }
    }

    @Test
    fun markUnreadFromTheMenuMakesTheConversationUnreadAgain() {
        val activity = openConversation()
        awaitMain { !storedConversation().get("hasUnreadMessage").asBoolean }
        // The screen sends its newest message's read time 300 ms after it resumes; once that is answered it cannot
        // mark the conversation read again after the unread mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        awaitMain { ShadowLog.getLogs().any { it.msg == "Message status updated successfully" } }
        shadowOf(activity).clickMenuItem(R.id.action_conversation_unread)
        // The undo sheet gives the owner two seconds before the conversation is marked unread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain { storedConversation().get("hasUnreadMessage").asBoolean }
    }

    @Test
    fun spamFromTheMenuAfterConfirmingMarksTheConversation() {
        val activity = openConversation()
        shadowOf(activity).clickMenuItem(R.id.action_conversation_spam)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.swd_mark_as_spam).performClick()
        awaitMain { storedConversation().getAsJsonObject("status").get("isSpam").asBoolean }
    }

    @Test
    fun attachmentTappedOpensInTheDocumentViewer() {
        // The host turns attachments on from its feature flags; the viewer's image loader starts with the app.
        SatelliteLibrary.featFlags.viewAttachments = true
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.galvedex.postlet.com.squareup.picasso")
        val document = DocumentsApi.addDocument("Pay stub", 1)
        ConversationApi.addAttachment(State.userByEmail(OWNER), conversationId, "Here is the pay stub form.", document.id,
            "paystub.pdf", "application/pdf")
        val activity = openConversation()
        val list = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        var file: View? = null
        awaitMain { file = shownFile(list); file != null }

        file!!.performClick()
        var started: Intent? = null
        awaitMain { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        val viewer = Robolectric.buildActivity(DocumentViewerActivity::class.java, started).setup().get()
        awaitMain {
            val navHost = viewer.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            val fragment = navHost.childFragmentManager.primaryNavigationFragment as? DocumentViewerFragment
            fragment?.view?.findViewById<Toolbar>(com.galvedex.zdocs.document.viewer.R.id.document_toolbar)?.title == "Pay stub"
        }
    }

    @Test
    fun applicationRequestInvitesTheRenterAndTheInvitationShowsAsANoticeWithItsLink() {
        val owner = State.userByEmail(OWNER)
        ApplicationsApi.enrol(owner)
        ConversationApi.addApplicationRequest(owner, conversationId)
        // The owner signs in to the app, which opens and runs beneath the conversation, as when they open it from the app's
        // inbox; L1 is among its listings.
        val users = "https://${AppEnvironmentType.Production.apiHost}/rental-manager-api/api/v2/users/get"
        val settings = OkHttpClient().newCall(Request.Builder().url(users).header("X-User-Token", owner.userToken).build())
            .execute().body!!.string()
        val login = Robolectric.buildActivity(AuthLoginActivity::class.java).setup().get()
        login.onLoginCompleted(LoginResult(null, settings, null))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        listingTable.insert(ListingEntity(aliasEncoded = "A1", listingId = "L1", street = "12 Oak St", active = true))
        val activity = openFromInbox()
        val button = awaitShown<Button>(activity, R.id.action_button)
        assertEquals("Send application", button.text.toString())

        button.performClick()
        assertEquals(activity.getString(R.string.app_sent_success),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.undo_message).text.toString())
        // The undo sheet gives the owner two seconds before the renter is invited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain { button.text.toString() == activity.getString(R.string.application_sent) }
        // The button's words change as the tap's invitation is sent; the stand-in holds it once it is answered.
        val sent = { synchronized(State::class.java) {
            val byListing: Map<String, List<JsonObject>> = State.area("applications") { HashMap() }
            byListing["L1"].orEmpty().singleOrNull()
        } }
        awaitMain { sent() != null }
        val application = sent()!!
        assertEquals("ann@example.com", application.getAsJsonArray("applicants")[0].asJsonObject.get("email").asString)

        // Opened again, the renter's status tag reads as invited (no note was saved), the request shows as sent and the
        // invitation as a notice whose link opens that application's overview in the app.
        val again = openFromInbox()
        val tag = again.findViewById<TextView>(R.id.add_note_status)
        awaitMain { tag.isShown && tag.text.toString() == "Invited to apply" }
        awaitShown<View>(again, R.id.action_done)
        val link = awaitShown<TextView>(again, R.id.mess_link)
        assertEquals("View application", link.text.toString())
        link.performClick()
        // The tap brings the app's single-task MainActivity back with the link to that application's overview.
        val applicationId = application.get("applicationId").asString
        val started = shadowOf(again).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertEquals("postlet://listing/L1?fragmentType=APPLICATIONS&applicationId=$applicationId", started.dataString)
        main.newIntent(started)
        awaitMain {
            val overview = main.get().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<ApplicationOverviewFragment>()?.firstOrNull()
            overview?.arguments?.getString("applicationId") == applicationId &&
                overview.view?.findViewById<TextView>(R.id.tvApplicantName)?.text?.toString() == "Ann Lee"
        }
    }

    @Test
    fun sharedRenterProfileShowsAsABubbleThatOpensTheProfile() {
        ConversationApi.shareProfile(State.userByEmail(OWNER), conversationId,
            JsonObject().apply { addProperty("employer", "Harbor Clinic"); addProperty("jobTitle", "Nurse") })
        val activity = openFromInbox()
        val preview = awaitShown<View>(activity, R.id.inline_preview)
        val bubble = activity.findViewById<RecyclerView>(R.id.message_recycler_view).findContainingItemView(preview)!!
        assertEquals(2, bubble.findViewById<RecyclerView>(R.id.inline_attributes).adapter!!.itemCount)

        bubble.findViewById<View>(R.id.mess_l).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RenterProfileFragmentNotes }
        awaitMain { activity.supportActionBar?.title == "Ann Lee" }
    }

    @Test
    fun applicationMarkedSentShowsAsTheConversationsStatusTag() {
        val activity = openFromInbox()
        val tag = activity.findViewById<TextView>(R.id.add_note_status)
        assertFalse(tag.isShown)
        activity.findViewById<View>(R.id.add_note_header).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentByTag("fragment_add_note")?.view?.findViewById<View>(R.id.note_details)?.hasOnClickListeners() == true }
        activity.supportFragmentManager.findFragmentByTag("fragment_add_note")!!.requireView().findViewById<View>(R.id.chk_sent).performClick()

        awaitMain { tag.isShown && tag.text.toString() == "Invited to apply" }
    }

    /** Waits until a row of the conversation's message list shows a view with [id], and returns that view. */
    private fun <T : View> awaitShown(activity: MessageActivity, id: Int): T {
        val list = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        var shown: T? = null
        awaitMain {
            // A frame lets the list lay out (and bind) what changed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            shown = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<T>(id)?.takeIf { v -> v.isShown } }
            shown != null
        }
        return shown!!
    }

    /** Opens the conversation as the owner does: from its row in the inbox; waits until its messages show. */
    private fun openFromInbox(): MessageActivity {
        val inbox = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.mess_list)
        val adapter = list.adapter as InquiryAdapter
        awaitMain { adapter.list.any { it.conversationId == conversationId } }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(adapter.list.indexOfFirst { it.conversationId == conversationId })!!
            .itemView.findViewById<View>(R.id.rowContent).performClick()
        val activity = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(inbox).nextStartedActivity).setup().get()
        val messages = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        awaitMain { (messages.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /** The attached file's row shown in the message list, if any. */
    private fun shownFile(list: RecyclerView): View? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstNotNullOfOrNull { row -> row.findViewById<View>(R.id.messageFileItemContainer)?.takeIf { it.isShown } }
    }

    /** The message row showing the failed-send button, if the list shows one. */
    private fun failedRow(list: RecyclerView): View? {
        // A frame lets the list lay out (and bind) what changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<View>(R.id.btn_sending_failed)?.visibility == View.VISIBLE }
    }

    private fun storedConversation(): JsonObject = synchronized(State::class.java) {
        val byUser: Map<String, List<JsonObject>> = State.area("conversations") { HashMap() }
        byUser.values.flatten().first { it.get("conversationId").asString == conversationId }
    }

    /** Opens the conversation as the inbox does and waits until its messages show. */
    private fun openConversation(): MessageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
            .putExtra(MessageActivity.EXTRA_CONVERSATION_ID, conversationId)
            .putExtra(MessageActivity.EXTRA_LISTING_ID, "L1")
        val activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.message_recycler_view)
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun storedMessages(): List<JsonObject> = synchronized(State::class.java) {
        val byUser: Map<String, List<JsonObject>> = State.area("conversations") { HashMap() }
        byUser.values.flatten().first { it.get("conversationId").asString == conversationId }
            .getAsJsonArray("conversation").map { it.asJsonObject }
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
