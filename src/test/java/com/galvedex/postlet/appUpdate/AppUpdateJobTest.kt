package com.galvedex.postlet.appUpdate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import stub.backend.Backend
import stub.backend.ConfigApi
import java.time.Duration

/** In-app update: 200 ms after MainActivity starts the app asks the store; a mandatory update from the config forces the update flow. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateJobTest {

    @Before
    fun signedIn() {
        Backend.start()
        BackendCalls.signIn()
    }

    @After
    fun stop() {
        AppUpdateManagerFactory.offeredVersionCode = 0
        Backend.stop()
    }

    @Test
    fun noUpdateStartsNothing() {
        val main = openMainAndWaitForTheCheck(mandatory = false)
        assertNull(updateFlow(main))
        assertFalse(main.isFinishing)
    }

    @Test
    fun mandatoryUpdateForcesTheFlowAndCancellingItClosesTheApp() {
        AppUpdateManagerFactory.offeredVersionCode = 120
        val main = openMainAndWaitForTheCheck(mandatory = true)
        val flow = updateFlow(main)!!
        assertEquals(AppUpdateType.IMMEDIATE, flow.intent.getIntExtra(AppUpdateManagerFactory.EXTRA_UPDATE_TYPE, -1))

        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_CANCELED, null)
        assertTrue(main.isFinishing)
    }

    @Test
    fun optionalUpdateIsOfferedOncePerVersion() {
        AppUpdateManagerFactory.offeredVersionCode = 120
        val first = openMainAndWaitForTheCheck(mandatory = false)
        assertEquals(AppUpdateType.FLEXIBLE, updateFlow(first)!!.intent.getIntExtra(AppUpdateManagerFactory.EXTRA_UPDATE_TYPE, -1))

        assertNull(updateFlow(openMainAndWaitForTheCheck(mandatory = false)))
    }

    /** Sets the config's mandatory flag and loads it, starts MainActivity as the app does and runs its 200 ms check. */
    private fun openMainAndWaitForTheCheck(mandatory: Boolean): MainActivity {
        ConfigApi.config(ConfigApi.ZRM_ANDROID).getAsJsonObject("appUpdate").addProperty("mandatoryUpdate", mandatory)
        // Stored as an earlier start's config load does: the activities' start may run the check before this start's
        // own load is answered.
        AppConfigManager.getAppConfigFromServer()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return main
    }

    /** The store's update screen the activity started for its result, if any. */
    private fun updateFlow(main: Activity): ShadowActivity.IntentForResult? =
        generateSequence { shadowOf(main).nextStartedActivityForResult }
            .firstOrNull { it.intent.action == AppUpdateManagerFactory.ACTION_UPDATE }
}
