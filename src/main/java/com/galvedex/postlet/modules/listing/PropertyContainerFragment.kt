/*
 * Shows a property detail screen with tabs. It reads the listing id, the starting tab, an
 * application id and a deep link from the navigation arguments, then loads the listing from the
 * repository. When the cached copy has no id, it first fetches the listing from the server through
 * PDPViewModel. It adds one tab per section the listing does not restrict, and selecting a tab
 * calls navigate, which builds the child fragment for that section and swaps it in through
 * navigateInternally. The open section survives pause and stop through pdpFragmentType, and a
 * shared activity view model can switch tabs by tag.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.AnalyticsApplicationsWeb
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsPath
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentPropertyContainerBinding
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.overview.ApplicationsFragment
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.ZRMWebViewFragment
import com.galvedex.postlet.util.Util

/**
 * Tab tags hold PDPContentType values, and navigate, addTabItem and the destination observer all
 * match on those strings.
 */
class PropertyContainerFragment : BaseFragment() {
    /**
     * Set only by navigateInternally for fragments that replace the container; a CheckOutFragment
     * is added on top and never stored here.
     */
    var currentFragment: Fragment? = null
    private var listingId: String? = null
    private var listing: ListingEntity? = null
    private var listingTabItem: Tab? = null
    private var _binding: FragmentPropertyContainerBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so it is read only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * The section to open next: the listing type by default, then the navigation argument, then
     * whatever onPause copies from currentFragmentType; onStop writes it back into the arguments.
     */
    private var pdpFragmentType: String = PDPContentType.LISTING.value
    /**
     * Set by each navigate call and cleared by clearFragments when that section's fragment is
     * removed, in which case onPause keeps the older pdpFragmentType.
     */
    private var currentFragmentType: String? = null

    /**
     * Used by the first navigation to the applications tab and then cleared to empty.
     */
    private var applicationId: String = ""
    /**
     * Used by the first navigation to the leases tab and then cleared to empty.
     */
    private var deepLinkUrl: String = ""

    /**
     * Scoped to the activity, so code outside this fragment can post a tab destination for it to
     * select.
     */
    private val pdpDeepLinkViewModel: PropertyContainerViewModel by activityViewModels()
    private val viewModel: PDPViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listingId = PropertyContainerFragmentArgs.fromBundle(it).listingId
            pdpFragmentType = PropertyContainerFragmentArgs.fromBundle(it).fragmentType
            applicationId = PropertyContainerFragmentArgs.fromBundle(it).applicationId
            deepLinkUrl = PropertyContainerFragmentArgs.fromBundle(it).deepLinkUrl

