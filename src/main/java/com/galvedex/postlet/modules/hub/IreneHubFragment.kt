/*
 * Shows a hub screen with two lists, global alerts and the user's listings (active rows first,
 * then an off-market header and off-market rows), and turns taps on listings, panel "view all"
 * links and cards into navigation. onCreate registers the LiveData observers and builds both
 * adapters before any view exists. onViewCreated asks the view model for hub data and attaches the
 * adapters to their RecyclerViews, and each mobileHub emission rebuilds both lists through
 * updateUI. Card and view-all actions are routed by matching substrings of a URL path, plus an
 * "action" query parameter, to in-app destinations, a custom tab or a web view activity.
 */
package com.galvedex.postlet.modules.hub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.authentication.utils.openCustomTabs
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.ZrmWebViewActivity
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.photos.PhotosActivity
import com.galvedex.postlet.util.Util

class IreneHubFragment : BaseFragment() {
    private val viewModel: IreneViewModel by viewModels()
    private lateinit var propertyListAdapter: MobileHubPropertiesListAdapter
    private lateinit var globalAlertAdapter: MobileHubGlobalAlertAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_irene_hub, container, false)

    /**
     * Observers use the fragment itself as lifecycle owner, so they outlive view recreation.
     * LiveData delivers only once the owner is started, which is after onCreate returns, so the
     * lateinit adapters below are assigned before updateUI can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()

        // Alert button taps are given an empty handler, so they trigger nothing here.
        globalAlertAdapter =
            MobileHubGlobalAlertAdapter(
                mutableListOf(),
                btnClicked = { },
            )
        // The adapters are created once per fragment instance and reattached to fresh
        // RecyclerViews in onViewCreated, keeping their lists across view recreation.
        propertyListAdapter =
            MobileHubPropertiesListAdapter(
                listingSectionOrRowList = mutableListOf(),
                listingBtnClicked = { listingAlias -> navigateToPropertiesContainerFragment(listingAlias) },
                panelViewAllBtnClicked = { listingAlias, viewAllPath ->
                    handlePanelViewAllAction(listingAlias, viewAllPath)
                },
                panelCardBtnClicked = { listingAlias, action ->
                    handleCardAction(listingAlias, action)
                },
            )
    }

    /**
     * Checks run in order lease, application, payment, so a path containing more than one of these
     * values takes the first match. A path matching none opens the listing tab, and a null alias
     * is passed on as an empty string.
     */
    private fun handlePanelViewAllAction(
        listingAlias: String?,
        viewAllPath: String,
    ) {
        val action =
            when {
                viewAllPath.contains(UrlPathType.LEASE.value) -> PDPContentType.LEASES.value
                viewAllPath.contains(UrlPathType.APPLICATION.value) -> PDPContentType.APPLICATIONS.value
                viewAllPath.contains(UrlPathType.PAYMENT.value) -> PDPContentType.PAYMENTS.value
                else -> PDPContentType.LISTING.value
            }
        navigateToPropertiesContainerFragment(listingAlias.orEmpty(), action)
    }

    /**
     * Decides the destination from the card's URL path first, then the "action" query parameter.
     * For example, a path containing the lease value with action equal to LEASE_UPLOAD opens lease
     * review, while any other action on that path opens the properties container on its leases
     * tab.
     */
    private fun handleCardAction(
        listingAlias: String,
        cardAction: CardAction?,
    ) {
        if (cardAction == null) return
        val urlPath = cardAction.urlPath.orEmpty()
        val url = Uri.parse(urlPath)
        val action = url.getQueryParameter("action")
        // Without a path none of the substring checks below can match, so the tap is ignored
        // rather than sent to the web view.
        if (url.path == null) return
        when {
            url.path?.contains(UrlPathType.LISTING.value) == true -> {
                if (action == HubActionType.PHOTOS.value) {
                    navigateToPhotoActivity(listingAlias)
                } else {
                    navigateToPropertiesContainerFragment(listingAlias)
                }
            }

            url.path?.contains(UrlPathType.APPLICATION.value) == true -> {
                if (action == HubActionType.INVITE_TO_APPLY.value ||
                    action == HubActionType.INVITE_TO_APPLY_MORE.value
                ) {
                    navigateToApplicationInviteFragment(listingAlias)
                } else {
                    navigateToPropertiesContainerFragment(listingAlias, PDPContentType.APPLICATIONS.value)
                }
            }

            url.path?.contains(UrlPathType.LEASE.value) == true -> {
                if (action == HubActionType.LEASE_UPLOAD.value) {
                    navigateToLeaseReviewFragment(listingAlias)
                } else {
                    navigateToPropertiesContainerFragment(listingAlias, PDPContentType.LEASES.value)
                }
            }

            url.path?.contains(UrlPathType.PAYMENT.value) == true -> {
                if (action == HubActionType.PAYMENT_SETUP.value) {
                    navigateToPaymentsCheckListFragment(listingAlias)
                } else {
                    navigateToPropertiesContainerFragment(listingAlias, PDPContentType.PAYMENTS.value)
                }
            }

            url.path?.contains(UrlPathType.CAPTURE_3D.value) == true -> {
                // The whole original string, query included, goes to the custom tab, not just the
                // parsed path.
                openCustomTabs(urlPath, requireContext())
            }

            else -> {
                // Any path matching none of the known types falls through to the in-app web view,
                // again with the full original string.
                openZRMWebViewScreen(urlPath)
            }
        }
    }

    private fun openZRMWebViewScreen(url: String) {
        val intent = Intent(applicationContext, ZrmWebViewActivity::class.java)
        // The receiving activity reads the URL under the "URL_KEY" extra name, so both sides must
        // use the same key.
        intent.putExtra("URL_KEY", url)
        startActivity(intent)
    }

    private fun navigateToPhotoActivity(listingAlias: String) {
        var intent: Intent? = null
        try {
            // The host activity is cast to MainActivity; if the cast throws, the exception is
            // logged.
            val context = getLifecycleActivity() as MainActivity
            intent = Intent(context, PhotosActivity::class.java)
            // The alias is passed under the extra name "listingId", not a number looked up through
            // listingNumber.
            intent.putExtra("listingId", listingAlias)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.localizedMessage)
        }

        startActivity(intent)
    }

    private fun setupObservers() {
        viewModel.mobileHub.observe(this) {
            updateUI(it)
        }
        viewModel.shortMessageId.observe(this) {
            showSnackBar(getString(it))
        }
    }

    /**
     * Alerts are replaced only when the response carries them; a null alerts field leaves the
     * previous list shown. Listings are split on isActive, so one with isActive null lands in
     * neither list. Example: A(true), B(false), C(null) gives [row A, off-market header, row B].
     */
    private fun updateUI(hubData: MobileHubData) {
        hubData.alerts?.let { alerts ->
            globalAlertAdapter.updateList(alerts)
        }
        val activePropertiesList = hubData.listings?.filter { it.isActive == true }

        val offMarketPropertiesList = hubData.listings?.filter { it.isActive == false }

        val propertyList = mutableListOf<SectionOrRow>()
        activePropertiesList?.forEach { propertyList.add(SectionOrRow.createRow(it)) }
        // The off-market header is added only when there is at least one off-market listing, so no
        // empty section appears.
        if (!offMarketPropertiesList.isNullOrEmpty()) {
            propertyList.add(SectionOrRow.createSection(getString(R.string.off_market_properties_header)))
        }
        offMarketPropertiesList?.forEach { propertyList.add(SectionOrRow.createRow(it)) }
        propertyListAdapter.updateList(propertyList)
    }

    /**
     * Defaults to the listing tab. The guard drops the request when the fragment is hidden, being
     * removed or detached, which can happen when a click or callback arrives after the user has
     * left the screen.
     */
    private fun navigateToPropertiesContainerFragment(
        listingAlias: String,
        fragmentType: String = PDPContentType.LISTING.value,
    ) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                IreneHubFragmentDirections.actionIreneHubFragmentToPropertyContainerFragment(
                    listingAlias,
                    fragmentType,
                ),
            )
        }
    }

    /** The stored listing's number for the hub's [listingAlias]; the alias itself when the listing isn't stored. */
    private fun listingNumber(listingAlias: String) = listingRepository.getListing(listingAlias)?.listingId ?: listingAlias

    private fun navigateToApplicationSummaryFragment(
        listingAlias: String,
        applicantsAlias: String,
    ) {
        // Like the other navigation helpers, this resolves the alias through listingNumber before
        // building the destination arguments.
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                IreneHubFragmentDirections.actionIreneHubFragmentToApplicationOverviewFragment(
                    listingNumber(listingAlias),
                    applicantsAlias,
                ),
            )
        }
    }

    private fun navigateToApplicationInviteFragment(listingAlias: String) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                IreneHubFragmentDirections.actionIreneHubFragmentToApplicationInviteFragment(
                    listingNumber(listingAlias),
                ),
            )
        }
    }

    /**
     * Opens lease review in self-upload mode for the resolved listing number.
     */
    private fun navigateToLeaseReviewFragment(listingAlias: String) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                IreneHubFragmentDirections.actionIreneHubFragmentToLeaseReviewFragment(
                    "",
                    listingNumber(listingAlias),
                    leaseType = LeaseType.SelfUpload,
                ),
            )
        }
    }

    private fun navigateToPaymentsCheckListFragment(listingAlias: String) {
        if (isVisible && !isRemoving && !isDetached) {
            navigate(
                IreneHubFragmentDirections.actionIreneHubFragmentToPaymentChecklistFragment(
                    listingNumber(listingAlias),
                    false,
                ),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Data is requested every time the view is created. The result comes back through the
        // observer registered in onCreate, not through a return value.
        viewModel.getMobileHubData()
        val globalAlertRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvGlobalAlertList)
        globalAlertRecyclerView.adapter = globalAlertAdapter
        globalAlertRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        val propertiesListRecyclerView = requireView().findViewById<RecyclerView>(R.id.rvPropertiesList)
        propertiesListRecyclerView.adapter = propertyListAdapter
        propertiesListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }
}
