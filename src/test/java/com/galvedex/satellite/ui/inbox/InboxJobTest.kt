/*
 * Drives the inbox against the stub backend. Each test starts from a signed-in owner with one
 * inquiry. It then checks that inquiry either through InboxActivity's RecyclerView or through
 * InboxViewModel's conversations LiveData. UI tests poll with awaitMain until the adapter holds
 * the expected rows, then lay the list out by hand so view holders exist before clicking row
 * views. View-model tests wait through awaitLatest, which observes the LiveData only for the
 * length of the wait.
 */
package com.galvedex.satellite.ui.inbox

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.awaitMain
import com.galvedex.satellite.OwnerWithInquiry
import com.galvedex.satellite.OwnerWithInquiry.OWNER
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.ui.conversation.MessageActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.ConversationApi
import stub.backend.State
import kotlin.concurrent.thread

/**
 * Inbox job: a renter's inquiry reaches the inbox list through the latest-conversations call, and
 * tapping it opens the conversation; archiving takes it out of the inbox folder.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest {

    /**
     * Id returned by OwnerWithInquiry.start before every test. Used to find that inquiry's row or
     * message in each list.
     */
    private lateinit var conversationId: String

    @Before
    fun signedInOwnerWithInquiry() {
        conversationId = OwnerWithInquiry.start()
    }

    /**
     * Runs after every test, pass or fail, so backend state does not carry into the next test.
     */
    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun inquiryShowsInInboxAndOpensConversation() {
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mess_list)
        val adapter = list.adapter as InquiryAdapter
        // Rows arrive asynchronously, so the main looper is driven until the seeded conversation
        // is in the adapter's list. Its position is looked up afterwards because other
        // conversations may sort before it.
        awaitMain { adapter.list.any { it.conversationId == conversationId } }
        // No layout pass happens on its own here, so the list is measured and laid out to a 1080
        // by 1920 area to create holders for the visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val position = adapter.list.indexOfFirst { it.conversationId == conversationId }
        // Scrolling only records the target position. The second layout binds a holder there,
        // which findViewHolderForAdapterPosition needs in order to return non-null.
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Ann Lee", row.findViewById<TextView>(R.id.contact_name).text.toString())

        row.findViewById<View>(R.id.rowContent).performClick()
        // Under Robolectric a started activity is only recorded, so the intent is read back to
        // check its target class and conversation-id extra.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, opened.component!!.className)
        assertEquals(conversationId, opened.getStringExtra(MessageActivity.EXTRA_CONVERSATION_ID))
    }

    @Test
    fun archiveTakesConversationOutOfInbox() {
        // The view model is used without any UI: the fetch is started explicitly and the result
        // read from conversations.
        val inbox = InboxViewModel()
        inbox.getLatestConversations()
        awaitLatest(inbox.conversations) { list -> list.any { it.conversationId == conversationId && !it.isArchived } }

        // After archiving, the wait needs at least one entry for this id and every such entry
        // archived, so a list that simply lost the conversation does not pass.
        inbox.markMessageArchive(conversationId, "L1", true)
        awaitLatest(inbox.conversations) { list ->
            list.filter { it.conversationId == conversationId }.let { it.isNotEmpty() && it.all { m -> m.isArchived } }
        }
    }

    @Test
    fun anInquiryWithoutItsOwnListingIdLeavesTheOtherConversationsStored() {
        val other = ConversationApi.addInquiry(State.userByEmail(OWNER), "L1", "12 Oak St", "Bo Park", "bo@example.com", "Pets ok?")
        // The edit happens while holding the monitor of State::class.java, the same lock any other
        // code synchronizing on that class uses.
        synchronized(State::class.java) {
            val byUser: Map<String, List<JsonObject>> = State.area("conversations") { HashMap() }
            // Listed first (newest); its inquiry names no listing of its own, the conversation does.
            byUser.values.flatten().first { it.get("conversationId").asString == other }.apply {
                // 60_000 ms ahead of now makes this conversation newer than the seeded one.
                addProperty("mostRecentMessageTimestampMs", System.currentTimeMillis() + 60_000)
                getAsJsonObject("inquiry").remove("listingId")
            }
        }
        val inbox = InboxViewModel()
        inbox.getLatestConversations()
        // Only the seeded conversation has to arrive. The check is that it still loads when
        // another inquiry lacks a listingId.
        awaitLatest(inbox.conversations) { list -> list.any { it.conversationId == conversationId } }
    }

    @Test
    fun archivingTheLastConversationMovesTheFooterToTheNewLastRow() {
        // The messaging database outlives one test in this JVM: start from empty tables, as after a sign-out
        // (off the main thread, as Room requires).
        thread { AppContainer.satelliteDatabase.clearAllTables() }.join()
        ConversationApi.addInquiry(State.userByEmail(OWNER), "L1", "12 Oak St", "Bo Park", "bo@example.com", "Pets ok?")
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mess_list)
        val adapter = list.adapter as InquiryAdapter
        // Two rows: the seeded inquiry plus the one added above.
        awaitMain { adapter.list.size == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val last = list.findViewHolderForAdapterPosition(adapter.list.size - 1)!!.itemView

        // btn2 on the last row removes that conversation from the list, as the wait for one
        // remaining row shows.
        last.findViewById<View>(R.id.btn2).performClick()
        awaitMain { adapter.list.size == 1 }
        list.layout(0, 0, 1080, 1920)
        val remaining = list.findViewHolderForAdapterPosition(0)!!.itemView
        // With one row left, position 0 is also the last row, so its conversation_footer must now
        // be visible.
        assertEquals(View.VISIBLE, remaining.findViewById<View>(R.id.conversation_footer).visibility)
    }

    /**
     * Registers a forever observer that keeps the newest emitted list, polls done against it
     * through awaitMain, then removes the observer. latest starts empty, so done is first checked
     * against an empty list before any value arrives.
     */
    private fun awaitLatest(data: LiveData<List<ConversationMessage>>, done: (List<ConversationMessage>) -> Boolean) {
        var latest: List<ConversationMessage> = emptyList()
        val observer = androidx.lifecycle.Observer<List<ConversationMessage>> { latest = it }
        data.observeForever(observer)
        awaitMain { done(latest) }
        data.removeObserver(observer)
    }
}
