/*
 * Drives the app-rating prompt through MainActivity's start, using launch counters written into
 * the rater's shared preferences. A launch count of 12 with a first launch four days back brings
 * up the rating dialog. Tapping the sad face there opens the feedback form, whose text reaches the
 * owner's notifications inbox on the backend, and the launch count is left at -1. A count of 3 is
 * only raised to 4, and no dialog appears. Each test signs in and stores an active listing before
 * MainActivity is built from the intent the intro starts.
 */
package com.galvedex.postlet.controller.apprater

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.callano.rentalsCommon.ratingUI.FeedbackFormDialogFragment
import com.callano.rentalsCommon.ratingUI.R
import com.callano.rentalsCommon.ratingUI.RatingDialogFragment
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingTable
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
import stub.backend.Backend
import stub.backend.NotificationsApi
import stub.backend.State

/** App rating: once the launch counts say so, MainActivity's start shows the rating sheet; "not good" leads to the feedback form, which sends its feedback. */
@RunWith(RobolectricTestRunner::class)
class AppRaterJobTest {

    /**
     * This is the same preferences file the rater reads, so values committed here are the ones
     * MainActivity's start sees.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(ZRMAppRater.APPRATER, Context.MODE_PRIVATE)

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        BackendCalls.signIn()
        listingTable.insert(ListingEntity("12-oak-st", listingId = "L1", active = true))
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun twelfthLaunchAfterThreeDaysShowsRatingAndNotGoodSendsFeedback() {
        prefs.edit().putLong(ZRMAppRater.LAUNCH_COUNT, 12)
            .putLong(ZRMAppRater.DATE_FIRSTLAUNCH, System.currentTimeMillis() - 4 * DAY).commit()
        val main = openMain()
        // The dialog is added during start-up work that runs on the looper, so the test polls for
        // it rather than checking once.
        await { main.supportFragmentManager.fragments.any { it is RatingDialogFragment } }
        val rating = main.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().single()
        rating.requireView().findViewById<View>(R.id.sad_face).performClick()

        await { main.supportFragmentManager.fragments.any { it is FeedbackFormDialogFragment } }
        val form = main.supportFragmentManager.fragments.filterIsInstance<FeedbackFormDialogFragment>().single().dialog as AlertDialog
        form.findViewById<EditText>(R.id.et_feedback)!!.setText("The photo upload is slow")
        // The positive button sends the typed feedback to the backend, which answers on its own
        // threads.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val owner = State.userByEmail("owner@example.com")
        // The inbox is read while holding State's class lock, the same monitor the backend's state
        // code can synchronize on.
        await { synchronized(State::class.java) { NotificationsApi.inbox(owner).feedback == listOf("The photo upload is slow") } }
        // A count of -1 after the feedback is what the rater stores once the prompt has been dealt
        // with.
        assertEquals(-1L, prefs.getLong(ZRMAppRater.LAUNCH_COUNT, 0))
    }

    @Test
    fun earlyLaunchOnlyCountsIt() {
        prefs.edit().putLong(ZRMAppRater.LAUNCH_COUNT, 3).commit()
        val main = openMain()
        // The test waits for the counter write rather than for a dialog. The extra idle then lets
        // any dialog the start queued appear before the test checks that there is none.
        await { prefs.getLong(ZRMAppRater.LAUNCH_COUNT, 0) == 4L }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is RatingDialogFragment })
    }

    private fun openMain(): MainActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        // Ten seconds of wall-clock time. Each turn runs only the looper tasks already due, and
        // the sleep gives the backend's threads time to answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }

    private companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAY = 24L * 60 * 60 * 1000
    }
}
