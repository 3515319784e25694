/*
 * Checks where the launcher sends a user, under Robolectric with Backend running. A signed-out
 * start shows IntroActivity's four-page pager, whose sign-in button starts AuthLoginActivity. A
 * signed-in start is handed straight on to MainActivity, whose bottom bar has five tabs, opens on
 * the hub tab and navigates when a tab is selected. The second test loads the config and signs in
 * before it builds IntroActivity, because the intro chooses its next screen during setup.
 */
package com.galvedex.postlet

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.galvedex.postlet.controller.authsdk.AuthLoginActivity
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
import stub.backend.Backend
import stub.backend.ConfigApi

/** The start: the launcher shows onboarding to a signed-out user and hands a signed-in one to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startBackend() = Backend.start()

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun signedOutUserSeesTheOnboardingPagerAndItsSignIn() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Lets work that was posted during the activity's start run before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, intro.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        intro.findViewById<View>(R.id.intro_sign_in).performClick()
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInUserLandsInMainActivityWithFiveTabs() {
        // The hub tab shows only with its flag, which comes from the app config the start loads.
        ConfigApi.setFeature(Feature.IreneHub.key, true)
        // The flag is stored before MainActivity builds its tabs; the hub tab then brings the
        // count to five and is the one selected.
        AppConfigManager.getAppConfigFromServer()
        BackendCalls.signIn()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Reads the intent the intro recorded during setup; MainActivity is then built from that
        // same intent.
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.navigation_hub, tabs.selectedItemId)
        // The tab change is checked through the nav controller only after the looper has run the
        // pending work.
        tabs.selectedItemId = R.id.navigation_notifications
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_notifications, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
