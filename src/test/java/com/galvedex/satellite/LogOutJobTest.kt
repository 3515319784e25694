package com.galvedex.satellite

import android.content.Intent
import android.view.View
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.satellite.di.AppContainer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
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
import com.galvedex.postlet.R as AppR
import com.galvedex.postlet.awaitMain

/** Log-out clears the messaging library's database: the inbox the owner saw is gone from the device. */
@RunWith(RobolectricTestRunner::class)
class LogOutJobTest {

    @Before
    fun startBackend() = Backend.start()

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun logOutClearsTheStoredInbox() {
        BackendCalls.signIn()
        // The inquiry exists before the app starts, so the inbox's first load brings it in.
        val conversationId = ConversationApi.addInquiry(State.userByEmail("owner@example.com"), "L1", "12 Oak St",
            "Ann Lee", "ann@example.com", "Is it still available?")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // MainActivity is built from the intent that IntroActivity started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(AppR.id.bottomNavigationView)
        tabs.selectedItemId = AppR.id.navigation_inbox
        // The conversation must be stored first; without this wait the later absence check could
        // pass even if log-out cleared nothing.
        awaitMain { stored(conversationId) }

        tabs.selectedItemId = AppR.id.navigation_settings
        awaitMain { main.findViewById<View>(AppR.id.logoutTextView) != null }
        main.findViewById<View>(AppR.id.logoutTextView).performClick()
        // The flag keeps a match seen on an earlier poll, because each poll drains the started
        // intents and cannot see them again.
        var introStarted = false
        awaitMain {
            // nextStartedActivity removes one intent per call and returns null when none remain,
            // which ends the sequence.
            introStarted = introStarted || generateSequence { shadowOf(main).nextStartedActivity }
                .any { it.component?.className == IntroActivity::class.java.name }
            introStarted
        }
        awaitMain { !stored(conversationId) }
    }

    /** Whether the messaging database holds the conversation (read off the main thread, as Room requires). */
    private fun stored(conversationId: String): Boolean {
        var found = false
        // join makes the worker's write to found visible before it is returned.
        thread { found = AppContainer.satelliteDatabase.conversationDao().getConversation(conversationId) != null }.join()
        return found
    }
}
