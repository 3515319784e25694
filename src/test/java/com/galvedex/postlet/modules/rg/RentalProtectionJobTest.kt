/*
 * Robolectric tests that drive MainActivity through the rental protection screens against a stub
 * backend, then check navigation destinations, on-screen text and the listing state the backend
 * holds. Each test starts the backend, signs in and adds one listing before it runs, and stops the
 * backend afterwards. openMain supplies the activity and its NavController, and openPurchaseFlow
 * and openMyProperties store or sync the listing before they navigate. Every wait on asynchronous
 * work goes through awaitMain with a condition. firstRowView forces a RecyclerView layout so that
 * row views exist to click.
 */
package com.galvedex.postlet.modules.rg

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest
import com.galvedex.postlet.modules.rg.data.rpDisclaimerDataStore
import com.galvedex.postlet.modules.rg.ui.DropRentalProtectionFragmentArgs
import com.galvedex.postlet.modules.rg.ui.RentalProtectionDepositFragmentArgs
import com.galvedex.postlet.modules.rg.ui.RentalProtectionManagementFragmentArgs
import com.galvedex.postlet.modules.rg.ui.RentalProtectionReviewFragmentArgs
import com.galvedex.postlet.modules.rg.ui.RentalProtectionUpdateDepositFragmentArgs
import com.galvedex.postlet.modules.rg.ui.UpdateDepositFlow
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.ListingApi
import stub.backend.State

