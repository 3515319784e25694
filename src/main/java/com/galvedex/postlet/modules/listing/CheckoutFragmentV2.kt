/*
 * Shows a payment web page for one listing in a WebView and, once the page reports success,
 * publishes that listing and moves on to its detail screen. The page reports its status through a
 * JavaScript bridge registered by showWebPage. A success status leads processPaymentSuccess to
 * call updateAndPublish on the main thread with the listing that the listingData observer stored.
 * The publish result then reaches publishListener. initializePage must set the base listener
 * before onViewCreated wraps it: the wrapper navigates on success and hands failures to the base
 * listener, which shows a snackbar and pops the back stack.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.CheckoutFragmentBinding
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

/**
 * Checkout flow Fragment to show payment screen to start payment process
 */
class CheckoutFragmentV2 : BaseFragment(){

    private var _binding: CheckoutFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding or after it has been cleared.
     */
    private val binding get() = _binding!!
    private val viewModel: PDPViewModel by viewModels()
    private val args: CheckoutFragmentV2Args by navArgs()
    /**
     * Set only when listingData emits, so the listing must have loaded before a payment success or
     * publish result reads it.
     */
    private lateinit var listing: ListingEntity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is discarded; the returned view always comes from the binding.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CheckoutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePage()
        viewModel.listingData.observe(viewLifecycleOwner) {
            listing = it
        }
        // Fetches by alias; the result comes back through the listingData observer above.
        viewModel.getListing(args.argsListingAlias)
        // Holds the listener that initializePage installed, so the wrapper below can still hand
        // publish failures to it.
        val pageListener = viewModel.publishListener
        viewModel.publishListener = {
            if (it.isSuccess)
                findNavController().navigate(
                    CheckoutFragmentV2Directions.actionCheckoutToPdp(listing.listingId, PDPContentType.LISTING.name,afghanRefugeeModal = it.showRefugeeModal)
                )
            else
                pageListener?.invoke(it)
        }
    }

    private fun initializePage() {
        if (view == null) {
            return
        }
        binding.textViewStatus.text = getString(R.string.loading)
        showWebPage()

        // Base publish handler: it logs the result and shows an error snackbar on failure. In
        // either case it pops the back stack, but only when the host activity is a MainActivity.
        viewModel.publishListener = {
            when (it.isSuccess) {
                true -> Util.log_d(Util.getLogTagWithMethod(), "Listing activated")
                else -> {
                    Util.log_d(Util.getLogTagWithMethod(), "Listing activation failed")
                    // show() runs inside apply, so the white text colour is set on the snackbar
                    // only after it is already showing.
                    Snackbar.make(
                        binding.webView,
                        getString(R.string.error_publish_listing),
                        Snackbar.LENGTH_SHORT
                    )
                        .apply { show() }
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }

            when(this.lifecycleActivity){
                is MainActivity -> this.lifecycleActivity?.supportFragmentManager?.popBackStack()
                else -> Util.log_d(Util.getLogTagWithMethod(), "activity is of different type")
            }
        }
    }

    private fun showWebPage() {
        // The client hides the loading text once the page has finished loading.
        val zrmWebViewClient = ZRMWebViewClient(
            onPageLoaded = { binding.textViewStatus.visibility = View.GONE }
        )
        val webView = binding.webView
        // Built from the environment's web host and the listing id, not the alias. The
        // hostApp=android query marks the native caller.
        val url =
            "https://${AppConfigManager.getEnvironmentType().webViewHost}/rental-manager/properties/${args.argsListingId}/payToActivate?hostApp=android"
        webView.setWebViewClient(zrmWebViewClient)
        webView.settings.javaScriptEnabled = true
        // Allow web page to load content URLs
        webView.settings.allowContentAccess = true
        webView.settings.loadWithOverviewMode = true
        // The bridge is registered only while an activity is attached; without it, status
        // callbacks from the page are never received.
        if (this.lifecycleActivity != null) {
            webView.addJavascriptInterface(
                PaidInclusionCallbackInterface { status ->
                    when {
                        // Matching ignores case, so "SUCCESS" or "Success" both count. Only a
                        // success leads to publishing; failure and unknown statuses just log, with
                        // failure also sending an analytics event.
                        status.equals(PAYMENT_SUCCESS, true) -> {
                            AnalyticsTool.sendEvent(
                                AnalyticsEventCategory.Listing.value,
                                AnalyticsListing.PaymentSuccess.value,
                                args.argsListingAlias)
                            Util.log_d(
                                Util.getLogTagWithMethod(),
                                "Paid inclusion payment success"
                            )
                            processPaymentSuccess()
                        }
                        status.equals(PAYMENT_FAILURE, true) -> {
                            AnalyticsTool.sendEvent(
                                AnalyticsEventCategory.Listing.value,
                                AnalyticsListing.PaymentFailed.value,
                                args.argsListingAlias)
                            Util.log_d(
                                Util.getLogTagWithMethod(),
                                "Paid inclusion payment failed"
                            )
                        }
                        else -> {
                            Util.log_d(Util.getLogTagWithMethod(), "Status Unknown")
                        }
                    }
                },
                ZRM_NATIVE_API
            )
        }
        val instance = PostletsApplication.instance
        val cookies = instance.cookieJar.cookies
        // Copies the app's cookie jar into the WebView for this URL before loadUrl, so the request
        // can carry them.
        zrmWebViewClient.setCookies(url, cookies, binding.webView)

        webView.loadUrl(url)
        // On the key-up of Back, the WebView goes back in its own history and consumes the event.
        // Otherwise it returns false so normal back handling applies.
        binding.webView.setOnKeyListener { v, code, event -> // Check if the key event was the Back button and if there's history
            if (code == KeyEvent.KEYCODE_BACK
                && event.action === KeyEvent.ACTION_UP && binding.webView.canGoBack()
            ) {
                binding.webView.goBack()
                true
            } else false
        }
    }

    /**
     * Publish the listing on the main thread after payment success
     */
    private fun processPaymentSuccess() {
        // WebView JavaScript interface callbacks arrive on a thread that is not the main thread.
        // Posting here keeps the view model call, and the UI work in the publish listener, on the
        // main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            viewModel.updateAndPublish(listing, false)
        }
    }

    companion object {
        const val TAG = "CheckOutFragmentV2"
        private const val PAYMENT_SUCCESS = "success"
        private const val PAYMENT_FAILURE = "failure"
        /**
         * The name under which the bridge object is exposed to the page's JavaScript.
         */
        private const val ZRM_NATIVE_API = "ZRM_NATIVE_API"
    }
}
