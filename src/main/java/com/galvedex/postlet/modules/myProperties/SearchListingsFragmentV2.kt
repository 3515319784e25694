/*
 * Shows a listing search screen. Each edit in the toolbar's SearchView starts a debounced Timer,
 * and the Timer asks ListingsViewModel to fetch matching listings. Results come back through
 * searchListingsLiveData and are rendered into a RecyclerView backed by SearchListingsAdapterV2.
 * apiCallbackLiveData signals when the progress bar can be hidden. Item taps are routed by
 * callbacks set in onAttach to the inbox, to a deep link through MainActivity, or to the property
 * container screen. Banner taps open rental protection flows only when that feature is on.
 */
package com.galvedex.postlet.modules.myProperties

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.ui.inbox.InboxActivity
import java.util.Timer
import java.util.TimerTask

class SearchListingsFragmentV2 : BaseFragment() {
    private val viewModel by viewModels<ListingsViewModel>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: SearchListingsAdapterV2
    /**
     * Set in onAttach and cleared in onDetach; the adapter's lambda calls through this field, so a
     * tap made while it is null is ignored.
     */
    private var onItemClicked: ((ListingEntity, Panel?) -> Unit)? = null
    private var onRPBannerClicked: ((ListingEntity) -> Unit)? = null
    private var searchView: SearchView? = null

    /**
     * Holds the query the last Timer task fired with. It is written on the Timer's thread and read
     * on the UI thread by render and the success log.
     */
    var searchText = ""

    // Views of search_listings_fragment_v2
    private val searchResultsText: TextView get() = requireView().findViewById(R.id.searchResultsText)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val pagingProgressBar: ProgressBar get() = requireView().findViewById(R.id.pagingProgressBar)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AnalyticsTool.sendScreen(AnalyticsScreen.SearchListings.value)
        return inflater.inflate(R.layout.search_listings_fragment_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This builds the lateinit adapter before the observers, showProgress and the Timer tasks
        // use it.
        setUpRecyclerView()
        setUpViewModel()
        setHasOptionsMenu(true)
    }

    private fun setUpViewModel() {
        // Observers are bound to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        viewModel.searchListingsLiveData.observe(
            viewLifecycleOwner,
            { results -> render(results) }
        )

