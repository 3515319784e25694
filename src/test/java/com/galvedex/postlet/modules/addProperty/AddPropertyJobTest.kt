package com.galvedex.postlet.modules.addProperty

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.listing.PDPFragment
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.awaitRows
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.idle
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.openMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.backend.Backend
import stub.backend.ListingApi

/** Add a property: from my properties' empty state, a picked address suggestion (its type preset) creates the property, whose listing editor saves, and which then shows in my properties. */
// Native graphics: the screen's error texts are styled, which the legacy typeface stand-in can't measure.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AddPropertyJobTest {

    private lateinit var main: MainActivity

    @Before
    fun signedInOwnerOnAddProperty() {
        Backend.start()
        BackendCalls.signIn()
        main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        idle()
        main.findViewById<View>(R.id.add_property_button).performClick()
        idle()
        assertEquals(R.id.addPropertyFragment, destination())
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun pickedAddressIsCreatedAndShowsInMyProperties() {
        val address = main.findViewById<AutoCompleteTextView>(R.id.addressLocation)
        address.setText("12 Oak St")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the lookup waits for a pause in typing
        await { address.adapter.count > 0 }
        // The pick as the suggestion list makes it (its popup is not laid out here): the field takes the
        // suggestion, then its item listener runs.
        address.setText(address.adapter.getItem(0).toString(), false)
        address.onItemClickListener.onItemClick(null, null, 0, 0)
        // The address's details preset its type.
        await { main.findViewById<Spinner>(R.id.propertyType).selectedItemPosition == PropertyType.House.ordinal }
        main.findViewById<View>(R.id.addProperty).performClick()
        await { destination() == R.id.PropertyContainerFragment }

        // Its listing editor saves a rent and tells where the listing is posted.
        await { main.supportFragmentManager.fragments.any { it is PDPFragment && it.postlet != null } }
        val editor = main.supportFragmentManager.fragments.first { it is PDPFragment } as PDPFragment
        await { main.findViewById<TextView>(R.id.statZillow).text.toString() == "Posted on Zillow" }
        assertTrue(main.findViewById<TextView>(R.id.publishedDate).text.isNotEmpty())
        main.findViewById<EditText>(R.id.mnthly_rent_edit_text).setText("$1,800")
        await { ListingApi.listing(editor.postlet!!.listingId).getAsJsonArray("floorPlans")[0].asJsonObject["lowPrice"].asDouble == 1800.0 }

        // Back leaves the new property for my properties: the add form is no longer behind it.
        main.onBackPressedDispatcher.onBackPressed()
        await { destination() == R.id.navigation_my_properties }
        val list = awaitRows(main) { it.findViewById<RecyclerView>(R.id.recycler_view) }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12 Oak St", row.findViewById<TextView>(R.id.listing_address_1).text.toString())
    }

    @Test
    fun roomForRentInNewYorkShowsTheRestriction() {
        main.findViewById<EditText>(R.id.addressLocation).setText("210 Bleecker St, New York, NY 10012")
        main.findViewById<CheckBox>(R.id.roomForRent_checkbox).isChecked = true
        val error = main.findViewById<TextView>(R.id.errordisp)
        await { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertTrue(error.text.toString(), error.text.toString().startsWith(main.getString(R.string.nyc0)))
    }

    @Test
    fun missingPropertyTypeShowsTheErrorAndCreatesNothing() {
        main.findViewById<EditText>(R.id.addressLocation).setText("12 Oak St, Seattle, WA 98101")
        main.findViewById<View>(R.id.addProperty).performClick()
        idle()
        assertEquals(main.getString(R.string.please_select_property_type), main.findViewById<TextView>(R.id.errordisp).text.toString())
        assertEquals(R.id.addPropertyFragment, destination())
    }

    private fun destination() = main.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", done())
    }
}
