package com.galvedex.satellite.ui.inbox

import android.os.Looper
import androidx.lifecycle.LiveData
import com.callano.networking.commonModule.config.EnvironmentConfig
import com.galvedex.postlet.AppEnvironmentType
import com.galvedex.satellite.NativeActionEventListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.ConversationMessage
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.ConversationApi
import stub.backend.State

/**
 * Inbox job: a renter's inquiry reaches the inbox's conversations through the latest-conversations
 * call, and the archive swipe action takes it out of the inbox into the archive.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobTest {

    @Before
    fun startBackend() = Backend.start()

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun inquiryReachesInboxAndArchiveMovesIt() {
        val env = AppEnvironmentType.Production
        EnvironmentConfig.initialize(env.apiHost, env.mobAPI, env.zwsdId, env.webViewHost)
        SatelliteLibrary.initialize(RuntimeEnvironment.getApplication(), null, null,
            object : NativeActionEventListener {}, EnvironmentConfig, CookieJar.NO_COOKIES)
        val owner = register("owner@example.com", env.mobAPI)
        SatelliteLibrary.setUserToken(owner.userToken)
        val conversationId = ConversationApi.addInquiry(owner, "L1", "12 Oak St", "Ann Lee",
            "ann@example.com", "Is it still available?")

        val inbox = InboxViewModel()
        inbox.getLatestConversations()
        val received = awaitLatest(inbox.conversations) { it.any { m -> m.conversationId == conversationId } }
            .first { it.conversationId == conversationId }
        assertEquals("Is it still available?", received.message)
        assertEquals("Ann Lee", received.referenceName)
        assertTrue(received.hasUnreadMessage)

        inbox.markMessageArchive(conversationId, "L1", true)
        assertTrue(awaitLatest(inbox.conversations) { list -> list.all { it.isArchived } }.isNotEmpty())
    }

    /** Makes an account through the sign-in service's RegisterUser and returns the stored user. */
    private fun register(email: String, mobileHost: String): State.User {
        val form = FormBody.Builder().add("email", email).add("pwd", "password123")
            .add("zws-id", EnvironmentConfig.zwsdId).add("json", "true").build()
        OkHttpClient().newCall(Request.Builder().url("https://$mobileHost/web-services/RegisterUser").post(form).build())
            .execute().close()
        return State.userByEmail(email)
    }

    /** Observes [data] until [done] holds for its value, running the main looper meanwhile. */
    private fun awaitLatest(
        data: LiveData<List<ConversationMessage>>,
        done: (List<ConversationMessage>) -> Boolean
    ): List<ConversationMessage> {
        var latest: List<ConversationMessage> = emptyList()
        val observer = androidx.lifecycle.Observer<List<ConversationMessage>> { latest = it }
        data.observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(latest) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        data.removeObserver(observer)
        assertTrue("inbox conversations never matched: $latest", done(latest))
        return latest
    }
}
