package com.galvedex.postlet.modules.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/** Settings tab: shows the signed-in user from the backend and opens the terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsHomeJobTest {

    @Before
    fun signedIn() {
        Backend.start()
        BackendCalls.signIn()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun showsUserAndOpensTerms() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        awaitMain { main.findViewById<TextView>(R.id.emailTextView)?.text.toString() == "owner@example.com" }

        main.findViewById<View>(R.id.termsAndConditions).performClick()
        assertEquals("https://www.company.example/corp/Terms.htm", shadowOf(main).nextStartedActivity.dataString)
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }
}
