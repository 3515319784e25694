package com.galvedex.postlet.modules.myProperties

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.awaitMain
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.listing.PropertyContainerFragmentArgs
import com.galvedex.satellite.ui.inbox.InboxActivity
import com.galvedex.satellite.ui.inbox.InquiryAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import stub.backend.ConversationApi
import stub.backend.ListingApi
import stub.backend.PhotosApi
import stub.backend.PropertiesApi
import stub.backend.State

/** My properties tab: the owner's listings synced from the server, by status; a tap opens the property screen. */
@RunWith(RobolectricTestRunner::class)
class MyPropertiesJobTest {

    private lateinit var oak: String

    @Before
    fun signedInOwnerWithListings() {
        Backend.start()
        BackendCalls.signIn()
        val owner = State.userByEmail("owner@example.com")
        oak = PropertiesApi.addListing(owner, "12 Oak St, Seattle, WA 98101", "", 6, 1, true)["listingId"].asString
        PropertiesApi.addListing(owner, "7 Elm Rd, Portland, OR 97201", "", 7, 1, false)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun listingsShowByStatusAndOpenThePropertyScreen() {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        val list = awaitRows(main) { it.findViewById<RecyclerView>(R.id.recycler_view) }
        // The app's database outlives one test in this JVM, so earlier tests' listings may show too.
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        val streets = rows.map { it.findViewById<TextView>(R.id.listing_address_1).text.toString() }
        assertTrue(streets.toString(), "12 Oak St" in streets && "7 Elm Rd" !in streets)
        val row = rows[streets.indexOf("12 Oak St")]

        // The destination changes at once; the property screen's listing tab is the listing editor's part.
        row.performClick()
        assertEquals(R.id.PropertyContainerFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // Back from the property screen, the toolbar reads this screen's own title again.
        main.onBackPressed()
        idle()
        assertEquals(main.getString(R.string.title_my_properties), main.supportActionBar!!.title.toString())
    }

    @Test
    fun withoutTheHubSignInLandsOnMyPropertiesAndHomeComesBackToIt() {
        // The hub feature is off (the config's default): the start is the first tab the bar keeps.
        val main = openMain()
        assertEquals(main.getString(R.string.title_my_properties), main.supportActionBar!!.title.toString())
        assertEquals(R.id.navigation_my_properties, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        // The property screen's way home (its listing was not found) leads back to that start alone.
        val nav = main.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.PropertyContainerFragment, PropertyContainerFragmentArgs(oak).toBundle())
        nav.navigate(R.id.action_PDPFragment_to_home)
        idle()
        assertEquals(R.id.navigation_my_properties to null, nav.currentDestination!!.id to nav.previousBackStackEntry)
    }

    @Test
    fun eligibleListingsCardOpensTheRentalProtectionProduct() {
        ConfigApi.setFeature(Feature.RentGuarantee.key, true)
        AppConfigManager.getAppConfigFromServer()
        ListingApi.setProtectionEligible(oak)
        // The app syncs its listings once per start; this JVM keeps an earlier test's start.
        zrmApplication.listingsSyncedOnStart = false
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        // The stored cards show first; the synced listing brings its banner.
        val list = awaitRows(main, { rowWithBanner(it) != null }) { it.findViewById(R.id.recycler_view) }
        val row = rowWithBanner(list)!!
        assertEquals("Protect your rental income", row.findViewById<TextView>(R.id.rental_protection_title).text.toString())

        row.findViewById<View>(R.id.rental_protection_banner).performClick()
        assertEquals(R.id.rentalProtectionProductFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded and drawn by the real stack
    fun cardShowsTheListingsFirstPhoto() {
        PhotosApi.addPhoto(State.userByEmail("owner@example.com"), oak)
        // The app syncs its listings once per start; this JVM keeps an earlier test's start.
        zrmApplication.listingsSyncedOnStart = false
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        val list = awaitRows(main, { photoOn(oakCard(it)) != null }) { it.findViewById(R.id.recycler_view) }

        // The stand-in's picture is drawn where the placeholder was.
        val photo = photoOn(oakCard(list))!!
        val pixel = photo.getPixel(photo.width / 2, photo.height / 2)
        val sent = PhotosApi.PHOTO_COLOR
        assertTrue(Integer.toHexString(pixel), listOf(16, 8, 0).all { Math.abs((pixel shr it and 255) - (sent shr it and 255)) < 16 })
        assertEquals(View.GONE, oakCard(list)!!.findViewById<View>(R.id.listing_image_placeholder).visibility)
    }

    @Test
    fun inquiryPanelOpensThePropertysInbox() {
        val owner = State.userByEmail("owner@example.com")
        val conversation = ConversationApi.addInquiry(owner, oak, "12 Oak St", "Ann Lee", "ann@example.com", "Is it still available?")
        zrmApplication.listingsSyncedOnStart = false
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        val list = awaitRows(main, { inquiriesPanel(oakCard(it)) != null }) { it.findViewById(R.id.recycler_view) }
        val panel = inquiriesPanel(oakCard(list))!!
        assertEquals("1 unread", panel.findViewById<TextView>(R.id.panel_item_message).text.toString())

        panel.performClick()
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val shown = inbox.findViewById<RecyclerView>(com.galvedex.satellite.R.id.mess_list).adapter as InquiryAdapter
        awaitMain { shown.list.any { it.conversationId == conversation } }
        val alias = ListingApi.listing(oak)["listingAlias"].asString
        assertTrue(shown.list.all { it.aliasEncoded == alias })
        assertEquals("12 Oak St", inbox.findViewById<TextView>(com.galvedex.satellite.R.id.filtered_title).text.toString())
    }

    /** The shown card of 12 Oak St, or null. */
    private fun oakCard(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.listing_address_1).text.toString() == "12 Oak St" }

    /** The photo drawn on the card, or null. */
    private fun photoOn(card: View?) = (card?.findViewById<ImageView>(R.id.listing_image)?.drawable as? BitmapDrawable)?.bitmap

    /** The card's Inquiries panel, or null. */
    private fun inquiriesPanel(card: View?): View? {
        val panels = card?.findViewById<RecyclerView>(R.id.panel_list) ?: return null
        return (0 until panels.childCount).map { panels.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.panel_item_label).text.toString() == "Inquiries" }
    }

    /** The shown card of 12 Oak St with its rental protection banner, or null. */
    private fun rowWithBanner(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
        it.findViewById<TextView>(R.id.listing_address_1).text.toString() == "12 Oak St"
            && it.findViewById<View>(R.id.rental_protection_banner).visibility == View.VISIBLE
    }

    companion object {
        fun openMain(): MainActivity {
            val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
            idle()
            return main
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until the shown list (found by [find]) has laid-out rows that are [ready] (10 s at most). */
        fun awaitRows(main: MainActivity, ready: (RecyclerView) -> Boolean = { true }, find: (View) -> RecyclerView?): RecyclerView {
            val deadline = System.currentTimeMillis() + 10_000
            var list: RecyclerView? = null
            while (System.currentTimeMillis() < deadline) {
                idle()
                list = find(main.window.decorView)?.takeIf { it.isShown }
                if (list != null && (list.adapter?.itemCount ?: 0) > 0) {
                    list.measure(0, 0)
                    list.layout(0, 0, 1080, 1920)
                    if (list.findViewHolderForAdapterPosition(0) != null && ready(list)) return list
                }
                Thread.sleep(20)
            }
            assertTrue("no rows in time", false)
            return list!!
        }
    }
}
