/*
 * Hosts the owner's property listings as tab pages and gates listing actions on whether the
 * account is blocked. onViewCreated wires three ListingsViewModel observers: blocked-user settings
 * open a verification dialog, the listings count switches between a shimmer placeholder and the
 * content, and API results show errors and end refresh and loading. A fetch runs on creation
 * unless listings were synced at app start, and again on each swipe-to-refresh. Menu actions and
 * the child pages, through ListingsAdapter, all lead to the same showAccountVerificationAlert.
 */
package com.galvedex.postlet.modules.myProperties

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.addProperty.PropertyAction
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.util.Util

class MyPropertiesFragment : BaseFragment() {
    companion object {
        private const val LOG_TAG = "MyPropertiesFragment"
    }

    /**
     * Market type, read from the arguments in onCreateView and written back to them in onStop, so
     * it survives view recreation.
     */
    var fragmentType: String = ListingsFragmentType.ForRent.name
    private val viewModel by viewModels<ListingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FirebaseCrashlyticsTool.logInfoMessage(LOG_TAG, "onCreateView")

        // Restore the state of current market type
        arguments?.let {
            // When the key is absent, getString returns the current value, so the ForRent default
            // stands.
            fragmentType = it.getString("ARG_MARKET_TYPE", fragmentType)
        }

        return inflater.inflate(R.layout.my_properties_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a non-null settings entity whose isUserBlocked is exactly true opens the dialog;
        // null or false does nothing.
        viewModel.getSettingsState().observe(viewLifecycleOwner) {
            it?.let { settingsEntity ->
                settingsEntity.isUserBlocked?.let { isUserBlocked ->
                    if (isUserBlocked) {
                        showAccountVerificationAlert()
                    }
                }
            }
        }

        viewModel.getListingsCount().observe(viewLifecycleOwner) {
            // If listings were synced at app start, the count never changes visibility here, so
            // both views keep their layout defaults.
            if (zrmApplication.isListingsSyncedOnStart()) {
                return@observe
            }
            // A null or non-zero count reveals the content; only a count of exactly 0 keeps the
            // shimmer placeholder showing. For example, 3 listings shows content, 0 shows shimmer.
            if (it == null || it != 0) {
                val shimmerViewContainer = view.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)
                shimmerViewContainer?.visibility = View.GONE
                val contentContainer = view.findViewById<NestedScrollView>(R.id.content_container)
                contentContainer?.visibility = View.VISIBLE
            } else {
                view.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.VISIBLE
                view.findViewById<NestedScrollView>(R.id.content_container).visibility = View.GONE
            }
        }

