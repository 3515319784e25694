/*
 * Drives the search screen reached from the my properties tab. Setup seeds two listings on the
 * local backend for a signed-in owner. The test types queries into the screen's SearchView and
 * waits on the main looper for the filtered list or the no-results text. The helpers borrowed from
 * MyPropertiesJobTest open the main screen and pump the looper, so each step is idled before the
 * next view lookup.
 */
package com.galvedex.postlet.modules.myProperties

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.BackendCalls
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.awaitRows
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.idle
import com.galvedex.postlet.modules.myProperties.MyPropertiesJobTest.Companion.openMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend
import stub.backend.PropertiesApi
import stub.backend.State

/** Search my properties: the typed text filters the owner's listings; no match shows the no-results text. */
@RunWith(RobolectricTestRunner::class)
class SearchListingsJobTest {

    @Before
    fun signedInOwnerWithListings() {
        Backend.start()
        BackendCalls.signIn()
        val owner = State.userByEmail("owner@example.com")
        PropertiesApi.addListing(owner, "12 Oak St, Seattle, WA 98101", "", 6, 1, true)
        PropertiesApi.addListing(owner, "40 Pine Ave, Seattle, WA 98102", "", 5, 1, true)
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun textFiltersListingsAndNoMatchShowsNoResults() {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_my_properties
        idle()
        // The tab is selected and idled first because NavController only accepts an action that
        // belongs to its current destination, and this action starts from the my properties tab.
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.action_navigation_my_properties_to_searchListingsFragmentV2)
        idle()
        // The SearchView is found by walking the view tree. The !! fails the test at once if the
        // screen has no SearchView.
        val search = findSearch(main.window.decorView)!!

        // With submit false, only the query text changes, so the filter runs from the text-change
        // path and not from a submit.
        search.setQuery("Pine", false)
        val list = awaitRows(main) { it.findViewById<RecyclerView>(R.id.recyclerView) }
        // Only the second seeded street contains the query Pine, so exactly one row is expected.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("40 Pine Ave", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.listing_address_1).text.toString())

        search.setQuery("Maple", false)
        val results = main.findViewById<TextView>(R.id.searchResultsText)
        // Polls for up to 10 seconds, idling every 20 ms, because the filter result arrives later.
        // awaitRows cannot be used here, since it waits for rows and a no-match query leaves none.
        val deadline = System.currentTimeMillis() + 10_000
        while (results.text.toString() != main.getString(R.string.no_results_for, "Maple") && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(main.getString(R.string.no_results_for, "Maple"), results.text.toString())
        assertTrue(list.adapter!!.itemCount == 0)
    }

    /**
     * Depth-first walk that returns the first SearchView it finds, or null when the tree has none.
     */
    private fun findSearch(view: View): SearchView? {
        if (view is SearchView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findSearch(view.getChildAt(i))?.let { return it }
        return null
    }
}