            // Consume the data to view
            it.putString("applicationId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPropertyContainerBinding.inflate(inflater, container, false)
        return binding.root.apply {
            // Observes on the view lifecycle, so the observer is dropped with the view; an event
            // is acted on only when getContentIfNotHandled hands back a destination.
            pdpDeepLinkViewModel.destination.observe(viewLifecycleOwner) { event ->
                val tabs = findViewById<TabLayout>(R.id.navigation_tabs)
                event.getContentIfNotHandled()?.let { destination ->
                    for (index in 0..tabs.tabCount) {
                        // getTabAt gives null for an index with no tab, and the safe call on tag
                        // then skips it; the first tab whose tag equals the destination is
                        // selected, which runs navigate once setTabLayout has added the listener.
                        val tab = tabs.getTabAt(index)
                        if (tab?.tag == destination.value) {
                            tabs.selectTab(tab)
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The cached listing is read first; a null listing or a blank listingId on it counts as
        // not loaded.
        listingId?.let { listingId ->
            listing = listingRepository.getListing(listingId)

            if (listing?.listingId.isNullOrBlank()) {
                requireView().apply {
                    // The shimmer placeholder replaces the content group while the server fetch
                    // runs.
                    findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.VISIBLE
                    findViewById<Group>(R.id.groupContent).visibility = View.GONE
                }

                viewModel.getListingDetailsFromServerV2(listingId = listingId)

                // Every callback, success or failure, rereads the listing from the repository.
                // While the fragment is still attached, it then hides the shimmer, opens the saved
                // section and adds the remaining tabs. A failure shows the server's message, or
                // the generic one when that is empty, and only while the fragment is visible.
                viewModel.listingDetailsCallbackLiveData.observe(viewLifecycleOwner) { callback ->
                    if (callback != null && isVisible && !callback.isSuccess) {
                        var message = getString(R.string.error_get_listing_details)
                        if (callback.errorMessage.isNotEmpty()) {
                            message = callback.errorMessage
                        }
                        showSnackBar(message = message)
                    }

                    // Setting the object with refreshed data
                    listing = listingRepository.getListing(listingId)
                    if (isAdded && !isDetached && !isRemoving) {
                        this@PropertyContainerFragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)?.visibility = View.GONE
                        this@PropertyContainerFragment.view?.findViewById<Group>(R.id.groupContent)?.visibility = View.VISIBLE
                        // navigate runs before setTabLayout adds the listener, so the tab that
                        // addTabItem selects does not trigger a second navigation.
                        navigate(pdpFragmentType)
                        setTabLayout()
                    }
                }
            }
        } ?: run {
            // We failed to find Listing ID
            Util.log_e(Util.getLogTagWithMethod(), "Listing ID is null")
            // Without a listing id nothing can load, so the user sees an error and the screen is
            // popped.
            showSnackBar(message = getString(R.string.something_went_wrong))
            navigateUp()
        }

        // The listing tab is always added, even during loading, and it is selected at once when
        // pdpFragmentType is the listing type.
        addTabItem(getString(R.string.listing), PDPContentType.LISTING.value)

        if (listing?.listingId.isNullOrBlank().not()) {
            // Show the remaining tabs only once the listing is loaded
            setTabLayout()
        }

        // Only the tab layout is tagged for session capture.
        setUpFullStoryElements()
        setupProtectionAlert()

        // Show the refugee modal when the navigation arguments request it
        val args: PropertyContainerFragmentArgs by navArgs()
        // The refugee dialog opens only when the argument asks for it.
        if (args.afghanRefugeeModal) {
            showRefugeeModal()
        }
    }

    private fun setUpFullStoryElements() {
        FullStoryTool.addDefaultClass(view!!.findViewById(R.id.navigation_tabs))
    }

    override fun onResume() {
        super.onResume()

        // With a cached listing, onViewCreated only adds tabs, so the first section is built here;
        // without a loaded listing nothing is built.
        if (listing?.listingId.isNullOrBlank().not()) {
            navigate(pdpFragmentType)
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the section on screen so the next onResume reopens it.
        pdpFragmentType = currentFragmentType ?: pdpFragmentType
    }

    private fun setTabLayout() {
        // The fetch callback can arrive after the fragment has gone, and getString and the view
        // lookups below need it attached.
        if (!isAdded || isDetached || isRemoving || lifecycleActivity == null) {
            return
        }

        // Comparing with false means a null listing adds no tab; only an explicit false adds one.
        // The tabs are added in the fixed order applications, leases, payments, analytics,
        // reviews.
        if (listing?.isApplicationAccessRestricted == false) {
            addTabItem(getString(R.string.applications), PDPContentType.APPLICATIONS.value)
        }

        if (listing?.isLeasesRestricted == false) {
            addTabItem(getString(R.string.leases), PDPContentType.LEASES.value)
        }

        if (listing?.isPaymentsRestricted == false) {
            addTabItem(getString(R.string.payments), PDPContentType.PAYMENTS.value)
        }

        if (listing?.isAnalyticsRestricted == false) {
            addTabItem(getString(R.string.analytics), PDPContentType.ANALYTICS.value)
        }

        if (listing?.isReviewsRestricted == false) {
            addTabItem(getString(R.string.reviews), PDPContentType.REVIEWS.value)
        }

        view?.apply {
            val tabLayout = findViewById<TabLayout>(R.id.navigation_tabs)
            // Selecting a tab navigates to the section named by its tag; reselecting the open tab
            // does nothing.
            tabLayout?.addOnTabSelectedListener(
                object : OnTabSelectedListener {
                    override fun onTabSelected(tab: Tab) {
                        navigate(tab.tag.toString())
                    }

                    override fun onTabUnselected(tab: Tab) {
                    }

                    override fun onTabReselected(tab: Tab) {
                    }
                },
            )
        }
    }

    private fun addTabItem(
        title: String,
        tag: String,
    ) {
        // Returns without adding when there is no view or tab layout.
        val newTab = view?.findViewById<TabLayout>(R.id.navigation_tabs)?.newTab() ?: return
        newTab.text = title
        newTab.tag = tag

        // Kept so navigateToListingFragment can select the listing tab again.
        if (tag == PDPContentType.LISTING.value) {
            listingTabItem = newTab
        }

        view?.findViewById<TabLayout>(R.id.navigation_tabs)?.addTab(newTab)
        // Marks the tab for the saved section as selected. Before the listener exists this only
        // changes the highlight; afterwards it also runs navigate.
        if (pdpFragmentType == tag) {
            newTab.select()
        }
    }

    private fun navigate(pdpContentType: String) {
        // Nothing is built until the listing has loaded with an id.
        if (listing?.listingId.isNullOrBlank()) {
            return
        }
        listingId ?: run {
            Util.log_d(Util.getLogTagWithMethod(), "Listing Id is null")
            return
        }
        var fragment: Fragment? = null
        // Recorded before the branches, so the type is kept even when no fragment gets built.
        currentFragmentType = pdpContentType

        if (pdpContentType == PDPContentType.LISTING.value) {
            fragment =
                listing?.listingId?.let { id ->
                    PDPFragment.newInstance(
                        id,
                        this,
                    )
                }
        } else if (pdpContentType == PDPContentType.APPLICATIONS.value) {
            // The screen event is sent before the fragment is built.
            AnalyticsTool.sendScreen(screenName = AnalyticsScreen.ApplicationsPreview.value)

            // Navigate To ApplicationsFragment
            val alias = listing?.listingAlias ?: ""
            val isRentGuaranteeEnabled = ApplicationUtil.isRentGuaranteeEnabled(listing)
            fragment =
                if (applicationId == "none" || applicationId.isBlank()) {
                    ApplicationsFragment.newInstance(
                        listingId = listing?.listingId!!,
                        listingAlias = alias,
                        rpEnabled = isRentGuaranteeEnabled,
                    )
                } else {
                    ApplicationsFragment.newInstance(
                        listing?.listingId!!,
                        applicationId,
                        alias,
                        isRentGuaranteeEnabled,
                    )
                }
            applicationId = ""

            // The analytics label is on-market for an active listing and off-market otherwise; the
            // payments branch does the same.
            listing?.let {
                if (it.active) {
                    AnalyticsTool.sendEvent(
                        category = AnalyticsEventCategory.Listing.value,
                        action = AnalyticsApplicationsWeb.ViewApplications.value,
                        label = AnalyticsPath.OnMarket.value,
                    )
                } else {
                    AnalyticsTool.sendEvent(
                        category = AnalyticsEventCategory.Listing.value,
                        action = AnalyticsApplicationsWeb.ViewApplications.value,
                        label = AnalyticsPath.OffMarket.value,
                    )
                }
            }
        } else if (pdpContentType == PDPContentType.PAYMENTS.value) {
            // The native payments screen is used only when its feature flag is on and rent
            // guarantee is off. Otherwise PaymentsFragment is used.
            if (AppConfigManager.hasFeature(Feature.NativePayments) && !ApplicationUtil.isRentGuaranteeEnabled(listing)) {
                // The class is loaded by name and created through its no-argument constructor. If
                // the class cannot be found, fragment stays null and only the final error log
                // runs.
                fragment = loadClassOrNull<Fragment>("com.galvedex.payments.ui.landingpage.PaymentsLandingPageFragment")?.newInstance() as Fragment?

                val nativePaymentsDeeplink = Bundle()
                // listing and listingId cannot be null here, because navigate returned early
                // unless listingId was non-blank.
                nativePaymentsDeeplink.putString("args_property_id", listing?.listingId!!)
                nativePaymentsDeeplink.putString("args_property_unit_address", listing?.unitAndStreet()!!)
                fragment?.arguments = nativePaymentsDeeplink
            } else {
                fragment = PaymentsFragment.newInstance(listingId!!)
            }

            AnalyticsTool.sendScreen(screenName = AnalyticsScreen.Payments.value)

            listing?.let {
                if (it.active) {
                    AnalyticsTool.sendEvent(
                        category = AnalyticsEventCategory.Listing.value,
                        action = AnalyticsApplicationsWeb.ViewPayments.value,
                        label = AnalyticsPath.OnMarket.value,
                    )
                } else {
                    AnalyticsTool.sendEvent(
                        category = AnalyticsEventCategory.Listing.value,
                        action = AnalyticsApplicationsWeb.ViewPayments.value,
                        label = AnalyticsPath.OffMarket.value,
                    )
                }
            }
        } else if (pdpContentType == PDPContentType.LEASES.value) {
            if (AppConfigManager.hasFeature(Feature.LeasesFeature)) {
                // A null listing returns before any fragment is built, leaving currentFragmentType
                // set to leases.
                val listingNonNull = listing ?: run {
                    Util.log_e(Util.getLogTagWithMethod(), "Listing is null")
                    return
                }
                // Read before building the fragment. Reading it also removes utmSource from the
                // arguments, so a later visit gets no deep link.
                val deeplink = getLeasesDeepLink()

                fragment = loadClassOrNull<Fragment>("com.galvedex.postlet.leases.ui.LeasesDashboardFragment")?.newInstance() as Fragment?

                fragment?.let {
                    val bundle =
                        Bundle().apply {
                            putString("args_property_id", listingNonNull.listingId)
                            putString("args_property_unit_address", listingNonNull.unitAndStreet())
                            putParcelable("args_deeplink", deeplink)
                        }
                    it.arguments = bundle
                }
            } else {
                // Without the leases feature, a web view opens on this listing's onboarding page
                // when no deep link was given (blank, or "none" in any case). Otherwise it opens
                // the deep link itself.
                fragment = if (deepLinkUrl.isBlank() || deepLinkUrl.equals("none", ignoreCase = true)) {
                    val wizardUrl =
                        "https://${AppConfigManager.getEnvironmentType().webViewHost}/rental-manager/leasing/property/$listingId/onboarding"
                    ZRMWebViewFragment.newInstance(wizardUrl)
                } else {
                    ZRMWebViewFragment.newInstance(deepLinkUrl)
                }
            }
            // Cleared in both branches, so a deep link opens only once.
            deepLinkUrl = ""
        } else if (pdpContentType == PDPContentType.ANALYTICS.value) {
            // The analytics and reviews tabs are web pages on the environment's web view host,
            // built from listingId.
            val analyticsUrl =
                "https://${AppConfigManager.getEnvironmentType().webViewHost}/rental-manager/properties/$listingId/analytics"

            fragment = ZRMWebViewFragment.newInstance(
                analyticsUrl,
            )
        } else if (pdpContentType == PDPContentType.REVIEWS.value) {
            val reviewsUrl =
                "https://${AppConfigManager.getEnvironmentType().webViewHost}/rental-manager/properties/$listingId/reviews"

            fragment = ZRMWebViewFragment.newInstance(
                reviewsUrl,
            )
        }

        // An unknown type, or a class that failed to load, builds nothing and is only logged.
        fragment?.let {
            navigateInternally(it)
        } ?: run {
            Util.log_e(Util.getLogTagWithMethod(), "Fragment is null")
        }
    }

    /**
     * Returns true when this fragment handled the back press. A PDPFragment whose listing actions
     * are not in the default state is set back to action mode. Otherwise the first
     * CheckOutFragment in the activity's manager is removed. When there is none, first() throws
     * and the catch returns false. With no current fragment, it returns false at once.
     */
    fun backPressed(): Boolean {
        val fragment = currentFragment ?: return false

        if (fragment is PDPFragment &&
            fragment.listingActionsLayoutHandler?.listingActionsViewState?.let { it != ListingActionsViewState.Default } == true
        ) {
            fragment.listingActionsLayoutHandler?.setListingActionMode()
            return true
        }

        // If the CheckoutFragment exists, remove it.
        try {
            lifecycleActivity?.supportFragmentManager?.fragments?.filterIsInstance<CheckOutFragment>()?.first()
                ?.let { removeFragment(it) }
            return true
        } catch (e: Exception) {
            Util.log_d(Util.getLogTagWithMethod(), "CheckoutFragment doesn't exist")
            return false
        }
    }

    fun navigateToListingFragment() {
        // Selecting the stored listing tab runs navigate through the listener, unless that tab is
        // already selected.
        view?.findViewById<TabLayout>(R.id.navigation_tabs)?.selectTab(listingTabItem)
    }

    /**
     * Uses the activity's fragment manager with the container inside this layout. A
     * CheckOutFragment is added on top with a back-stack entry and hides the tabs until
     * removeFragment shows them again. Any other fragment replaces the container's content without
     * a back-stack entry and becomes currentFragment.
     */
    fun navigateInternally(fragment: Fragment) {
        val transaction = lifecycleActivity?.supportFragmentManager?.beginTransaction() ?: return

        if (fragment is CheckOutFragment) {
            view!!.findViewById<TabLayout>(R.id.navigation_tabs).visibility = View.GONE

            transaction.add(R.id.pdp_fragment_container, fragment)
            transaction.addToBackStack("CheckOutFragment")
        } else {
            view!!.findViewById<TabLayout>(R.id.navigation_tabs).visibility = View.VISIBLE

            transaction.replace(R.id.pdp_fragment_container, fragment)
            transaction.disallowAddToBackStack()
            currentFragment = fragment
        }
        // commit schedules the transaction rather than running it at once.
        transaction.commit()
    }

    override fun onStop() {
        // Stores the section in the arguments before the child fragments are cleared.
        arguments?.let {
            it.putString("fragmentType", pdpFragmentType)
        }

        // Remove the fragments that should not survive the stop
        clearFragments()

        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not held after destruction.
        _binding = null
    }

    /**
     * Checks each fragment in the activity's manager by exact class, so subclasses never match. A
     * PDPFragment is removed only when it navigated externally. An ApplicationsFragment is removed
     * only when it is authenticated and not in a web view. Leases and payments landing fragments
     * are always removed. Each removal clears currentFragmentType. A class that fails to load is
     * null and matches no fragment.
     */
    private fun clearFragments() {
        val fragments = lifecycleActivity?.supportFragmentManager?.fragments ?: return
        val leasesClass = loadClassOrNull<Fragment>("com.galvedex.postlet.leases.ui.LeasesDashboardFragment")
        val paymentsClass = loadClassOrNull<Fragment>("com.galvedex.payments.ui.landingpage.PaymentsLandingPageFragment")

        fragments.forEach {
            if (it.javaClass == PDPFragment::class.java) {
                val pdpFragment = it as PDPFragment

                if (pdpFragment.isNavigatedExternally) {
                    currentFragmentType = null
                    removeFragment(it)
                }
            } else if (it.javaClass == ApplicationsFragment::class.java) {
                val applicationFragment = it as ApplicationsFragment

                // If the user is authenticated and hasn't navigated to a web view, remove the fragment
                if (!applicationFragment.isNavigatedToWebView &&
                    applicationFragment.applicationAuthenticated
                ) {
                    currentFragmentType = null
                    removeFragment(it)
                }
            } else if (it.javaClass == leasesClass) {
                currentFragmentType = null
                removeFragment(it)
            } else if (it.javaClass == paymentsClass) {
                currentFragmentType = null
                removeFragment(it)
            }
        }
    }

    fun removeFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the removal run from onStop, after state may already have
        // been saved, where commit would throw.
        lifecycleActivity?.supportFragmentManager?.beginTransaction()?.let {
            it.remove(fragment).commitAllowingStateLoss()
        }

        // Brings back the tabs that navigateInternally hid when it added the checkout.
        if (fragment is CheckOutFragment) {
            view?.findViewById<TabLayout>(R.id.navigation_tabs)?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null when no utmSource was passed. Otherwise it removes utmSource, so only the first
     * call yields a deep link, and builds SelfServe from leaseId parsed as a Long. For example,
     * "42" gives SelfServe(42), while a missing or non-numeric leaseId logs and returns null. The
     * args object was parsed before the removal, so this call still sees utmSource.
     */
    private fun getLeasesDeepLink(): LeasesDeeplink? {
        val args: PropertyContainerFragmentArgs = PropertyContainerFragmentArgs.fromBundle(requireArguments())
        val leasesDeeplink =
            if (args.utmSource == null) {
                null
            } else {
                arguments?.remove("utmSource")
                // return@let null makes let yield null, which falls into run; run logs and returns
                // null from the whole function.
                args.leaseId?.let { LeasesDeeplink.SelfServe(it.toLongOrNull() ?: return@let null) } ?: run {
                    Util.log_e(Util.getLogTagWithMethod(), "leaseId is null for $deepLinkUrl")
                    return null
                }
            }
        return leasesDeeplink
    }

    private fun setupProtectionAlert() {
        // Any exception from reading the arguments or building the snackbar is logged instead of
        // crashing the view setup.
        try {
            val args: PropertyContainerFragmentArgs by navArgs()

            // Show a snackbar that says protection was just activated
            if (args.protectionActivatedToast) {
                // An indefinite snackbar stays on screen until the user taps dismiss.
                val snackbar =
                    Snackbar.make(
                        binding.root,
                        getString(R.string.rp_request_started),
                        Snackbar.LENGTH_INDEFINITE,
                    )
                snackbar.setAppearance(SnackbarAppearance.SUCCESS)
                snackbar.setAction(R.string.dismiss) {
                    snackbar.dismiss()
                }
                snackbar.setActionTextColor(resources.getColor(R.color.white, null))
                snackbar.show()
            }
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), "Error parsing input from justPublished")
        }
    }

    fun showRefugeeModal() {
        val refugeeNavController = findNavController()
        val refugeeDestinationInstance = refugeeNavController.currentDestination
        // When the dialog is already the current destination, it is popped first, so only one copy
        // ends up shown.
        if (refugeeDestinationInstance?.id == R.id.afghanRefugeeDialog) {
            refugeeNavController.navigateUp()
        }

        findNavController().navigate(
            PropertyContainerFragmentDirections.actionShowRefugeeDialog(),
        )
    }
}

/**
 * Looks a class up by its fully qualified name and returns null when it is not found, after
 * logging the message. Only ClassNotFoundException is caught.
 */
fun <T> loadClassOrNull(className: String): Class<T>? {
  return try {
    // The cast is unchecked, so a class that is not a T fails only where an instance is used.
    @Suppress("UNCHECKED_CAST")
    Class.forName(className) as Class<T>
  } catch (e: ClassNotFoundException) {
    e.message?.let { Util.log_e(Util.getLogTagWithMethod(), it) }
    null
  }
}
