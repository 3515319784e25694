package com.galvedex.postlet.modules.listing

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.payments.ui.landingpage.PaymentsLandingPageFragment
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.leases.ui.LeasesDashboardFragment
import com.galvedex.postlet.modules.addProperty.AddPropertyFragment
import com.galvedex.postlet.modules.addProperty.PropertyType
import com.galvedex.postlet.modules.application.overview.ApplicationsFragment
import com.galvedex.postlet.modules.base.ZRMWebViewFragment
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.awaitRows
import com.galvedex.postlet.startMainAfterItsLoads
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.backend.Backend
import stub.backend.ConfigApi
import stub.backend.ListingApi
import stub.backend.PropertiesApi
import stub.backend.State

/** Property screen: each tab shows its part's fragment in the screen's container; the listing's marks show their parts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the listing tab's legal terms' font style is measured by the real text stack
class PropertyScreenJobTest {

    private lateinit var listingId: String
    private lateinit var main: MainActivity

    @Before
    fun signedInOwnerWithListing() {
        Backend.start()
        setFeatures(leases = true)
        BackendCalls.signIn()
        listingId = ListingApi.addListing(State.userByEmail("owner@example.com"), "12 Oak St", 2000, 2, 1.0)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        main = startMainAfterItsLoads(shadowOf(intro).nextStartedActivity)
        idle()
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun eachTabOpensItsFragment() {
        val tabs = openPropertyScreen()
        assertEquals(listOf("LISTING", "APPLICATIONS", "LEASES", "PAYMENTS", "ANALYTICS", "REVIEWS"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })
        assertTrue(shown() is PDPFragment)

        val expected = mapOf(
            "APPLICATIONS" to ApplicationsFragment::class.java,
            "LEASES" to LeasesDashboardFragment::class.java,
            "PAYMENTS" to PaymentsLandingPageFragment::class.java,
            "ANALYTICS" to ZRMWebViewFragment::class.java,
            "REVIEWS" to ZRMWebViewFragment::class.java,
        )
        for ((tag, type) in expected) {
            select(tabs, tag)
            assertEquals(tag, type, shown().javaClass)
        }
        // The web tabs open the listing's pages on the web host.
        assertTrue(url().endsWith("/rental-manager/properties/$listingId/reviews"))
    }

    @Test
    fun withoutTheLeasesFeatureTheLeasesTabOpensTheWebWizard() {
        setFeatures(leases = false)
        select(openPropertyScreen(), "LEASES")
        assertTrue(url(), url().endsWith("/rental-manager/leasing/property/$listingId/onboarding"))
    }

    @Test
    fun restrictedPartsHaveNoTab() {
        // A listing shared with this user under restrictions, as an earlier sync stored it (the server's
        // details name none, so the stored ones stay). It has an id of its own: the app's database outlives
        // one test in this JVM, and the app's fetch may store this row again after the test has ended.
        val shared = ListingApi.addListing(State.userByEmail("owner@example.com"), "14 Oak St", 2000, 2, 1.0)
        listingTable.insert(ListingEntity("alias$shared", listingId = shared, street = "14 Oak St",
            isLeasesRestricted = true, isPaymentsRestricted = true, isReviewsRestricted = true))
        val tabs = openPropertyScreen(shared)
        assertEquals(listOf("LISTING", "APPLICATIONS", "ANALYTICS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })
    }

    @Test
    fun leadGuaranteeShowsItsBanner() {
        ListingApi.setLeadGuarantee(listingId, 2)
        openFromMyProperties("12 Oak St")
        awaitMain { main.findViewById<View>(R.id.lead_guarantee_banner)?.visibility == View.VISIBLE }
        assertEquals("Backed by our lead guarantee", text(R.id.lead_guarantee_banner_title))
        assertEquals("Get leads within 2 weeks or your money back", text(R.id.lead_guarantee_banner_message))
        // The publish panel, off the market, shows the guarantee's image in place of its title.
        awaitMain { main.findViewById<View>(R.id.price_gurantee_image).visibility == View.VISIBLE }
    }

    @Test
    fun leadGuaranteeWordsTheDeactivateOfAPaidListing() {
        // Since My properties loaded, the listing was paid for, renews each term and went on the market.
        ListingApi.requirePayment(listingId, 30.0)
        ListingApi.payToActivate(listingId)
        ListingApi.activate(listingId)
        ListingApi.setLeadGuarantee(listingId, 2)
        openFromMyProperties("12 Oak St")
        val action = { main.findViewById<Button>(R.id.default_floating_btn_action) }
        awaitMain { action()?.text.toString() == "Deactivate listing" }
        action().performClick()
        val banner = main.findViewById<View>(R.id.lead_guarantee_banner_bottom_layout)
        awaitMain { banner.visibility == View.VISIBLE }
        assertEquals("You still have 2 weeks", banner.findViewById<TextView>(R.id.lead_guarantee_banner_title).text.toString())
    }

    @Test
    fun regionsNoticeShowsWithItsLink() {
        ListingApi.setLocaleNotice(listingId, "Seattle landlords register each rental. See the rules", "See the rules",
            "https://www.seattle.example/rental-registration")
        openFromMyProperties("12 Oak St")
        val notice = { main.findViewById<TextView>(R.id.locale_notice) }
        awaitMain { notice()?.visibility == View.VISIBLE }
        assertEquals("Seattle landlords register each rental. See the rules", notice().text.toString())

        val text = notice().text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(notice())
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.seattle.example/rental-registration", view.action to view.dataString)
    }

    /** Opens the property screen as a person does: a tap on the listing's card in my properties' off-market tab. */
    private fun openFromMyProperties(street: String) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        idle()
        main.findViewById<TabLayout>(R.id.navigation_tabs).getTabAt(1)!!.select()
        val card = { list: RecyclerView -> (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.listing_address_1).text.toString() == street } }
        card(MyPropertiesJobTest.awaitRows(main, { card(it) != null }) { it.findViewById(R.id.recycler_view) })!!.performClick()
        awaitMain { main.supportFragmentManager.findFragmentById(R.id.pdp_fragment_container) is PDPFragment }
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun fromItsCardTheAddressIsEditedAndTheListingTabShowsTheNewOne() {
        openFromItsCard()
        // Nothing binds the new listing's address (no application, no lease): the details say it can be edited.
        awaitMain { (shown() as PDPFragment).postlet?.isAddressEditable == true }
        main.findViewById<View>(R.id.imageViewEditAddress).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        awaitMain { host.fragments.any { it is AddPropertyFragment && it.view != null } }
        val form = host.fragments.first { it is AddPropertyFragment }.requireView()
        val address = form.findViewById<AutoCompleteTextView>(R.id.addressLocation)
        awaitMain { address.text.startsWith("40 Pine Ave") }
        // Another type checks the listing's own address again: the listing found there is this one, no duplicate.
        val progress = form.findViewById<View>(R.id.progress_bar)
        form.findViewById<Spinner>(R.id.propertyType).setSelection(PropertyType.House.ordinal)
        awaitMain { progress.visibility == View.VISIBLE }
        awaitMain { progress.visibility == View.GONE }
        assertEquals(View.GONE, form.findViewById<View>(R.id.errordisp).visibility)

        // The pick as the suggestion list makes it: the field takes the suggestion, then its item listener runs.
        address.setText("7 Elm Rd, Portland, OR 97201", false)
        address.onItemClickListener.onItemClick(null, null, 0, 0)
        awaitMain { progress.visibility == View.GONE }
        form.findViewById<View>(R.id.addProperty).performClick()
        awaitMain { main.findViewById<TextView>(R.id.address1_lde)?.text?.startsWith("7 Elm Rd") == true }
        assertEquals("Portland, OR 97201", main.findViewById<TextView>(R.id.address2_lde).text.toString())
    }

    /** Adds an active listing at 40 Pine Ave, starts the app again (which syncs it) and taps its card in My properties. */
    private fun openFromItsCard() {
        PropertiesApi.addListing(State.userByEmail("owner@example.com"), "40 Pine Ave, Seattle, WA 98102", "", 5, 1, true)
        // The app's database outlives one test in this JVM: start from empty tables, as after a sign-out, which a
        // new start syncs again.
        zrmDatabase.clearAllTables()
        zrmApplication.listingsSyncedOnStart = false
        main = startMainAfterItsLoads()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        val list = awaitRows(main) { it.findViewById<RecyclerView>(R.id.recycler_view) }
        (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(R.id.listing_address_1).text.toString() == "40 Pine Ave" }.performClick()
        // My properties' own tabs share the id: the property screen's are read once its listing tab shows.
        awaitMain { main.supportFragmentManager.findFragmentById(R.id.pdp_fragment_container) != null }
        awaitMain { main.findViewById<TabLayout>(R.id.navigation_tabs)?.takeIf { it.tabCount > 1 } != null }
    }

    private fun setFeatures(leases: Boolean) {
        ConfigApi.setFeature(Feature.LeasesFeature.key, leases)
        ConfigApi.setFeature(Feature.NativePayments.key, true)
        AppConfigManager.getAppConfigFromServer()
    }

    /** Opens the property screen as my properties does and waits for its tabs past the listing tab. */
    private fun openPropertyScreen(id: String = listingId): TabLayout {
        main.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(id).toBundle())
        awaitMain { main.findViewById<TabLayout>(R.id.navigation_tabs)?.takeIf { it.tabCount > 1 } != null }
        awaitMain { main.supportFragmentManager.findFragmentById(R.id.pdp_fragment_container) != null }
        return main.findViewById(R.id.navigation_tabs)
    }

    private fun select(tabs: TabLayout, tag: String) {
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == tag }.select()
        idle()
    }

    private fun shown(): Fragment = main.supportFragmentManager.findFragmentById(R.id.pdp_fragment_container)!!

    private fun url() = shown().requireArguments().getString(ZRMWebViewFragment.URL_KEY)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
