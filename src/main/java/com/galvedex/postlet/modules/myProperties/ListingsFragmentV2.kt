/*
 * Shows a paged list of the user's listings for either the for-rent or the off-market tab, chosen
 * by a string argument that newInstance stores. When the view is created it reads that argument,
 * sends the matching analytics screen, wires the add-property button, builds the recycler view and
 * then observes the view model's listings and API result events. Handlers for item and
 * rental-protection banner clicks are installed in onResume and cleared in onPause. Every user
 * action passes through a blocked-user check that hands off to accountVerificationAlertListener.
 * Item clicks are routed by the panel's URL path to the inbox, a deep link or the property detail
 * screen.
 */
package com.galvedex.postlet.modules.myProperties

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.addProperty.PropertyAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.myProperties.ListingsFragmentType.ForRent
import com.galvedex.postlet.modules.myProperties.ListingsFragmentType.OffMarket
import com.galvedex.postlet.modules.settings.MainViewModel
import com.galvedex.satellite.ui.inbox.InboxActivity

// Fragment representing a list of Items.
class ListingsFragmentV2 : BaseFragment() {

    companion object {
        const val ARG_MARKET_TYPE = "ARG_MARKET_TYPE"
        @JvmStatic
        fun newInstance(fragmentType: ListingsFragmentType): ListingsFragmentV2 {
            val fragment = ListingsFragmentV2()

            val b = Bundle()
            // Stores the enum's name, not the enum itself; onViewCreated compares it against
            // ForRent.name.
            b.putString(ARG_MARKET_TYPE, fragmentType.name)
            fragment.arguments = b

            return fragment
        }
    }

    private val viewModel: ListingsViewModel by viewModels()

    /**
     * Holds ForRent until onViewCreated reads the real value from the arguments.
     */
    private var fragmentType = ListingsFragmentType.ForRent

    private lateinit var adapter: ListingsAdapterV2
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Nullable so the adapter's callbacks become no-ops while the fragment is paused.
     */
    private var onItemClicked: ((ListingEntity, Panel?) -> Unit)? = null
    private var onRPBannerClicked: ((ListingEntity) -> Unit)? = null
    /**
     * Set from outside; only used when the settings mark the user as blocked, and cleared in
     * onDestroyView.
     */
    var accountVerificationAlertListener: AccountVerificationAlertListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.listings_fragment_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or key falls back to the for-rent tab.
        val fragmentTypeName: String =  arguments?.getString(ARG_MARKET_TYPE) ?: ForRent.name

        // Any name other than "ForRent" selects OffMarket, so "OffMarket" or an unknown string
        // both end up here.
        fragmentType = if (fragmentTypeName == ForRent.name) {
            AnalyticsTool.sendScreen(AnalyticsScreen.ForRent.value)
            ForRent
        } else {
            AnalyticsTool.sendScreen(AnalyticsScreen.OffMarket.value)
            OffMarket
        }

        requireView().findViewById<MaterialButton>(R.id.add_property_button).setOnClickListener {
            runIfUserIsNotBlocked {
                val propertyAction = PropertyAction.Add
                val action = MyPropertiesFragmentDirections.actionNavigationMyPropertiesToAddPropertyFragment(
                    propertyAction.name, "")
                navigate(action)
            }
        }

