package com.galvedex.postlet

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.gms.analytics.GoogleAnalytics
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

/** Analytics: the tracker the Application starts reports the onboarding and the sign-in, with the user's dimensions. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    @Before
    fun startBackend() {
        Backend.start()
        // The app's settings store outlives each test's Application; the start must see a signed-out user.
        AppConfigManager.setUserToken("")
    }

    @After
    fun stopBackend() {
        shadowOf(Looper.getMainLooper()).idle()
        AppConfigManager.savePref(AppConfigManager.PREF_ADMIN_GA_NOTIFICATIONS, false)
        Backend.stop()
    }

    @Test
    fun onboardingPageAndSignInAreTracked() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.findViewById<ViewPager>(R.id.pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        BackendCalls.signIn()

        val hits = GoogleAnalytics.getInstance(intro).pendingHits
        val page = hits.last { it["&t"] == "event" }
        assertEquals(AnalyticsEventCategory.User.value, page["&ec"])
        assertEquals(AnalyticsUser.WelcomeScreens.value, page["&ea"])
        assertEquals(AnalyticsWelcomeScreen.PostForFree.value, page["&el"])
        assertEquals(AnalyticsScreen.OnBoard.value, page["&cd"])
        val signIn = hits.last { it["&cd1"] == AppConfigManager.getSettings()!!.userToken }
        assertEquals("screenview", signIn["&t"])
        assertEquals(AnalyticsScreen.SignIn.value, signIn["&cd"])
        assertEquals("MFH:false", signIn["&cd2"])
    }

    @Test
    fun withTheAdminSwitchOnEachEventAlsoShowsADebugNotification() {
        // The admin screen's "send GA notifications" switch stores this preference.
        AppConfigManager.savePref(AppConfigManager.PREF_ADMIN_GA_NOTIFICATIONS, true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.findViewById<ViewPager>(R.id.pager).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()

        // The onboarding's screen view shows one too, unless the event's, posted in the same second, replaced it.
        val shown = shadowOf(intro.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) }
        assertTrue(shown.toString(), "GA event: category=${AnalyticsEventCategory.User.value},action=${AnalyticsUser.WelcomeScreens.value}," +
            "label=${AnalyticsWelcomeScreen.ZGBrands.value},value=0" in shown)
    }
}
