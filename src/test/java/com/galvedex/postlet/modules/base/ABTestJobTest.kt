/*
 * Drives the A/B-test manager against the stub backend under Robolectric. Each test lets the
 * manager enrol at start-up and waits until the key reads as an experiment. It then force-enrols
 * into a variation and checks the APIState passed to the callback. Both steps finish
 * asynchronously on the main looper, so the helpers pump it until a condition holds or ten seconds
 * pass.
 */
package com.galvedex.postlet.modules.base

import android.os.Looper
import com.callano.networking.commonModule.abTest.ABTest
import com.callano.networking.commonModule.abTest.ABTestManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.NotificationsApi

/** A/B tests: the start enrols the app in every running experiment; the admin screen's force-enrol switches the variation. */
@RunWith(RobolectricTestRunner::class)
class ABTestJobTest {

    @Before
    fun startBackend() {
        Backend.start()
        // The tests force-enrol into CONTROL, one of the names passed here, and into NO_SUCH,
        // which is not among them.
        NotificationsApi.addExperiment(RENT_GUARANTEE_AB_TEST_KEY, "EXPERIMENT", "CONTROL")
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun enrolmentThenForceEnrolSwitchesTheVariation() {
        initializeABTestManager()
        // The start-up enrolment must land first, so the force-enrol below is a real switch away
        // from it.
        await { isABTestExperiment(RENT_GUARANTEE_AB_TEST_KEY) }

        val result = forceEnroll(ABTest(null, RENT_GUARANTEE_AB_TEST_KEY, "IN_PROGRESS", "CONTROL"))
        assertTrue(result.errorMessage, result.apiSuccess)
        assertFalse(isABTestExperiment(RENT_GUARANTEE_AB_TEST_KEY))
        // single() fails unless exactly one test is in progress after the switch.
        assertEquals("CONTROL", zrmABTestManager.getInProgressList().single().variation)
    }

    @Test
    fun forceEnrolInAnUnknownVariationFailsAndKeepsTheEnrolment() {
        initializeABTestManager()
        await { isABTestExperiment(RENT_GUARANTEE_AB_TEST_KEY) }

        val result = forceEnroll(ABTest(null, RENT_GUARANTEE_AB_TEST_KEY, "IN_PROGRESS", "NO_SUCH"))
        assertFalse(result.apiSuccess)
        assertTrue(isABTestExperiment(RENT_GUARANTEE_AB_TEST_KEY))
    }

    private fun forceEnroll(test: ABTest): ABTestManager.APIState {
        // Set from the callback on a later looper pass; null means no answer yet.
        var result: ABTestManager.APIState? = null
        zrmABTestManager.forceEnrollABTest(test) { result = it }
        await { result != null }
        // await has already asserted that result is non-null, so !! cannot throw here.
        return result!!
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Robolectric's paused main looper runs posted work only when idled; the sleep gives
            // background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks once more so that a timeout fails with this message instead of returning
        // silently.
        assertTrue("condition not met in time", done())
    }
}