        // The adapter must exist before setUpViewModel, because the listings observer calls
        // render, which submits to it.
        setUpRecyclerView()
        setUpViewModel()
    }

    // Runs the action only when the user is not blocked; otherwise shows the account verification alert
    private fun runIfUserIsNotBlocked(function: () -> (Unit)) {
        // A null settings object counts as not blocked, so the action runs.
        if (AppConfigManager.getSettings()?.isUserBlocked == true) {
            accountVerificationAlertListener?.handleAlert()
        } else {
            function()
        }
    }

    private fun setUpViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getListings(fragmentType).observe(viewLifecycleOwner, Observer {
            render(it)
        })
        viewModel.apiCallbackLiveData.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                if (!it.isSuccess) {
                    // Falls back to the generic listings error when the server message is empty.
                    var error = if (it.errorMessage.isNotEmpty()) it.errorMessage else getString(R.string.error_get_listings)
                    showSnackBar(error)
                }
            }
        })


    }

    private fun setUpRecyclerView() {
        // The adapter is built once, but these lambdas read the handler fields at click time, so
        // clicks only take effect between onResume and onPause.
        adapter = ListingsAdapterV2({listingEntity:ListingEntity, panel: Panel? ->
            val a =  onItemClicked
            a?.invoke(listingEntity, panel)
        }, {
            val a = onRPBannerClicked
            a?.invoke(it)
        })

        linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    private fun render(data: PagedList<ListingEntity>?) {
        // A null list or a list of size 0 both show the empty message; for example, size 3 shows
        // the recycler view.
        if (data?.size != null && data.size > 0) {
            requireView().findViewById<LinearLayout>(R.id.no_properties_message).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        } else {
            setUpEmptyView()
        }

        // Submitted even when null or empty, so the adapter's contents match the latest data.
        adapter.submitList(data)
    }

    private fun setUpEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.no_properties_message).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Installed on each resume to pair with the clearing in onPause.
        onItemClicked = {listingEntity, panel ->
            runIfUserIsNotBlocked {
                handleItemClicked(panel, listingEntity)
            }
        }

        onRPBannerClicked = {
            runIfUserIsNotBlocked {
                launchRentalProtection(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        onItemClicked = null
        onRPBannerClicked = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the external listener together with the view, so it is not held after the view is
        // gone.
        accountVerificationAlertListener = null
    }

    internal fun handleItemClicked(panel: Panel?, listingEntity: ListingEntity) {
        var action: NavDirections? = null

        // A null panel, or a panel whose urlPath is null or blank, opens the property detail for
        // listingId. A path containing "inbox" opens InboxActivity, and any other path is passed
        // to the activity's view model as a deep link.
        panel?.let {
            if (!panel.urlPath.isNullOrBlank()) {

                if (panel.urlPath.toString().contains("inbox")) {
                    val intent = Intent(context, InboxActivity::class.java).apply {
                        putExtra("aliasEncoded", listingEntity.aliasEncoded)
                    }
                    startActivity(intent)
                } else {
                    // The host activity must be a MainActivity for this cast to succeed.
                    val activity = (getLifecycleActivity() as MainActivity)
                    val postletViewModel: MainViewModel = activity.viewModel
                    val uri = Uri.parse(panel.urlPath)
                    postletViewModel.extractListingAndProcessDeepLink(uri)
                }
            } else {
                action = MyPropertiesFragmentDirections
                    .actionNavigationMyPropertiesToPropertyContainerFragment(
                        listingEntity.listingId
                    )
            }
        } ?: run {
            action = MyPropertiesFragmentDirections
                .actionNavigationMyPropertiesToPropertyContainerFragment(
                    listingEntity.listingId
                )
        }

        // Only the property-detail case sets action. The inbox and deep-link branches leave it
        // null and navigate nothing here.
        action?.let {
            // Skips navigation if the fragment has been detached since the click.
            if (this@ListingsFragmentV2.isAdded && this@ListingsFragmentV2.getLifecycleActivity() != null ) {
                navigate(action as NavDirections)
            }
        }
    }

    internal fun launchRentalProtection(listingEntity: ListingEntity) {
        // Does nothing when the RentGuarantee feature is off.
        if (AppConfigManager.hasFeature(Feature.RentGuarantee)) {
            // Listings that already have rent guarantee go to its management screen. Others go to
            // the rent guarantee flow with the flag set to false.
            if (listingEntity.isRentGuaranteeEnabled) {
                findNavController().navigate(
                    ListingsFragmentV2Directions.actionGlobalRpManagement(
                        listingEntity.listingAlias
                    ))
            } else {
                findNavController().navigate(
                    ListingsFragmentV2Directions.actionGlobalToRentGuaranteeNavigation(
                        listingEntity.listingAlias, false
                    ))
            }
        }
    }

    /**
     * Implemented by whoever shows the account verification prompt for blocked users.
     */
    interface AccountVerificationAlertListener {
        fun handleAlert()
    }
}
