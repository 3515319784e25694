package com.galvedex.postlet.modules.rg

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.rg.data.rpDisclaimerDataStore
import com.galvedex.postlet.modules.rg.ui.DropRentalProtectionFragmentArgs
import com.galvedex.postlet.modules.rg.ui.RentalProtectionManagementFragmentArgs
import com.galvedex.postlet.modules.rg.ui.RentalProtectionUpdateDepositFragmentArgs
import com.galvedex.postlet.modules.rg.ui.UpdateDepositFlow
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import stub.backend.ListingApi
import stub.backend.State

/**
 * Rental protection jobs: the management page, dropping a listing's protection, updating its deposit (a bad amount shows the
 * screen's error), and the legal disclaimer kept in the proto DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class RentalProtectionJobTest {

    private lateinit var listingId: String
    private val alias get() = "alias$listingId"

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        BackendCalls.signIn()
        listingId = ListingApi.addListing(State.userByEmail("owner@example.com"), "12 Oak St", 2000, 2, 1.0)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun managementShowsThePolicysStepsAndState() {
        ListingApi.protect(listingId, 1500.0)
        val (main, nav) = openMain()
        nav.navigate(R.id.action_global_rp_management, RentalProtectionManagementFragmentArgs(alias).toBundle())
        awaitMain { main.findViewById<RecyclerView>(R.id.rp_manage_steps_list)?.adapter?.itemCount == 1 }
        assertEquals("Next steps", main.findViewById<TextView>(R.id.rp_manage_steps_header).text.toString())
        assertEquals("Your listing is protected", main.findViewById<TextView>(R.id.rp_manage_description).text.toString())
    }

    @Test
    fun dropProtectionGoesOnToTheDepositUpdate() {
        val policyId = ListingApi.protect(listingId, 2000.0)
        val (main, nav) = openMain()
        nav.navigate(R.id.dropRentalProtectionFragment, DropRentalProtectionFragmentArgs(alias, policyId).toBundle())
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<View>(R.id.drop_protection_yes_button).performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionUpdateDepositFragment }
        assertEquals("DROPPED", ListingApi.listing(listingId).getAsJsonObject("rentGuarantee")["state"].asString)
    }

    @Test
    fun depositUpdateRejectsBadAmountAndSavesGoodOne() {
        listingRepository.getListingDetailsFromServerV2(listingId)
        awaitMain { listingRepository.getListing(listingId) != null }
        val (main, nav) = openMain()
        nav.navigate(R.id.rentalProtectionUpdateDepositFragment,
            RentalProtectionUpdateDepositFragmentArgs(alias, UpdateDepositFlow.MANAGE_FLOW).toBundle())
        awaitMain { main.findViewById<EditText>(R.id.update_deposit_input)?.text.toString() == "$2,000.00" }
        val input = main.findViewById<EditText>(R.id.update_deposit_input)

        input.setText("12a")
        val layout = main.findViewById<TextInputLayout>(R.id.update_deposit_input_layout)
        assertEquals(main.getString(R.string.rg_enter_deposit), layout.error.toString())

        input.setText("250000")
        main.findViewById<View>(R.id.update_deposit_save).performClick()
        awaitMain { deposit() == 2500.0 }
    }

    @Test
    fun appConfigLoadKeepsTheDisclaimerInTheDataStore() {
        AppConfigManager.getAppConfigFromServer()
        val context = RuntimeEnvironment.getApplication()
        awaitMain { runBlocking { context.rpDisclaimerDataStore.data.first().header.isNotEmpty() } }

        val text = runBlocking { ProtectionContentRepositoryService.instance.getDisclaimer(context).first() }
        assertEquals("Rental protection terms\nCoverage applies to signed leases only. Read the full terms", text.toString())
    }

    private fun deposit() =
        ListingApi.listing(listingId).getAsJsonArray("floorPlans")[0].asJsonObject["securityDeposit"].asDouble

    private fun openMain(): Pair<MainActivity, NavController> {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.findNavController(R.id.nav_host_fragment)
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