/**
 * Rental protection jobs: enabling it from the flow's review (opened from my properties' banner: its monthly cost, then
 * management's Contact us and deposit Edit; from the property page's Next: back there to publish, in its place), the management page, dropping a listing's protection, updating its deposit (a bad amount shows the
 * screen's error), and the legal disclaimer kept in the proto DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class RentalProtectionJobTest {

    /**
     * Set in setup from the id the backend returns. Being lateinit, reading it before setup throws
     * instead of giving a default.
     */
    private lateinit var listingId: String
    /**
     * Recomputed on each read, so it always follows listingId; an id of "7" gives "alias7". Other
     * listings' aliases are built the same way, as in "alias$nextId".
     */
    private val alias get() = "alias$listingId"

    @Before
    fun signedInOwnerWithListing() {
        // Started before sign-in and before the listing is added, since both of those steps use
        // the stub backend.
        Backend.start()
        BackendCalls.signIn()
        // The returned id is the only handle the tests keep; deposit() and every alias derive from
        // it.
        listingId = ListingApi.addListing(State.userByEmail("owner@example.com"), "12 Oak St", 2000, 2, 1.0)
    }

    /**
     * Runs after every test, so each test meets a fresh backend, but the app's own database is not
     * cleared here.
     */
    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun enablingFromTheReviewEndsInManagement() {
        val (main, nav) = openPurchaseFlow()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionProductFragment }
        // The deposit of 1800.0 in this data is the value deposit() must read back from the
        // backend after enabling.
        val data = RentalProtectionData(alias, "12 Oak St", 1800.0, false, 25.0, 2000.0, false, false, "", false)
        // Jumps straight from the product screen to the review with prepared data, skipping the
        // screens in between.
        nav.navigate(R.id.rentalProtectionReviewFragment, RentalProtectionReviewFragmentArgs(data).toBundle())
        awaitMain { main.findViewById<View>(R.id.rpReviewNext) != null }

        main.findViewById<View>(R.id.rpReviewNext).performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionManagementFragment }
        // A tolerance of 0.0 demands an exact match.
        assertEquals(1800.0, deposit(), 0.0)
        // Back from management leaves the flow for where it was opened.
        main.onBackPressedDispatcher.onBackPressed()
        awaitMain { nav.currentDestination?.id == R.id.navigation_my_properties }
    }

    @Test
    fun refusedEnablingShowsTheErrorAndTryAgainEndsInManagement() {
        val (main, nav) = openPurchaseFlow()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionProductFragment }
        // The review is for a listing the app has stored but the backend does not hold yet: enabling is refused.
        val nextId = (listingId.toInt() + 1).toString()
        // The app database outlives a single test, so the row may already be there from an earlier
        // run; the guard keeps it from being inserted twice.
        if (listingTable.getListing("alias$nextId") == null) {
            listingTable.insert(ListingEntity("alias$nextId", listingId = nextId, listingAlias = "alias$nextId", street = "14 Oak St"))
        }
        val data = RentalProtectionData("alias$nextId", "14 Oak St", 1800.0, false, 25.0, 2000.0, false, false, "", false)
        nav.navigate(R.id.rentalProtectionReviewFragment, RentalProtectionReviewFragmentArgs(data).toBundle())
        awaitMain { main.findViewById<View>(R.id.rpReviewNext) != null }
        val error = main.findViewById<View>(R.id.protectionError)
        // Checked first, so the later wait for VISIBLE shows that the click produced the error.
        assertEquals(View.GONE, error.visibility)

        main.findViewById<View>(R.id.rpReviewNext).performClick()
        awaitMain { error.visibility == View.VISIBLE }
        // The message and the retry button are children found inside the error view, not top-level
        // views.
        assertEquals(main.getString(R.string.rp_protection_error), error.findViewById<TextView>(R.id.text_view).text.toString())
        val tryAgain = error.findViewById<TextView>(R.id.action_button)
        // Comparing a Pair checks visibility and label in one assertion and reports both on
        // failure.
        assertEquals(View.VISIBLE to "Try again", tryAgain.visibility to tryAgain.text.toString())

        // The backend now holds the listing (as the owner's next listing it gets that id); the retry is accepted.
        assertEquals(nextId, ListingApi.addListing(State.userByEmail("owner@example.com"), "14 Oak St", 2000, 2, 1.0))
        tryAgain.performClick()
        // Checked without awaitMain, so the error has to hide within the click itself.
        assertEquals(View.GONE, error.visibility)
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionManagementFragment }
        // Read directly for nextId, because deposit() only looks at the listing created in setup.
        assertEquals(1800.0, ListingApi.listing(nextId).getAsJsonArray("floorPlans")[0].asJsonObject["securityDeposit"].asDouble, 0.0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the listing tab's legal terms' font style is measured by the real text stack
    fun enablingWhilePublishingReturnsToThePropertyPageToPublish() {
        val (main, nav, card) = openMyProperties()
        card.performClick()
        // A lambda rather than a val, so every call looks the button up again after navigation has
        // replaced the screen.
        val action = { main.findViewById<Button>(R.id.default_floating_btn_action) }
        awaitMain { action()?.text.toString() == "Next" }
        action().performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionProductFragment }
        // The last argument is true here and false in the other reviews; this run expects the
        // property page afterwards instead of management.
        val data = RentalProtectionData(alias, "12 Oak St", 1800.0, false, 25.0, 2000.0, false, false, "", true)
        nav.navigate(R.id.rentalProtectionReviewFragment, RentalProtectionReviewFragmentArgs(data).toBundle())
        awaitMain { main.findViewById<View>(R.id.rpReviewNext) != null }

        main.findViewById<View>(R.id.rpReviewNext).performClick()
        // Protected, the listing is still off the market: the property page offers Publish, not the flow again.
        awaitMain { nav.currentDestination?.id == R.id.PropertyContainerFragment && action()?.text?.isNotEmpty() == true }
        assertEquals("Publish listing", action().text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.deposit_rp_prompt).visibility)
        // The property page took the place of the one the flow was opened from: one Back reaches my properties.
        main.onBackPressedDispatcher.onBackPressed()
        awaitMain { nav.currentDestination?.id == R.id.navigation_my_properties }
    }

    @Test
    fun purchaseFlowClickedThroughEndsInManagement() {
        val (main, nav, card) = openMyProperties()
        // The banner on the card opens the flow, in contrast to the card itself used in the
        // publishing test.
        card.findViewById<View>(R.id.rental_protection_banner).performClick()
        awaitMain { main.findViewById<TextView>(R.id.rp_product_header)?.text.toString() == "Protect your rental income" }
        assertEquals("Up to $10,000 of coverage", main.findViewById<TextView>(R.id.rp_product_coverage_amount).text.toString())
        // performClick on a disabled view does not reach its click listener, so the test waits
        // until the button is enabled.
        awaitMain { main.findViewById<View>(R.id.rp_product_find_out_more).isEnabled }
        main.findViewById<View>(R.id.rp_product_find_out_more).performClick()

        // featureRow is null until the list has rows, so it belongs in the wait condition. The !!
        // below relies on that wait.
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionBreakdownFragment && featureRow(main) != null }
        featureRow(main)!!.performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionFeatureFragment && main.findViewById<View>(R.id.feature_description) != null }
        assertEquals("We pay the rent your tenant misses, month by month.",
            main.findViewById<TextView>(R.id.feature_description).text.toString())
        nav.navigateUp()
        // Until the listener is attached, a click would do nothing.
        awaitMain { main.findViewById<View>(R.id.rp_breakdown_continue)?.hasOnClickListeners() == true }
        main.findViewById<View>(R.id.rp_breakdown_continue).performClick()

        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionDepositFragment }
        // Runs queued main-thread work so the deposit screen is fully set up before the click.
        shadowOf(Looper.getMainLooper()).idle()
        // Requiring a deposit scrolls to its amount 200 ms later.
        main.findViewById<View>(R.id.rp_deposit_require_container).performClick()
        // Advances the paused main looper's clock, which runs the posted scroll before the field
        // is typed into.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The digits are read as cents: 180000 becomes the 1800.0 deposit asserted after enabling,
        // and 150000 and 250000 elsewhere give $1,500.00 and 2500.0.
        main.findViewById<EditText>(R.id.rp_deposit_textfield).setText("180000")
        main.findViewById<View>(R.id.rp_deposit_next_button).performClick()

        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionToolsFragment }
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.rp_tools_why).performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionOnlineToolFragment }
        nav.navigateUp()
        awaitMain { main.findViewById<View>(R.id.rp_tools_next_button) != null }
        // Next stays disabled until the understand control below is clicked.
        assertTrue(!main.findViewById<View>(R.id.rp_tools_next_button).isEnabled)
        main.findViewById<View>(R.id.rp_tools_understand).performClick()
        main.findViewById<View>(R.id.rp_tools_next_button).performClick()

        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionReviewFragment && main.findViewById<View>(R.id.rpReviewNext) != null }
        // The fee is shown with two decimals and a per-month suffix, so 25 reads "$25.00 per
        // month".
        assertEquals("$25.00 per month", main.findViewById<TextView>(R.id.rpReviewFeePrice).text.toString())
        main.findViewById<View>(R.id.rpReviewNext).performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionManagementFragment }
        assertEquals(1800.0, deposit(), 0.0)

        // Resources' Contact us writes an email; the deposit step's Edit opens with the chosen deposit.
        val contactUs = main.findViewById<TextView>(R.id.rp_resource_contact_us)
        // The link is a ClickableSpan inside the text, and the test waits until the span is
        // attached.
        awaitMain { (contactUs.text as? Spanned)?.getSpans(0, contactUs.length(), ClickableSpan::class.java)?.isNotEmpty() == true }
        (contactUs.text as Spanned).getSpans(0, contactUs.length(), ClickableSpan::class.java)[0].onClick(contactUs)
        // The started intent wraps the SENDTO intent in EXTRA_INTENT, so the action is read from
        // the inner intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        awaitMain { depositEdit(main)?.visibility == View.VISIBLE }
        depositEdit(main)!!.performClick()
        // The edit screen opens showing the deposit chosen in the flow, formatted as currency:
        // 1800 shows as "$1,800.00".
        awaitMain { main.findViewById<EditText>(R.id.update_deposit_input)?.text.toString() == "$1,800.00" }
    }

    @Test
    fun notRightNowLeavesTheFlow() {
        val (main, nav) = openPurchaseFlow()
        awaitMain { main.findViewById<View>(R.id.rp_product_not_right_now)?.hasOnClickListeners() == true }
        main.findViewById<View>(R.id.rp_product_not_right_now).performClick()
        // No screen of the flow stays on the back stack.
        awaitMain { runCatching { nav.getBackStackEntry(R.id.rentGuaranteeNavigation) }.isFailure }
        assertEquals(R.id.main_navigation, nav.currentDestination!!.parent!!.id)
        // The backend listing has no rentGuarantee field, which shows that declining enabled
        // nothing.
        assertTrue(!ListingApi.listing(listingId).has("rentGuarantee"))
    }

    @Test
    fun decliningWhilePublishingBeforeTheListingLoadsGoesToApplications() {
        val (main, nav) = openPurchaseFlow()
        // The activity keeps the intro: a flow opened again shows it at once, while its listing still loads.
        awaitMain { main.findViewById<View>(R.id.rp_product_not_right_now)?.hasOnClickListeners() == true }
        // Opens the flow again on top of itself, this time with the publishing flag set.
        nav.navigate(R.id.action_global_to_rentGuaranteeNavigation, bundleOf("arg_listing_alias" to alias, "arg_is_publishing" to true))
        // Creates the new screen's views without idling the main looper, which would let the
        // listing finish loading before the click.
        navHost(main).childFragmentManager.executePendingTransactions()
        main.findViewById<View>(R.id.rp_product_not_right_now).performClick()
        awaitMain { nav.currentDestination?.id == R.id.appsEnablementFragment }
    }

    @Test
    fun typedDepositIsKeptWhenTheScreenPausesAndResumes() {
        val (main, nav) = openPurchaseFlow()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionProductFragment }
        val data = RentalProtectionData(alias, "12 Oak St", 1800.0, false, 25.0, 2000.0, false, false, "", false)
        // Goes straight to the deposit screen with prepared data, bypassing the steps before it.
        nav.navigate(R.id.rentalProtectionDepositFragment, RentalProtectionDepositFragmentArgs(data).toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.rp_deposit_require_container).performClick()
        // Typed as cents, 150000 should still show as "$1,500.00" after the pause.
        main.findViewById<EditText>(R.id.rp_deposit_textfield).setText("150000")

        // The screen pauses and resumes, as on a switch to another app and back.
        val screens = navHost(main).childFragmentManager
        // Capping the lifecycle at STARTED moves the resumed screen down to paused, and RESUMED
        // then lifts it back, in that order.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            // commitNow applies each cap at once, so both states are passed before the assertion.
            screens.beginTransaction().setMaxLifecycle(screens.primaryNavigationFragment!!, state).commitNow()
        }
        assertEquals("$1,500.00", main.findViewById<EditText>(R.id.rp_deposit_textfield).text.toString())
    }

    private fun featureRow(main: MainActivity) = firstRowView(main, R.id.rp_breakdown_feature_list, R.id.feature_breakdown_container)

    /** The view [child] of the list's first row, once the list has rows. */
    private fun firstRowView(main: MainActivity, listId: Int, child: Int): View? {
        // Returns null while the list is not yet in the layout.
        val list = main.findViewById<RecyclerView>(listId) ?: return null
        // A missing adapter counts as zero rows.
        if ((list.adapter?.itemCount ?: 0) == 0) return null
        // The width is exactly 1080 and a height spec of 0 is UNSPECIFIED. The measure and layout
        // create and bind the view holders; without them, no row would be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        // Still null if the first row is not bound yet, which lets callers keep waiting.
        return list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(child)
    }

    @Test
    fun managementShowsThePolicysStepsAndState() {
        // Protects the listing in the backend directly, with a deposit of 1500.0, so management
        // opens on an existing policy.
        ListingApi.protect(listingId, 1500.0)
        val (main, nav) = openMain()
        nav.navigate(R.id.action_global_rp_management, RentalProtectionManagementFragmentArgs(alias).toBundle())
        // Waits for exactly one step before reading the header and description.
        awaitMain { main.findViewById<RecyclerView>(R.id.rp_manage_steps_list)?.adapter?.itemCount == 1 }
        assertEquals("Next steps", main.findViewById<TextView>(R.id.rp_manage_steps_header).text.toString())
        assertEquals("Your listing is protected", main.findViewById<TextView>(R.id.rp_manage_description).text.toString())
    }

    @Test
    fun dropProtectionGoesOnToTheDepositUpdate() {
        // The returned policy id is passed to the drop screen along with the alias.
        val policyId = ListingApi.protect(listingId, 2000.0)
        // Stored in the app first, and the wait below ensures the drop screens can read the
        // listing.
        listingRepository.getListingDetailsFromServerV2(listingId)
        awaitMain { listingRepository.getListing(listingId) != null }
        val (main, nav) = openMain()
        nav.navigate(R.id.dropRentalProtectionFragment, DropRentalProtectionFragmentArgs(alias, policyId).toBundle())
        // Runs pending work so the drop screen's buttons exist before the click.
        shadowOf(Looper.getMainLooper()).idle()

        main.findViewById<View>(R.id.drop_protection_yes_button).performClick()
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionUpdateDepositFragment }
        // The backend marks the policy as DROPPED while the deposit update screen is already
        // showing.
        assertEquals("DROPPED", ListingApi.listing(listingId).getAsJsonObject("rentGuarantee")["state"].asString)

        // Saving the deposit goes on to my properties; Back from there does not return to the drop screens.
        awaitMain { main.findViewById<EditText>(R.id.rp_update_deposit_edit_text)?.text.toString() == "$2,000.00" }
        main.findViewById<View>(R.id.rp_update_deposit_save_button).performClick()
        awaitMain { nav.currentDestination?.id == R.id.navigation_my_properties }
        main.onBackPressedDispatcher.onBackPressed()
        // Back from my properties finishes the activity, which shows no drop screen was left
        // beneath it.
        assertTrue(main.isFinishing)
    }

    @Test
    fun depositUpdateFromManagementRejectsBadAmountAndSavesGoodOne() {
        ListingApi.protect(listingId, 2000.0)
        listingRepository.getListingDetailsFromServerV2(listingId)
        awaitMain { listingRepository.getListing(listingId) != null }
        val (main, nav) = openMain()
        nav.navigate(R.id.action_global_rp_management, RentalProtectionManagementFragmentArgs(alias).toBundle())
        // The deposit step offers its Edit link.
        awaitMain { depositEdit(main)?.visibility == View.VISIBLE }
        depositEdit(main)!!.performClick()
        awaitMain { main.findViewById<EditText>(R.id.update_deposit_input)?.text.toString() == "$2,000.00" }
        val input = main.findViewById<EditText>(R.id.update_deposit_input)

        // The error appears as soon as the text changes, without pressing save.
        input.setText("12a")
        val layout = main.findViewById<TextInputLayout>(R.id.update_deposit_input_layout)
        assertEquals(main.getString(R.string.rg_enter_deposit), layout.error.toString())

        input.setText("250000")
        main.findViewById<View>(R.id.update_deposit_save).performClick()
        // Polled against the backend until the save lands: 250000 typed gives 2500.0.
        awaitMain { deposit() == 2500.0 }
    }

    @Test
    fun depositSaveWhileTheListingLoadsLeavesTheScreen() {
        val (main, nav) = openMain()
        nav.navigate(R.id.action_global_rp_management, RentalProtectionManagementFragmentArgs(alias).toBundle())
        // Pushed on top of management, so leaving this screen should return there.
        nav.navigate(R.id.rentalProtectionUpdateDepositFragment,
            RentalProtectionUpdateDepositFragmentArgs(alias, UpdateDepositFlow.MANAGE_FLOW).toBundle())
        // Save is tapped at once: the listing, read off the main thread, has not arrived yet.
        navHost(main).childFragmentManager.executePendingTransactions()
        main.findViewById<View>(R.id.update_deposit_save).performClick()
        // Saving with no loaded listing still leaves the screen and returns to management.
        awaitMain { nav.currentDestination?.id == R.id.rentalProtectionManagementFragment }
    }

    @Test
    fun appConfigLoadKeepsTheDisclaimerInTheDataStore() {
        AppConfigManager.getAppConfigFromServer()
        val context = RuntimeEnvironment.getApplication()
        // Each check reads the current DataStore value inside runBlocking; a non-empty header
        // means the disclaimer has been stored.
        awaitMain { runBlocking { context.rpDisclaimerDataStore.data.first().header.isNotEmpty() } }

        // getDisclaimer yields a flow, and first takes its current value.
        val text = runBlocking { ProtectionContentRepositoryService.instance.getDisclaimer(context).first() }
        // toString turns the returned text into a plain string, so the expected value holds both
        // lines.
        assertEquals("Rental protection terms\nCoverage applies to signed leases only. Read the full terms", text.toString())
    }

    /**
     * Finds the Edit container in the first row of the management steps list, or null until that
     * row exists.
     */
    private fun depositEdit(main: MainActivity) = firstRowView(main, R.id.rp_manage_steps_list, R.id.rp_manage_item_edit_container)

    /**
     * Reads only the first floor plan of the listing created in setup.
     */
    private fun deposit() =
        ListingApi.listing(listingId).getAsJsonArray("floorPlans")[0].asJsonObject["securityDeposit"].asDouble

    /** Stores the listing as the app does, then opens the purchase flow on its first screen. */
    private fun openPurchaseFlow(): Pair<MainActivity, NavController> {
        // The flow's screens read the listing from the app's store, so the test waits until the
        // repository holds it.
        listingRepository.getListingDetailsFromServerV2(listingId)
        awaitMain { listingRepository.getListing(listingId) != null }
        val (main, nav) = openMain()
        nav.navigate(R.id.action_global_to_rentGuaranteeNavigation,
            bundleOf("arg_listing_alias" to alias, "arg_is_publishing" to false))
        return main to nav
    }

    /** Opens my properties' off-market tab, the listing synced from the list as eligible for rental protection; returns its card. */
    private fun openMyProperties(): Triple<MainActivity, NavController, View> {
        // The feature flag is set before the config fetch, so the fetched config includes it.
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        ListingApi.setProtectionEligible(listingId)
        // Reset so that the wait below sees a sync run for this activity, not a flag left over
        // from an earlier test.
        zrmApplication.listingsSyncedOnStart = false
        val (main, nav) = openMain()
        // Selecting the item switches tabs the same way the bottom bar does; the idle lets that
        // screen build.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        shadowOf(Looper.getMainLooper()).idle()
        // Tab index 1 is the off-market tab the overview of this helper names.
        main.findViewById<TabLayout>(R.id.navigation_tabs).getTabAt(1)!!.select()
        // The app's database outlives one test in this JVM: the card is taken once the list is synced and offers protection.
        awaitMain { zrmApplication.listingsSyncedOnStart }
        // Waits until a row passes card, so the !! below relies on that wait.
        val list = MyPropertiesJobTest.awaitRows(main, { card(it) != null }) { it.findViewById(R.id.recycler_view) }
        return Triple(main, nav, card(list)!!)
    }

    /**
     * Only attached children are searched, so a card outside the laid-out rows is not found.
     */
    private fun card(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
        it.findViewById<View>(R.id.rental_protection_banner).visibility == View.VISIBLE
            && it.findViewById<TextView>(R.id.rental_protection_title).text.toString() == "Protect your rental income"
    }

    /**
     * The !! relies on MainActivity having a fragment with that id once openMain has set it up.
     */
    private fun navHost(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    private fun openMain(): Pair<MainActivity, NavController> {
        // The intro activity runs first, and the intent it starts becomes MainActivity's launch
        // intent, so MainActivity receives what the intro passes.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        // Runs posted work so the navigation host is ready before its controller is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.findNavController(R.id.nav_host_fragment)
    }
}
