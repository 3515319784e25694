/*
 * Drives the push messaging service under Robolectric against the backend, which is started and
 * signed into before each test and stopped after it. Each test feeds a data bundle to
 * onMessageReceived or a token to onNewToken, then reads the result back. Notifications come from
 * the shadow NotificationManager, whose content and delete intents are unwrapped and checked or
 * fired by hand. Reported events and registered devices are read from the owner's inbox under the
 * State class lock. They are polled through await, which idles the main looper so queued work can
 * run.
 */
package com.galvedex.postlet.controller.gcm

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.Backend
import stub.backend.NotificationsApi
import stub.backend.State

/** Push: a message becomes a notification whose tap opens its deep link; a new token registers the device. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    private lateinit var owner: State.User

    @Before
    fun signedInOwner() {
        // Started first so that sign-in and the owner lookup after it run against it.
        Backend.start()
        BackendCalls.signIn()
        owner = State.userByEmail("owner@example.com")
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun leadPushShowsNotificationThatOpensTheConversationAndReportsItsDismissal() {
        // setupService creates the service and runs its onCreate before the message is delivered.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // rentalManagerNotificationId doubles as the notification id and as the suffix of the
        // tracked events, hence 77 in the lookups below.
        service.onMessageReceived(push("type" to "leadAdded", "title" to "Ann Lee", "message" to "Is it available?",
            "pushNotificationId" to "p-1", "rentalManagerNotificationId" to "77", "listingId" to "L1", "conversationId" to "C9"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The !! fails the test when nothing was posted under id 77.
        val shown = shadowOf(manager).getNotification(77)!!
        assertEquals("Ann Lee", shadowOf(shown).contentTitle.toString())
        // savedIntent unwraps the PendingIntent to the Intent it would send when tapped.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // The expected link is the resource format filled with the listing id, then the
        // conversation id.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.deeplink_conversation, "L1", "C9"), tap.dataString)
        // The displayed event reaches the backend asynchronously, so it is polled rather than
        // asserted at once.
        awaitTracked("displayed:77")

        // The receiver is called directly with the delete intent, as the system would call it when
        // the notification is swiped away.
        NotificationDismissReceiver().onReceive(RuntimeEnvironment.getApplication(), shadowOf(shown.deleteIntent).savedIntent)
        awaitTracked("dismissed:77")
    }

    @Test
    fun dismissingTheFirstOfTwoNotificationsReportsTheFirst() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Two pushes, the second posted after the first; dismissing the earlier one must report
        // its own id, not the later message's.
        for (id in listOf("911", "912")) service.onMessageReceived(push("type" to "leadAdded", "pushNotificationId" to "p-$id",
            "rentalManagerNotificationId" to id, "listingId" to "L1", "conversationId" to "C$id"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationDismissReceiver().onReceive(RuntimeEnvironment.getApplication(), shadowOf(shadowOf(manager).getNotification(911)!!.deleteIntent).savedIntent)
        awaitTracked("dismissed:911")
    }

    @Test
    fun pushOfUnknownTypeShowsNothing() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(push("type" to "somethingNew", "rentalManagerNotificationId" to "78", "pushNotificationId" to "p-2"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An unrecognised type posts nothing at all, so the manager holds zero notifications.
        assertEquals(0, shadowOf(manager).size())
    }

    @Test
    fun newTokenRegistersTheDeviceThroughTheWorker() {
        // What the merged manifest's WorkManager initializer does.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // The token is not sent here; registration runs as WorkManager work, which the loop below
        // has to release.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-1")
        // The work waits for a validated network: report one to the listeners WorkManager registered.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Internet plus validated is what the listeners need to see before the work may run.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        await {
            // Re-sent on every poll, so a callback that WorkManager registers after the first pass
            // still hears of the network.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            // Read under the State class lock, the same lock awaitTracked takes, because the
            // backend is updated from other threads.
            synchronized(State::class.java) { NotificationsApi.inbox(owner).devices == listOf("token-1") }
        }
    }

    /**
     * Each pair becomes a string extra; a repeated key keeps the last value put.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })

    private fun awaitTracked(event: String) = await {
        synchronized(State::class.java) { NotificationsApi.inbox(owner).tracked.contains(event) }
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        // At 20 ms a pass, the 10 s deadline allows roughly 500 polls.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // done() is checked once more after the loop, so a condition met exactly at the deadline
        // still passes.
        assertTrue("condition not met in time", done())
    }
}
