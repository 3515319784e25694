/*
 * Tests the hub tab of MainActivity against the stub backend. Each test starts from empty database
 * tables, the hub feature switched on, a signed-in owner and one listing. It finds a listing's row
 * by its street and clicks a card button by its label. Each click is checked through the
 * navigation controller's current back-stack entry and its arguments, or through the next activity
 * Robolectric recorded as started. hubRow polls by idling the looper and laying the list out at a
 * fixed size; button walks the view tree. One test binds the row adapter directly to check a
 * reused view holder.
 */
package com.galvedex.postlet.modules.hub

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Button
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.modules.base.ZRMWebViewFragment
import com.galvedex.postlet.modules.base.ZrmWebViewActivity
import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentArgs
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.awaitRows
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.idle
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.openMain
import com.galvedex.postlet.modules.photos.PhotosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.ApplicationsApi
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.PropertiesApi
import stub.backend.State
import java.time.Duration

/** Hub tab: the owner's alerts and listings with their next-step cards from the backend; a card's action opens its target. */
@RunWith(RobolectricTestRunner::class)
class HubJobTest {

    /**
     * The property screen and photos receive the listing's alias. The lease review, the payments
     * checklist and added applications use its id.
     */
    private lateinit var alias: String
    private lateinit var listingId: String

    @Before
    fun signedInOwnerWithHub() {
        Backend.start()
        // The app's database outlives one test in this JVM: start from empty tables, as after a sign-out.
        zrmDatabase.clearAllTables()
        // The feature is switched on before the config is fetched, so the fetched config includes
        // the hub feature.
        ConfigApi.setFeature(Feature.IreneHub.key, true)
        AppConfigManager.getAppConfigFromServer()
        BackendCalls.signIn()
        val owner = State.userByEmail("owner@example.com")
        val listing = PropertiesApi.addListing(owner, "12 Oak St, Seattle, WA 98101", "", 6, 1, true)
        alias = listing["listingAlias"].asString
        listingId = listing["listingId"].asString
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun hubShowsTheListingCardAndItsInviteActionOpensTheInvite() {
        val main = openMain()
        // hubRow also waits for the hub to load. The second address line holds the city, state and
        // zip.
        val row = hubRow(main, "12 Oak St")
        assertEquals("Seattle, WA 98101", row.findViewById<TextView>(R.id.tvListingAddress2).text.toString())

        button(row, "Invite to apply").performClick()
        // Lets pending main-thread work run before the back stack is read.
        idle()
        val destination = main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.applicationInviteFragment, destination.destination.id)
    }

