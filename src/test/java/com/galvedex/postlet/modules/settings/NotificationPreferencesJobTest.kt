/*
 * Tests the notification preferences list. openPreferences goes from IntroActivity into
 * MainActivity, opens settings and then the preferences container, and returns its RecyclerView.
 * row lays that list out at 1080 by 1920 on every call, so view holders exist for the positions
 * asked, and toggle finds the switch in such a row. The backend side is the owner's optedOut map
 * in the notifications API, and each test checks both that map and the switch on screen.
 */
package com.galvedex.postlet.modules.settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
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
import stub.backend.Backend
import stub.backend.NotificationsApi
import stub.backend.State

/** Notification preferences from the settings tab: loaded from the backend, a toggle saves the change there. */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesJobTest {

    private lateinit var owner: State.User

    @Before
    fun signedIn() {
        Backend.start()
        BackendCalls.signIn()
        owner = State.userByEmail("owner@example.com")
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun turningMessagesOffIsSavedAndShown() {
        val list = openPreferences()
        // The first row starts checked; the click must mark RM_MESSAGES as opted out and the
        // switch must then show unchecked.
        awaitMain { toggle(list, 0)?.isChecked == true }

        toggle(list, 0)!!.performClick()
        awaitMain { optedOut()["RM_MESSAGES"] == true }
        awaitMain { toggle(list, 0)?.isChecked == false }
    }

    @Test
    fun allOptedOutOffersToTurnEverythingOn() {
        // Every key is set to opted out before the screen opens, under the same lock optedOut
        // takes, so the first row carries the turn-on button.
        synchronized(State::class.java) { optedOut().replaceAll { _, _ -> true } }
        val list = openPreferences()
        awaitMain { row(list, 0)?.findViewById<View>(R.id.btn_turn_on_notifications) != null }

        row(list, 0)!!.findViewById<View>(R.id.btn_turn_on_notifications).performClick()
        // The button must clear every opt-out; RM_LISTING is then checked by name as one of them.
        awaitMain { optedOut().values.none { it } }
        awaitMain { toggle(list, 0)?.isChecked == true }
        assertEquals(false, optedOut()["RM_LISTING"])
    }

    private fun openPreferences(): RecyclerView {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val next: Intent = shadowOf(intro).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_settings
        awaitMain { main.findViewById<View>(R.id.notificationSettingsContainer) != null }
        main.findViewById<View>(R.id.notificationSettingsContainer).performClick()
        // The list exists only after the preferences fragment has been created.
        awaitMain { main.findViewById<View>(R.id.rcvNotificationPreferences) != null }
        return main.findViewById(R.id.rcvNotificationPreferences)
    }

    private fun row(list: RecyclerView, position: Int): View? {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Returns null when the position has no view holder yet; callers use safe calls so
        // awaitMain simply retries.
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun toggle(list: RecyclerView, position: Int) = row(list, position)?.findViewById<CompoundButton>(R.id.enable_toggle)

    /**
     * Reads the owner's opt-out map while holding the lock on State's class object, keyed by
     * preference name.
     */
    private fun optedOut(): MutableMap<String, Boolean> = synchronized(State::class.java) { NotificationsApi.inbox(owner).optedOut }
}
