/*
 * Drives the admin settings screen end to end under Robolectric, checking each tap's effect in
 * AppConfigManager or in State and the APIs of stub.backend. Each test signs an admin in through
 * IntroActivity, AuthLoginActivity and MainActivity in turn, building each from the intent the
 * previous one started, then opens settings and the admin entry in that MainActivity. From there
 * row, press and devTool act on the open screen. Background work is awaited with waitUntil, which
 * runs queued main-looper work and polls a condition every 20 ms for up to 20 seconds. The
 * environment preference is set back to -1 before and after every test, so a switch to QA does not
 * carry into the next test.
 */
package com.galvedex.postlet.modules.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.AppEnvironmentType
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.authsdk.AuthLoginActivity
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.base.RENT_GUARANTEE_AB_TEST_KEY
import com.galvedex.postlet.modules.base.initializeABTestManager
import com.galvedex.postlet.modules.base.isABTestExperiment
import com.galvedex.postlet.modules.base.zrmABTestManager
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest
import com.galvedex.postlet.util.DevTool
import com.galvedex.postlet.util.PropertyType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.Backend
import stub.backend.DevToolsApi
import stub.backend.NotificationsApi
import stub.backend.State
import com.galvedex.android.authentication.R as AuthR

/** Admin settings, shown to an admin: feature flags, A/B tests, analytics debug, environment switch, dev tools. */
@RunWith(RobolectricTestRunner::class)
class AdminToolsJobTest {

    /**
     * Used both to register and to sign in; signIn registers it only when State has no user with
     * it, so every later sign-in in a test reuses that account.
     */
    private val email = "admin@example.com"
    private val password = "correct-horse-9"

    @Before
    fun startBackend() {
        Backend.start()
        AppConfigManager.setUserToken("")
        // Also set in stopBackend, because two of the tests change the environment type from the
        // admin screen.
        AppConfigManager.savePref(AppConfigManager.PREF_ENVIRONMENT_TYPE, -1)
    }

