/*
 * Tests the settings tab for a signed-in user and for an admin impersonating another user. Each
 * test goes from IntroActivity into MainActivity with the intent the intro starts, selects
 * settings and waits for backend data on screen before acting. The impersonation test prepares the
 * app's cookie jar, a second user and a notification of theirs, then checks that the notifications
 * tab answers as that user and that logging out of impersonation starts IntroActivity and clears
 * the impersonation preference.
 */
package com.galvedex.postlet.modules.settings

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.NotificationsApi
import stub.backend.State

/** Settings tab: shows the signed-in user from the backend and opens the terms; an admin impersonates a user. */
@RunWith(RobolectricTestRunner::class)
// The impersonation test runs first: the app's HTTP client keeps the cookie jar of the first application
// it served (one per process in the app, one per test here), and the impersonation's token travels as a cookie.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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
        // The email text fills in only after the user has been fetched, so the wait shows settings
        // has loaded.
        awaitMain { main.findViewById<TextView>(R.id.emailTextView)?.text.toString() == "owner@example.com" }

        main.findViewById<View>(R.id.termsAndConditions).performClick()
        // The terms row starts an activity whose data is the terms URL.
        assertEquals("https://www.company.example/corp/Terms.htm", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun adminImpersonatesAUserAndLogsOutOfIt() {
        // The app's client holds the admin's session, as the sign-in screen leaves it.
        PostletsApplication.getInstance().cookieJar.saveFromResponse(
            "https://${AppConfigManager.getEnvironmentType().apiHost}/".toHttpUrl(), BackendCalls.cookies)
        // The second user is the one impersonated; allowing impersonation on the owner's profile
        // makes the impersonation field appear in settings.
        BackendCalls.registerAndSignIn("renter-owner@example.com", "correct-horse-9")
        State.userByEmail("owner@example.com").profile.addProperty("isImpersonationAllowed", true)
        // Gives the impersonated user one notification of their own, which the notifications tab
        // must later list.
        NotificationsApi.addNotification(State.userByEmail("renter-owner@example.com"), "LISTING_EXPIRED", "L1", "Expired")
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        awaitMain { main.findViewById<View>(R.id.impersonationUser)?.visibility == View.VISIBLE }

        main.findViewById<EditText>(R.id.impersonationUser).setText("renter-owner@example.com")
        main.findViewById<View>(R.id.impersonationButton).performClick()
        // The label appears once the impersonation has started and must name the impersonated
        // user.
        awaitMain { main.findViewById<View>(R.id.impersonationLabel).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.impersonating_user, "renter-owner@example.com"), main.findViewById<TextView>(R.id.impersonationLabel).text.toString())
        // Every API now answers as the impersonated user: the notifications tab lists theirs.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_notifications
        // Exactly one item: the expired-listing notification added for the impersonated user.
        awaitMain { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }

        main.findViewById<View>(R.id.impersonateLogoutButton).performClick()
        // The log-out starts IntroActivity through the application rather than the activity.
        awaitMain { shadowOf(main.application).peekNextStartedActivity()?.component?.className == IntroActivity::class.java.name }
        // The intro is built from that started intent before the impersonation preference must
        // read false.
        Robolectric.buildActivity(IntroActivity::class.java, shadowOf(main.application).nextStartedActivity).setup()
        assertFalse(AppConfigManager.getBooleanPref("PREF_IS_IMPERSONATING"))
    }
}