        viewModel.apiCallbackLiveData.observe(
            viewLifecycleOwner
        ) { event: SingleEvent<APIState> ->
            event.contentIfNotHandled?.let {
                if (it.isSuccess) {
                    Util.log_d(
                        Util.getLogTagWithMethod(),
                        "Search api call success for $searchText"
                    )
                }
                hideProgress()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops the host activity's items, so this screen's menu holds only the
        // search action.
        menu.clear()
        inflater.inflate(R.menu.search_properties_menu, menu)

        val searchItem: MenuItem = menu.findItem(R.id.searchProperty)
        searchView = searchItem.actionView as SearchView
        // Posting defers focus and the keyboard until the SearchView has been attached and laid
        // out.
        searchView?.post {
            searchView?.requestFocus()
            ViewUtil.openKeyboard(context)
        }

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; searching is driven
            // only by text changes.
            override fun onQueryTextSubmit(query: String): Boolean = false
            // Shared across calls: every change cancels the pending Timer, so only the text left
            // after a pause is searched.
            var timer = Timer()

            override fun onQueryTextChange(newText: String): Boolean {
                timer.cancel()
                // Shorter queries wait longer before searching
                val delay = when (newText.length) {
                    1 -> 1000L
                    2, 3 -> 700L
                    4, 5 -> 500L
                    else -> 300L
                }

                // A cancelled java.util.Timer cannot schedule again, so a new one is created for
                // each change.
                timer = Timer()
                val timerTask = object : TimerTask() {
                    // This runs on the Timer's background thread, so every view change is posted
                    // to the UI thread and is skipped when the fragment has no activity or view.
                    override fun run() {
                        searchText = newText
                        if (newText.isNotEmpty()) {
                            lifecycleActivity?.runOnUiThread {
                                if (view == null) return@runOnUiThread
                                showProgress()
                                searchResultsText.text = getString(R.string.searching_for, searchText)
                                searchResultsText.visibility = View.VISIBLE
                            }
                            // This call is made directly from the Timer's background thread, not
                            // the UI thread.
                            viewModel.getSearchListingsFromServer(newText)
                        } else {
                            lifecycleActivity?.runOnUiThread {
                                if (view == null) return@runOnUiThread
                                adapter.clearListings()
                                searchResultsText.visibility = View.GONE
                            }
                        }
                    }
                }
                timer.schedule(timerTask, delay)
                return true
            }
        })
        // Closing the search view leaves the screen; returning false lets SearchView run its own
        // close handling too.
        searchView?.setOnCloseListener {
            navigateUp()
            false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setUpRecyclerView() {
        // The adapter starts empty and forwards taps to the nullable callbacks, so it never holds
        // the navigation logic itself.
        adapter = SearchListingsAdapterV2(emptyList(), { pd: ListingEntity, panel: Panel? ->
            onItemClicked?.invoke(
                pd,
                panel
            )
        }) { listingEntity ->
            onRPBannerClicked?.invoke(listingEntity)
        }
        linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Clearing the adapter keeps old results hidden while a new query runs; render fills it again
     * when LiveData emits.
     */
    internal fun showProgress() {
        pagingProgressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        adapter.clearListings()
    }

    private fun hideProgress() {
        pagingProgressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    private fun render(list: List<ListingEntity>?) {
        // A null or empty result submits nothing, so the list stays as showProgress left it and
        // only the no-results text changes.
        if (!list.isNullOrEmpty()) {
            adapter.submitList(list)
            searchResultsText.text = getString(R.string.showing_results_for, searchText)
        } else {
            searchResultsText.text = getString(R.string.no_results_for, searchText)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A panel whose urlPath contains "inbox" opens InboxActivity. Any other non-blank urlPath
        // is passed as a deep link to MainActivity's view model. A null panel or a blank urlPath
        // navigates to the property container by listingId. Only that last case sets direction.
        onItemClicked = { listingEntity, panel ->
            var direction: NavDirections? = null
            if (panel != null) {
                if (!panel.urlPath.isNullOrBlank()) {
                    if (panel.urlPath.toString().contains("inbox")) {
                        val intent = Intent(context, InboxActivity::class.java)
                        intent.putExtra("aliasEncoded", listingEntity.aliasEncoded)
                        startActivity(intent)
                    } else {
                        // The host activity is cast to MainActivity to reach the view model that
                        // processes deep links.
                        val mainActivity: MainActivity = lifecycleActivity as MainActivity
                        mainActivity.viewModel.extractListingAndProcessDeepLink(
                            Uri.parse(
                                panel.urlPath
                            )
                        )
                    }
                } else {
                    direction =
                        SearchListingsFragmentV2Directions.actionSearchListingsFragmentV2ToPropertyContainerFragment(
                            listingEntity.listingId
                        )
                }
            } else {
                direction =
                    SearchListingsFragmentV2Directions.actionSearchListingsFragmentV2ToPropertyContainerFragment(
                        listingEntity.listingId
                    )
            }

            direction?.let {
                navigate(direction)
            }
        }

        onRPBannerClicked = { launchRentalProtection(it) }
    }

    override fun onStop() {
        super.onStop()
        // The keyboard opened for the search view is hidden whenever the screen stops, but only
        // while an activity is still attached.
        lifecycleActivity?.let {
            ViewUtil.hideKeyboard(this.lifecycleActivity as Activity)
        }
    }

    override fun onDetach() {
        super.onDetach()
        onItemClicked = null
    }

    private fun launchRentalProtection(listingEntity: ListingEntity) {
        // Banner taps do nothing unless the RentGuarantee feature is on. Listings with rent
        // guarantee enabled go to its management screen, and the rest go to the rent guarantee
        // navigation graph.
        if (AppConfigManager.hasFeature(Feature.RentGuarantee)) {
            if (listingEntity.isRentGuaranteeEnabled) {
                findNavController().navigate(
                    SearchListingsFragmentV2Directions.actionGlobalRpManagement(
                        listingEntity.listingAlias
                    )
                )
            } else {
                findNavController().navigate(
                    SearchListingsFragmentV2Directions.actionGlobalToRentGuaranteeNavigation(
                        listingEntity.listingAlias,
                        false
                    )
                )
            }
        }
    }
}