    @Test
    fun receivedApplicationsCardOpensThePropertyScreenAtItsApplicationsTab() {
        ApplicationsApi.enrol(State.userByEmail("owner@example.com"))
        ApplicationsApi.addApplication(listingId, "Ann", "Lee", "ann@example.com")
        val main = openMain()
        button(hubRow(main, "12 Oak St"), "Review").performClick()
        val entry = main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.PropertyContainerFragment, entry.destination.id)
        val args = PropertyContainerFragmentArgs.fromBundle(entry.arguments!!)
        // Both values are compared as one pair: the listing's alias and the applications tab.
        assertEquals(alias to PDPContentType.APPLICATIONS.value, args.listingId to args.fragmentType)
        // The tab shows its overview 50 ms after it loads: the clock moves on until it does.
        awaitMain(Duration.ofMillis(60)) { main.findViewById<View>(R.id.rvReceivedApplicants)?.isShown == true }
        // The first applicant row must carry the full name given to addApplication.
        val applicants = awaitRows(main) { it.findViewById(R.id.rvReceivedApplicants) }
        assertEquals("Ann Lee", applicants.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text2).text.toString())
    }

    @Test
    fun afterBackToTheHubARowsReviewCardOpensItsOwnListing() {
        val owner = State.userByEmail("owner@example.com")
        ApplicationsApi.enrol(owner)
        ApplicationsApi.addApplication(listingId, "Ann", "Lee", "ann@example.com")
        val pine = PropertiesApi.addListing(owner, "40 Pine Ave, Seattle, WA 98102", "", 5, 1, true)
        val main = openMain()
        button(hubRow(main, "12 Oak St"), "Review").performClick()
        idle()
        // A renter applies to the other listing meanwhile: its row offers Review once the hub has loaded again.
        ApplicationsApi.addApplication(pine["listingId"].asString, "Bob", "Ray", "bob@example.com")
        // Going back returns to the hub, whose fresh load must include the Pine application.
        main.onBackPressedDispatcher.onBackPressed()
        // runCatching turns the AssertionError from button, or from hubRow after its own timeout,
        // into another poll.
        awaitMain { runCatching { button(hubRow(main, "40 Pine Ave"), "Review") }.isSuccess }
        button(hubRow(main, "40 Pine Ave"), "Review").performClick()
        val entry = main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(pine["listingAlias"].asString, PropertyContainerFragmentArgs.fromBundle(entry.arguments!!).listingId)
    }

    @Test
    fun photoAndWebPageCardsStartTheirActivities() {
        val main = openMain()
        val row = hubRow(main, "12 Oak St")

        button(row, "Add photos").performClick()
        // nextStartedActivity removes the oldest recorded start, so each click is checked against
        // its own intent.
        val photos = shadowOf(main).nextStartedActivity
        assertEquals(PhotosActivity::class.java.name to alias, photos.component!!.className to photos.getStringExtra("listingId"))

        button(row, "Read reviews").performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(ZrmWebViewActivity::class.java.name, web.component!!.className)
        // Only the shape is fixed: any www host, then a word-character property id before
        // /reviews.
        assertTrue(web.getStringExtra(ZRMWebViewFragment.URL_KEY)!!.matches(Regex("https://www\\.[^/]+/rental-manager/properties/\\w+/reviews")))
    }

    @Test
    fun leaseUploadCardOpensTheLeaseReview() {
        val main = openMain()
        button(hubRow(main, "12 Oak St"), "Upload a lease").performClick()
        val entry = main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.leaseReviewFragment, entry.destination.id)
        // The lease type is read back as the serializable enum put into the arguments.
        assertEquals(listingId to LeaseType.SelfUpload, entry.arguments!!.getString("propertyId") to entry.arguments!!.getSerializable("leaseType"))
    }

    @Test
    fun paymentSetupCardOpensThePaymentsChecklist() {
        val main = openMain()
        button(hubRow(main, "12 Oak St"), "Set up").performClick()
        val entry = main.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        // The checklist receives the listing's id under args_property_id.
        assertEquals(R.id.checkListFragment to listingId, entry.destination.id to entry.arguments!!.getString("args_property_id"))
    }

    @Test
    fun aReusedRowOfAListingWithNoPanelsOpensThatListingFromItsPhoto() {
        val main = openMain()
        val opened = mutableListOf<String>()
        // The first row's listing has one panel, and the second's has none.
        val rows = mutableListOf(SectionOrRow.createRow(Listing(listingAlias = alias, panels = listOf(Panel(title = "Listing")))),
            SectionOrRow.createRow(Listing(listingAlias = "other")))
        // Records every alias passed to the first callback; the other two callbacks do nothing.
        val adapter = MobileHubPropertiesListAdapter(rows, { opened.add(it) }, { _, _ -> }, { _, _ -> })
        // One row view shows the first listing, then is reused for the second, which has no panels.
        val holder = adapter.onCreateViewHolder(FrameLayout(main), 1)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.findViewById<View>(R.id.listingImageContainer).performClick()
        // Only the latest binding's alias may be reported; a listener left over from the first
        // binding would add alias instead.
        assertEquals(listOf("other"), opened)
    }

    @Test
    fun ownersAlertShowsOnTheHub() {
        PropertiesApi.addHubAlert(State.userByEmail("owner@example.com"), "Your listing is pending approval",
            "We'll let you know once it is reviewed.")
        val main = openMain()
        // The first alert row must show the title and description given to the backend, with its
        // icon visible.
        val alert = awaitRows(main) { it.findViewById(R.id.rvGlobalAlertList) }.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Your listing is pending approval", alert.findViewById<TextView>(R.id.tvGlobalAlertTitle).text.toString())
        assertEquals("We'll let you know once it is reviewed.", alert.findViewById<TextView>(R.id.tvGlobalAlertDesc).text.toString())
        assertEquals(View.VISIBLE, alert.findViewById<View>(R.id.ivGlobalAlertIcon).visibility)
    }

    @Test
    fun hubThatCannotLoadShowsTheErrorAndNoRows() {
        Backend.start() // fresh server state: the app's session is no longer known there
        ConfigApi.setFeature(Feature.IreneHub.key, true)
        val main = openMain()
        // Idles until any snackbar text appears or ten seconds pass; the next line then checks the
        // text.
        val deadline = System.currentTimeMillis() + 10_000
        while (snackbarText(main) == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(main.getString(R.string.something_went_wrong), snackbarText(main))
        // The list exists with an adapter but holds no items.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvPropertiesList).adapter!!.itemCount)
    }

    private fun snackbarText(main: MainActivity): String? =
        main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The hub's row of the listing at [street], laid out with its panels' cards. */
    private fun hubRow(main: MainActivity, street: String): View {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            val list = main.findViewById<RecyclerView>(R.id.rvPropertiesList)
            // A missing or empty list is polled again after the sleep.
            if (list != null && (list.adapter?.itemCount ?: 0) > 0) {
                // measure(0, 0) is UNSPECIFIED in both directions. The layout then gives the list
                // 1080 by 20000 pixels, so RecyclerView binds enough rows to attach them as
                // children.
                list.measure(0, 0)
                list.layout(0, 0, 1080, 20000)
                // Only attached children are searched, matched on the exact first address line.
                val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                    it.findViewById<TextView>(R.id.tvListingAddress1)?.text?.toString() == street
                }
                if (row != null) {
                    row.measure(0, 0)
                    row.layout(0, 0, 1080, 20000)
                    return row
                }
            }
            Thread.sleep(20)
        }
        // On timeout the test fails with the street that was not found.
        throw AssertionError("no hub row for $street in time")
    }

    private fun button(root: View, text: String): Button {
        // Depth-first in child order, so when labels repeat the earliest Button wins.
        fun find(view: View): Button? = when {
            view is Button && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails at once, without polling, when no Button in the row has the text.
        return find(root) ?: throw AssertionError("no button $text")
    }
}
