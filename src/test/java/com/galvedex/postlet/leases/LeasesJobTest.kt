package com.galvedex.postlet.leases

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.leases.ui.LeasesDashboardFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentArgs
import com.galvedex.postlet.modules.listing.listingTable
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
import stub.backend.ConfigApi
import stub.backend.LeasesApi

/** Leases jobs, from the property screen's leases tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeasesJobTest {

    private lateinit var main: MainActivity

    @Before
    fun signedInOwnerOnLeasesTab() {
        Backend.start()
        ConfigApi.setFeature(Feature.LeasesFeature.key, true)
        AppConfigManager.getAppConfigFromServer()
        BackendCalls.signIn()
        listingTable.insert(ListingEntity(PROPERTY, listingId = PROPERTY, active = true, street = "12 Oak St"))
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun dashboardCreatesNewLeaseAndOpensItsReview() {
        val dashboard = openLeasesTab()
        val getStarted = dashboard.requireView().findViewById<View>(R.id.btnEmptyStateGetStarted)
        awaitMain { getStarted.takeIf { it.isShown } }

        getStarted.performClick()
        val nav = main.findNavController(R.id.nav_host_fragment)
        awaitMain { nav.currentDestination?.takeIf { it.id == R.id.leaseReviewFragment } }
        val leaseId = nav.currentBackStackEntry!!.arguments!!.getLong("leaseId")
        assertEquals("incomplete_draft", LeasesApi.status(leaseId))
    }

    private fun openLeasesTab(): LeasesDashboardFragment {
        main.findNavController(R.id.nav_host_fragment).navigate(
            R.id.PropertyContainerFragment,
            PropertyContainerFragmentArgs(PROPERTY, fragmentType = "LEASES").toBundle()
        )
        return awaitMain { main.supportFragmentManager.fragments.filterIsInstance<LeasesDashboardFragment>().firstOrNull() }
    }

    /** Runs the main looper until [value] gives non-null (10 s at most). */
    private fun <T> awaitMain(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var result = value()
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            result = value()
        }
        assertTrue("condition not met in time", result != null)
        return result!!
    }

    private companion object {
        const val PROPERTY = "P100"
    }
}
