/*
 * Tests the feedback form reached from the settings tab. openFeedback goes from IntroActivity into
 * MainActivity, selects settings and opens the form, keeping the ActivityController so a test can
 * take the activity through pause and resume. After a send, the text is read back from the owner's
 * feedback list in the notifications API, and the nav controller must be back at settings. Text of
 * only spaces must send nothing and leave the form and its send button in place.
 */
package com.galvedex.postlet.modules.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.Backend
import stub.backend.NotificationsApi
import stub.backend.State

/** Feedback from the settings tab: the form sends the message; an empty one is not sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {

    private lateinit var owner: State.User
    /**
     * Set by openFeedback; being lateinit, reading it before that call throws.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun signedIn() {
        Backend.start()
        BackendCalls.signIn()
        // The account that BackendCalls.signIn signed in; its inbox is where sent feedback
        // appears.
        owner = State.userByEmail("owner@example.com")
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun feedbackIsSentAndTheFormCloses() {
        val main = openFeedback()
        main.findViewById<EditText>(R.id.feedbackContent).setText("Please add a dark theme")
        main.findViewById<View>(R.id.btnSendFeedback).performClick()

        // The list must hold exactly the one message, so a duplicate send would also fail here.
        awaitMain { feedback() == listOf("Please add a dark theme") }
        awaitMain { main.findNavController(R.id.nav_host_fragment).currentDestination!!.id == R.id.navigation_settings }
    }

    @Test
    fun feedbackSentAfterTheAppComesBackClosesTheForm() {
        val main = openFeedback()
        // The activity goes to the background and back before the text is typed, so the send must
        // still close the form after a lifecycle round trip.
        controller.pause().stop().start().resume()
        main.findViewById<EditText>(R.id.feedbackContent).setText("Please add a dark theme")
        main.findViewById<View>(R.id.btnSendFeedback).performClick()

        awaitMain { main.findNavController(R.id.nav_host_fragment).currentDestination!!.id == R.id.navigation_settings }
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val main = openFeedback()
        main.findViewById<EditText>(R.id.feedbackContent).setText("   ")
        main.findViewById<View>(R.id.btnSendFeedback).performClick()
        // A single round of main-looper work is enough here, as no backend call is expected and
        // the checks are that nothing changed.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.feedbackFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnSendFeedback).visibility)
        assertEquals(emptyList<String>(), feedback())
    }

    private fun openFeedback(): MainActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        // The feedback row exists only once the settings fragment has been added after the tab
        // switch.
        awaitMain { main.findViewById<View>(R.id.feedback) != null }
        main.findViewById<View>(R.id.feedback).performClick()
        // The form needs the signed-in user's email, which the settings screen keeps.
        awaitMain { main.findViewById<View>(R.id.btnSendFeedback) != null }
        // Ten rounds of a 20 ms sleep and main-looper work, so the form has its email before a
        // test types into it.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return main
    }

    /**
     * Copied with toList while the lock on State's class object is held, so the assertions compare
     * a fixed list.
     */
    private fun feedback(): List<String> = synchronized(State::class.java) { NotificationsApi.inbox(owner).feedback.toList() }
}