        // Only a non-null contentIfNotHandled is processed, so the UI reacts at most once to each
        // delivered value.
        viewModel.apiCallbackLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { apiState ->
                if (!apiState.isSuccess) {
                    // An empty server message falls back to the generic listings error string.
                    val message = if (apiState.errorMessage.isNotEmpty()) apiState.errorMessage else getString(
                        R.string.error_get_listings
                    )
                    showSnackBar(message)
                }

                // Validate whether it can run UI methods.
                if (!isDetached && isVisible && !isRemoving) {
                    val swipeToRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
                    swipeToRefresh?.isRefreshing = false

                    val shimmerViewContainer = view.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)
                    shimmerViewContainer?.visibility = View.GONE

                    val contentContainer = view.findViewById<NestedScrollView>(R.id.content_container)
                    contentContainer?.visibility = View.VISIBLE
                }
            }
        }

        // Listings are fetched here only if they were not already synced at app start
        if (!zrmApplication.isListingsSyncedOnStart()) {
            // When the sync at app start already ran, no fetch happens until the user swipes to
            // refresh.
            viewModel.getAllListingsFromServer()
        }

        // Setup ViewPager and Tabs
        view.findViewById<ViewPager2>(R.id.myPropertiesViewPager).adapter = createViewPagerAdapter()
        // Swiping between pages is disabled, so pages change only through the tabs.
        view.findViewById<ViewPager2>(R.id.myPropertiesViewPager).isUserInputEnabled = false
        // The pager does not save or restore its own state, such as the current page, across
        // recreation.
        view.findViewById<ViewPager2>(R.id.myPropertiesViewPager).isSaveEnabled = false
        // Tab titles follow the same position mapping as createFragment. Any position other than 1
        // is labelled for rent.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.navigation_tabs), view.findViewById<ViewPager2>(R.id.myPropertiesViewPager)) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.for_rent)
                1 -> getString(R.string.off_market)
                else -> getString(R.string.for_rent)
            }
        }.attach()

        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        setUpSwipeToRefresh()

        FullStoryTool.addDefaultClass(view)
    }

    private fun setUpSwipeToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            viewModel.getAllListingsFromServer()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items left by other screens before inflating this menu, so entries are not
        // duplicated.
        menu.clear()
        inflater.inflate(R.menu.my_properties_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.searchProperty -> {
                // Both actions are gated on the stored settings in AppConfigManager rather than on
                // the observed LiveData.
                runIfUserIsNotBlocked {
                    navigate(R.id.action_navigation_my_properties_to_searchListingsFragmentV2)
                }
            }
            R.id.addProperty -> {
                runIfUserIsNotBlocked {
                    val action = MyPropertiesFragmentDirections.actionNavigationMyPropertiesToAddPropertyFragment(
                        PropertyAction.Add.name,
                        ""
                    )
                    navigate(action)
                }
            }
        }

        // Returns false even when an item was handled.
        return false
    }

    override fun onResume() {
        super.onResume()
        FirebaseCrashlyticsTool.logInfoMessage(LOG_TAG, "onResume")
    }

    override fun onPause() {
        FirebaseCrashlyticsTool.logInfoMessage(LOG_TAG, "onPause")
        super.onPause()
    }

    override fun onStop() {
        // Saving into the arguments bundle keeps the market type, because the same arguments are
        // read again at 55 when the view is recreated.
        arguments?.let {
            it.putString("ARG_MARKET_TYPE", fragmentType)
        }
        super.onStop()
    }

    /**
     * Holds the open dialog so a new request can cancel it first and dialogs do not stack.
     */
    private var accountVerificationAlert: AlertDialog? = null

    private fun showAccountVerificationAlert() {
        val linkedText = getString(R.string.zillow_account_verification_email)
        val spannable = SpannableString(getString(R.string.account_verification_message))
        // indexOf returns -1 when the text is absent. If the message is "Email X now" and
        // linkedText is "X", index is 6, and the span covers 6 to 7.
        val index = spannable.indexOf(linkedText)
        if (index > -1) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        // Opens the user's mail app with linkedText as the mailto address and the
                        // user's email in EXTRA_EMAIL.
                        intent.data = Uri.parse("mailto:$linkedText")
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppConfigManager.getUserEmail()))
                        startActivity(intent)
                    }
                },
                index,
                index + linkedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            Util.log_d(Util.getLogTagWithMethod(), "$linkedText is not in message")
        }
        // The settings observer, the menu gate and the child pages can each trigger this method,
        // so any dialog already open is cancelled first.
        accountVerificationAlert?.cancel()
        accountVerificationAlert = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.account_disabled_message)
            .setMessage(spannable)
            .setPositiveButton(R.string.ok, null)
            .create()
        accountVerificationAlert?.show()

        // The message TextView exists only after show(). Without LinkMovementMethod the
        // ClickableSpan would not respond to taps.
        accountVerificationAlert?.findViewById<TextView>(android.R.id.message)?.run {
            movementMethod = LinkMovementMethod.getInstance()
        } ?: kotlin.run {
            Util.log_d(Util.getLogTagWithMethod(), "Cannot find message id in AlertDialog")
        }
    }

    private fun runIfUserIsNotBlocked(function: () -> Unit) {
        val settings = AppConfigManager.getSettings()
        // A null settings object or a null flag counts as not blocked, so the action runs.
        if (settings?.isUserBlocked == true) {
            showAccountVerificationAlert()
        } else {
            function()
        }
    }

    private fun createViewPagerAdapter(): FragmentStateAdapter {
        FirebaseCrashlyticsTool.logInfoMessage(LOG_TAG, "createViewPagerAdapter")
        // The lambda lets child pages ask for the same dialog without holding a reference to this
        // fragment.
        return ListingsAdapter { showAccountVerificationAlert() }
    }

    /**
     * An inner class so that it can pass the outer fragment to FragmentStateAdapter. Its pages
     * then live in that fragment's child fragment manager and follow its lifecycle.
     */
    inner class ListingsAdapter(private val handleAlertDialog: () -> Unit): FragmentStateAdapter(this@MyPropertiesFragment),
        ListingsFragmentV2.AccountVerificationAlertListener {
        /**
         * Page count equals the number of ListingsFragmentType values, while createFragment maps
         * only positions 0 and 1 explicitly.
         */
        override fun getItemCount(): Int = ListingsFragmentType.values().size

        override fun createFragment(position: Int): Fragment {
            FirebaseCrashlyticsTool.logInfoMessage("MyPropertiesFragment", "createFragment-position-$position")
            return when (position) {
                0 -> ListingsFragmentV2.newInstance(ListingsFragmentType.ForRent)
                1 -> ListingsFragmentV2.newInstance(ListingsFragmentType.OffMarket)
                else -> ListingsFragmentV2.newInstance(ListingsFragmentType.ForRent)
            }.apply {
                // Every page gets this adapter as its listener, so a page's alert request reaches
                // handleAlert and then showAccountVerificationAlert.
                accountVerificationAlertListener = this@ListingsAdapter
            }
        }

        override fun handleAlert() {
            handleAlertDialog()
        }
    }
}
