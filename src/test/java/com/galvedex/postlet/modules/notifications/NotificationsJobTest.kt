/*
 * Checks the notifications tab against the local backend. Each test seeds notifications, plus the
 * listings, inquiries or applications they point to, for a signed-in owner. It then opens the main
 * screen through the intro activity, selects the tab and waits with awaitMain for the rows to
 * appear. A tap is checked through the activity it starts or the navigation destination it
 * reaches. Read and deleted states are read back from the backend's inbox. Because the list is
 * laid out by hand, the list is laid out again before each tap so view holders exist at the
 * current positions.
 */
package com.galvedex.postlet.modules.notifications

import android.content.Intent
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.application.summary.ApplicationOverviewFragment
import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.satellite.ui.conversation.MessageActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.ConversationApi
import stub.backend.ListingApi
import stub.backend.NotificationsApi
import stub.backend.PropertiesApi
import stub.backend.State

/** Notifications tab: the list comes from the backend, a tap marks one read and opens its lead's conversation or its listing, a swipe deletes one. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    @Before
    fun startBackend() {
        Backend.start()
        // The app's database outlives one test in this JVM: start from empty tables, as after a sign-out.
        zrmDatabase.clearAllTables()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun tabListsNotificationsMarksReadOnTapAndDeletesOnSwipe() {
        BackendCalls.signIn()
        val owner = State.userByEmail("owner@example.com")
        val expired = NotificationsApi.addNotification(owner, "LISTING_EXPIRED", "L1", "Your listing expired")
        val listing = ListingApi.addListing(owner, "9 Elm St", 1500, 1, 1.0)
        ConversationApi.addInquiry(owner, listing, "9 Elm St", "Ann Lee", "ann@example.com", "Is it available?")
        val lead = NotificationsApi.addNotification(owner, "LEAD_ADDED", listing, "A renter is interested")
        val main = openMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.selectedItemId = R.id.navigation_notifications
        // The count only reaches 2 once the list has loaded from the backend. Clearing the tables
        // in setup keeps any earlier test's notifications out of that count.
        awaitMain { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // The badge counts unread notifications. It must show 2 before any tap, so the later drop
        // to no badge proves that both taps marked their notifications read.
        awaitMain { tabs.getBadge(R.id.navigation_notifications)?.number == 2 }
        // The list is measured and laid out at a fixed size so that
        // findViewHolderForAdapterPosition returns a holder instead of null for rows never laid
        // out.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // Newest first: the first row (a lead, named with its listing's street) is tapped, then swiped; the second tapped.
        val row = list.findViewHolderForAdapterPosition(0)!!
        // The trailing space is part of the text exactly as the row renders it.
        assertEquals("Ann Lee is interested in 9 Elm St ", row.itemView.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(lead, (list.adapter as NotificationAdapter).getNotification(0)!!.notificationId)
        row.itemView.performClick()
        // The tap starts the conversation screen by intent. That activity is built from the intent
        // so its title can be checked.
        val chat = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        awaitMain { chat.supportActionBar?.title == "Ann Lee" }
        // The read status reaches the backend after the tap, so it is polled rather than asserted
        // at once.
        awaitMain { status(owner, lead) == "READ" }
        // The list is laid out again after the activity switch so position 0 has a current view
        // holder.
        list.layout(0, 0, 1080, 1920)
        // The swipe is fed directly to the ItemTouchHelper's callback as a left swipe on the first
        // row, instead of being simulated with touch events.
        touchHelper(list).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // Both effects of the swipe are awaited together: the row leaves the adapter and the
        // backend marks the notification DELETED.
        awaitMain { list.adapter!!.itemCount == 1 && status(owner, lead) == "DELETED" }

        list.layout(0, 0, 1080, 1920)
        // The remaining row is the expired-listing notification. Tapping it marks it read, which
        // leaves nothing unread, so the badge is removed and getBadge returns null.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitMain { status(owner, expired) == "READ" }
        awaitMain { tabs.getBadge(R.id.navigation_notifications) == null }
        assertEquals(R.id.PropertyContainerFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun eachKindOpensWhatItTellsOf() {
        BackendCalls.signIn()
        val owner = State.userByEmail("owner@example.com")
        ApplicationsApi.enrol(owner)
        val listing = PropertiesApi.addListing(owner, "12 Oak St, Seattle, WA 98101", "", 6, 1, true)["listingId"].asString
        val conversation = ConversationApi.addInquiry(owner, listing, "12 Oak St", "Ann Lee", "ann@example.com", "Can I apply?")
        val application = ApplicationsApi.addApplication(listing, "Ann", "Lee", "ann@example.com")
        // The four kinds are added in this order, and the list shows newest first. So positions 0
        // to 3 hold LEAD_UPDATED, NEW_APPLICATION_REQUEST, SYNDICATION_STATUS_UPDATED and
        // APPLICATION_RECEIVED.
        for (type in listOf("APPLICATION_RECEIVED", "SYNDICATION_STATUS_UPDATED", "NEW_APPLICATION_REQUEST", "LEAD_UPDATED")) {
            NotificationsApi.addNotification(owner, type, listing, "")
        }
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_notifications
        awaitMain { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 4 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Each tap lays the list out again first, because an earlier tap may have changed which
        // rows are attached.
        val tap = { position: Int -> list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }

        // Newest first: the updated lead and Ann's request to apply open her conversation.
        for (position in 0..1) {
            tap(position)
            // nextStartedActivity consumes the intent it returns, so each pass of the loop reads
            // the one its own tap started.
            assertEquals(conversation, shadowOf(main).nextStartedActivity.getStringExtra("conversationId"))
        }
        // The listing, on the market, is live on Zillow: its page there opens.
        tap(2)
        // The syndication notification opens an external page. The intent's data string, which
        // carries the listing id in its path, is compared whole.
        assertEquals("https://www.zillow.example/homedetails/$listing?fromapp=android", shadowOf(main).nextStartedActivity.dataString)
        // Ann's application opens her application's overview on the listing's applications tab.
        tap(3)
        // The application overview is a child of the nav host fragment. The test waits until it
        // appears among the child fragments, then reads the applicationId argument from the
        // current back stack entry.
        awaitMain { main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.any { it is ApplicationOverviewFragment } == true }
        assertEquals(application, main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!.getString("applicationId"))
    }

    /**
     * Unlike the helper in MyPropertiesJobTest, this one does not idle the main looper. Callers
     * wait with awaitMain instead.
     */
    private fun openMain(): MainActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun touchHelper(list: RecyclerView): ItemTouchHelper.Callback {
        // single() requires exactly one ItemTouchHelper among the list's item decorations; none or
        // several fails the test.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is read by reflection from ItemTouchHelper's private mCallback field,
        // because the helper exposes no getter for it.
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    /**
     * Reads one notification's status from the backend's inbox while holding the monitor of
     * State's class object. single() fails if the id is missing or appears twice.
     */
    private fun status(owner: State.User, id: String): String = synchronized(State::class.java) {
        NotificationsApi.inbox(owner).notifications.single { it["notificationId"].asString == id }["status"].asString
    }
}