    @After
    fun stopBackend() {
        // Calls still running finish here, not in the next test (a late snackbar there has no application).
        repeat(15) {
            // Fifteen rounds of running main-looper work and sleeping 20 ms give calls on other
            // threads about 300 ms to post their results while this test's application still
            // exists.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        AppConfigManager.savePref(AppConfigManager.PREF_ENVIRONMENT_TYPE, -1)
        Backend.stop()
    }

    @Test
    fun adminSetsFlagsAndTestsThenSwitchesTheEnvironment() {
        // The experiment is registered before the A/B test manager is initialized, and the wait
        // makes sure the in-progress list holds it before the admin screen builds its A/B rows.
        NotificationsApi.addExperiment(RENT_GUARANTEE_AB_TEST_KEY, "CONTROL", "EXPERIMENT")
        initializeABTestManager()
        waitUntil { zrmABTestManager.getInProgressList().isNotEmpty() }
        // With no previous activity, signIn starts from a plain IntroActivity launch.
        val main = openAdmin(signIn(main = null))

        press(row(main, R.id.recyclerview_featureflag, Feature.TwoFactorAuth.title))
        // The flag is stored by a coroutine of its own.
        waitUntil { AppConfigManager.hasFeature(Feature.TwoFactorAuth) }
        // A/B rows use the same row layout as the feature flags, with the test key as the title.
        press(row(main, R.id.recyclerview_ab_test, RENT_GUARANTEE_AB_TEST_KEY))
        waitUntil { isABTestExperiment(RENT_GUARANTEE_AB_TEST_KEY) }
        press(main.findViewById(R.id.switch_send_ga_notifications))
        // Checked with no wait: press has already run the main-looper work the toggle posted.
        assertTrue(AppConfigManager.isAdminSendGaNotificationEnabled())

        // Selection by ordinal relies on the spinner listing environments in enum order; the
        // change starts IntroActivity and stores the new type.
        main.findViewById<Spinner>(R.id.environmentSpinner).setSelection(AppEnvironmentType.QA.ordinal)
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity also takes the intent off the queue that peekNextStartedActivity
        // only looked at.
        assertEquals(IntroActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(AppEnvironmentType.QA, AppConfigManager.getEnvironmentType())
    }

    @Test
    fun devToolsInQaMakeAListingSendATestPushAndDeleteAllListings() {
        val production = openAdmin(signIn(main = null))
        // In the default environment the dev tools entry is hidden, so the test switches to QA
        // first.
        assertEquals(View.GONE, production.findViewById<View>(R.id.debug_tools).visibility)
        production.findViewById<Spinner>(R.id.environmentSpinner).setSelection(AppEnvironmentType.QA.ordinal)
        waitUntil { shadowOf(production).peekNextStartedActivity() != null }
        // Passing the previous activity makes signIn build the new intro from the intent the
        // environment switch started.
        val main = signIn(main = production)
        val owner = State.userByEmail(email)

        // The admin screen is opened again from the same MainActivity before every tool.
        devTool(openAdmin(main), DevTool.CREATE_1_ACTIVE_LISTING)
        waitUntil { listings(owner).size == 1 }
        assertTrue(listings(owner).single().get("active").asBoolean)
        // The property type is stored as a code that must equal the ordinal of NON_MULTI_FAMILY.
        assertEquals(PropertyType.NON_MULTI_FAMILY.ordinal, listings(owner).single().getAsJsonObject("propertyType")["code"].asInt)
        // My properties (the start, synced before the listing was made) loads it on a pull to refresh; the test push
        // is about the first active one.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        idle()
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(main.findViewById(R.id.swipeToRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits until the properties list has rows, so the new listing is loaded before the push
        // is sent.
        MyPropertiesJobTest.awaitRows(main) { it.findViewById(R.id.recycler_view) }

        // The new listing's one lead is a notification already; the test push adds the second.
        assertEquals(listOf("leadAdded"), notifications(owner))
        // The push goes to the same owner, so the inbox grows from one leadAdded to two.
        devTool(openAdmin(main), DevTool.PUSH_LEAD_ADDED)
        waitUntil { notifications(owner).size == 2 }
        assertEquals(listOf("leadAdded", "leadAdded"), notifications(owner))

        devTool(openAdmin(main), DevTool.DELETE_LISTINGS)
        waitUntil { listings(owner).isEmpty() }
    }

    @Test
    fun settingsHideTheAdminEntryFromOtherUsers() {
        // Signs in through BackendCalls only; the profile gets no isPostingPathAdmin property,
        // unlike in signIn.
        BackendCalls.signIn(email, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        // The email in the header shows the settings screen has loaded the user before the admin
        // entry's visibility is read.
        waitUntil { main.findViewById<TextView>(R.id.emailTextView)?.text.toString() == email }

        assertEquals(View.GONE, main.findViewById<View>(R.id.adminSettings).visibility)
    }

    /** Opens the dev tools list from the admin screen and picks the tool. */
    private fun devTool(main: MainActivity, tool: DevTool) {
        // The click opens a dialog whose list has one item per DevTool.
        main.findViewById<View>(R.id.debug_tools).performClick()
        idle()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        // The tool's ordinal is used as position and id, so the list must follow enum order;
        // getView builds a fresh row for the click.
        list.performItemClick(list.adapter.getView(tool.ordinal, null, list), tool.ordinal, tool.ordinal.toLong())
        idle()
    }

    /** Signs in (as an admin) on the sign-in screen from the intro, or from the intro [main] started after a log-out. */
    private fun signIn(main: Activity?): MainActivity {
        // Registration and the admin flag happen once per test; on a second call State already has
        // the user and both are skipped.
        if (State.userByEmail(email) == null) {
            BackendCalls.registerAndSignIn(email, password)
            State.userByEmail(email).profile.addProperty("isPostingPathAdmin", true)
        }
        // With a previous activity the intro is built from the intent it started; with none, from
        // a plain launch.
        val introIntent = if (main == null) null else shadowOf(main).nextStartedActivity
        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent).setup().get()
        idle()
        intro.findViewById<View>(R.id.intro_sign_in).performClick()
        // Each screen is built from the intent the previous one started, as the real app would
        // launch it.
        val login = Robolectric.buildActivity(AuthLoginActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        idle()
        login.findViewById<TextInputEditText>(AuthR.id.et_email_address).setText(email)
        login.findViewById<TextInputEditText>(AuthR.id.et_password).setText(password)
        login.findViewById<MaterialButton>(AuthR.id.btn_signin).performClick()
        val offer = login.findViewById<View>(AuthR.id.login_fingerprint_prompt)
        // After the sign-in click the screen either starts the next activity or shows the
        // fingerprint offer; declining the offer with maybe later leads to the start that is then
        // awaited.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null || offer.visibility == View.VISIBLE }
        if (offer.visibility == View.VISIBLE) login.findViewById<View>(AuthR.id.btn_maybe_later).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun openAdmin(main: MainActivity): MainActivity {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        // Both conditions are needed: the entry must be visible and the nav controller must
        // already be at settings before the click.
        waitUntil { main.findViewById<View>(R.id.adminSettings)?.visibility == View.VISIBLE && destination(main) == R.id.navigation_settings }
        main.findViewById<View>(R.id.adminSettings).performClick()
        // The final idle lets the admin fragment finish building its lists before a test reads
        // them.
        waitUntil { destination(main) == R.id.adminSettingsFragment }
        idle()
        return main
    }

    /** The switch of the list row titled [title]. */
    private fun row(main: MainActivity, list: Int, title: String): CompoundButton {
        val rows = main.findViewById<RecyclerView>(list)
        // The screen's plain layout gives the list no size of its own: lay all rows out.
        rows.measure(0, 0)
        // A height of at least 20000 px gives every row a child view even when measure(0, 0)
        // reports little; single then fails if no row, or more than one, has the title.
        rows.layout(0, 0, 1080, rows.measuredHeight.coerceAtLeast(20_000))
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textview_featureflag_title).text == title }
        return row.findViewById(R.id.switch_featureflag)
    }

    /** A tap on the switch, which is pressed while it toggles. */
    private fun press(switch: CompoundButton) {
        switch.isPressed = true
        switch.performClick()
        // The pressed state is cleared again so the next tap starts from an unpressed switch, and
        // idle runs what the toggle posted.
        switch.isPressed = false
        idle()
    }

    private fun listings(owner: State.User) = DevToolsApi.listings(owner)

    /**
     * Reads the inbox while holding the lock on State's class object, as the other State reads
     * here do, and keeps only each notification's type string.
     */
    private fun notifications(owner: State.User) = synchronized(State::class.java) {
        NotificationsApi.inbox(owner).notifications.map { it.asJsonObject.get("type").asString }
    }

    /**
     * The !! throws if the nav controller has no current destination yet.
     */
    private fun destination(main: MainActivity) = main.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs on the test thread: each round runs queued main-looper work, checks done, then sleeps
     * 20 ms; after millis it checks once more and fails with timed out, so the default 20000 ms
     * gives at most about 1000 rounds.
     */
    private fun waitUntil(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
