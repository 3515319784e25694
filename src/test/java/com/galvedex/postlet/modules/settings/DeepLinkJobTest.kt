/*
 * Checks how MainActivity handles a link in its start intent. openMain takes the intent
 * IntroActivity starts, sets the link as its data and builds MainActivity from it. A posting link
 * must reach the add-property screen. A link to a destination the graph lacks must only log an
 * error naming the link, with the activity left on its start destination and not finishing.
 */
package com.galvedex.postlet.modules.settings

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.navigation.findNavController
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stub.backend.Backend

/** Deep links: a link MainActivity is opened with leads to its screen; one to a destination the graph lacks is only logged. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    @Before
    fun signedIn() {
        Backend.start()
        // openMain relies on IntroActivity starting another activity, here with a user already
        // signed in.
        BackendCalls.signIn()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun postingLinkOpensAddProperty() {
        val main = openMain("https://www.rentals.example/rental-manager?postingPath=email")
        awaitMain { main.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.addPropertyFragment }
    }

    @Test
    fun linkToDestinationTheGraphLacksIsOnlyLogged() {
        val link = "https://www.rentals.example/rental-manager/payments"
        val main = openMain(link)
        // The error entry is awaited first, so the link has been handled before the destination is
        // read.
        awaitMain { ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.orEmpty().contains(link) } }
        val start = main.findNavController(R.id.nav_host_fragment)
        // Staying on the graph's start destination shows the unknown link caused no navigation.
        assertEquals(start.graph.startDestination, start.currentDestination!!.id)
        assertFalse(main.isFinishing)
    }

    private fun openMain(link: String): MainActivity {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        // setData returns the same intent, now carrying the link, which MainActivity reads when it
        // is created.
        return Robolectric.buildActivity(MainActivity::class.java, next.setData(Uri.parse(link))).setup().get()
    }
}
