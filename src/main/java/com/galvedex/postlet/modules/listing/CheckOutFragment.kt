/*
 * Shows a listing's payment page in a WebView and reacts to the payment status that the page
 * reports back. newInstance puts the listing id and alias into the arguments and stores the layout
 * handler on the instance. onCreateView reads the arguments, and onViewCreated builds the page: it
 * shows a loading label, loads the page and registers the view model's publish listener. The page
 * calls a JavaScript bridge with a status string. On success, the fragment sends analytics and
 * then, on the main thread, asks the layout handler to activate and remove this fragment. A
 * publish result from the view model pops the back stack when the host is MainActivity.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.publish.ListingPublishResult
import com.galvedex.postlet.util.Util

import kotlin.LazyThreadSafetyMode

class CheckOutFragment : BaseFragment() {

    private lateinit var listingId: String
    private lateinit var listingAlias: String
    /**
     * Set only by newInstance and not stored in the arguments, so processPaymentSuccess checks
     * whether it has been initialized before using it.
     */
    private lateinit var listingActionsLayoutHandler: ListingActionsLayoutHandler

    /**
     * Uses no synchronization because the fragment reads it from the main thread; the view model
     * is scoped to this fragment.
     */
    private val viewModel: PDPViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(PDPViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        arguments?.let {
            listingId = it.getString(ARG_LISTING_ID)!!
            // A missing alias becomes an empty string, for example when newInstance was given
            // null.
            listingAlias = it.getString(ARG_LISTING_ALIAS) ?: ""
        }
        return inflater.inflate(R.layout.checkout_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePage()
    }

    private fun initializePage() {
        if (view == null) return
        requireView().findViewById<TextView>(R.id.textViewStatus).text = getString(R.string.loading)
        showWebPage()
        // On failure, shows a snackbar anchored to the WebView. Whether publishing succeeds or
        // fails, the back stack is popped only when the host activity is MainActivity.
        viewModel.publishListener = { listingPublishResult: ListingPublishResult ->
            run {
                if (listingPublishResult.isSuccess) {
                    Util.log_d(Util.getLogTagWithMethod(), "Listing activated")
                } else {
                    Util.log_d(Util.getLogTagWithMethod(), "Listing activation failed")
                    view?.findViewById<WebView>(R.id.webView)?.let {
                        val errorMessage = getString(R.string.error_publish_listing)
                        Snackbar.make(it, errorMessage, Snackbar.LENGTH_SHORT).apply {
                            show()
                            setTextColor(ContextCompat.getColor(this@CheckOutFragment.context!!, R.color.white))
                        }
                    }
                }
                if (lifecycleActivity is MainActivity) {
                    lifecycleActivity?.supportFragmentManager?.popBackStack()
                } else {
                    Util.log_d(Util.getLogTagWithMethod(), "activity is of different type")
                }
            }
        }
    }

    private fun showWebPage() {
        // Receives the status string sent from the page. The comparison ignores case, so "SUCCESS"
        // counts as success. Any status other than success or failure is only logged.
        val callback: (String) -> Unit = { status ->
            if (status.equals(PAYMENT_SUCCESS, true)) {
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.Listing.value,
                    AnalyticsListing.PaymentSuccess.value,
                    listingAlias
                )

                Util.log_d(Util.getLogTagWithMethod(), "Paid inclusion payment success")
                processPaymentSuccess()
            } else if (status.equals(PAYMENT_FAILURE, true)) {
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.Listing.value,
                    AnalyticsListing.PaymentFailed.value,
                    listingAlias
                )

                Util.log_d(Util.getLogTagWithMethod(), "Paid inclusion payment failed")
            } else {
                Util.log_d(Util.getLogTagWithMethod(), "Status Unknown")
            }
        }
        // Hides the loading label once the page finishes loading.
        val webViewClient = ZRMWebViewClient(
            onPageLoaded = {
                view?.findViewById<TextView>(R.id.textViewStatus)?.visibility =
                    View.GONE
            })
        view?.findViewById<WebView>(R.id.webView)?.let {
            // Builds the page address from the current environment's web host and the listing id,
            // and marks the caller as the Android app.
            val url =
                "https://${AppConfigManager.getEnvironmentType().webViewHost}/rental-manager/properties/$listingId/payToActivate?hostApp=android"
            it.webViewClient = webViewClient
            it.settings.javaScriptEnabled = true
            it.settings.allowContentAccess = true
            it.settings.loadWithOverviewMode = true
            // The bridge is added only while the fragment has an activity. The page reaches it
            // under the name ZRM_NATIVE_API.
            lifecycleActivity?.let { activity ->
                it.addJavascriptInterface(
                    PaidInclusionCallbackInterface(
                        callback
                    ), ZRM_NATIVE_API
                )
            }
            // Called before loadUrl, so whatever it sets is in place when the page request starts.
            webViewClient.setCookies(url, PostletsApplication.getInstance().cookieJar.cookies, it)
            it.loadUrl(url)
        }

        // Back key navigates within the web page history first
        requireView().findViewById<WebView>(R.id.webView).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Acts only on key release, so each press is handled once. If the page has no
                // history, the method returns false and back navigation passes to the host.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                    if (requireView().findViewById<WebView>(R.id.webView).canGoBack()) {
                        requireView().findViewById<WebView>(R.id.webView).goBack()
                        return true
                    }
                }
                return false
            }
        })
    }

    private fun processPaymentSuccess() {
        // WebView calls JavaScript bridge methods on a background thread, so the fragment work is
        // posted to the main looper.
        Handler(Looper.getMainLooper())
            .post {
            if (::listingActionsLayoutHandler.isInitialized) {
                listingActionsLayoutHandler.activate()
                // Runs after activate, so the handler activates the listing before this fragment
                // is removed.
                listingActionsLayoutHandler.removeFragment(this)
            } else {
                Util.log_d(Util.getLogTagWithMethod(), "layout handler not set")
            }
        }
    }

    companion object {
        const val TAG = "CheckOutFragment"
        /**
         * Status values the page may send; they are matched without regard to case.
         */
        private const val PAYMENT_SUCCESS = "success"
        private const val PAYMENT_FAILURE = "failure"
        private const val ZRM_NATIVE_API = "ZRM_NATIVE_API"

        private const val ARG_LISTING_ID = "ARG_LISTING_ID"
        private const val ARG_LISTING_ALIAS = "ARG_LISTING_ALIAS"

        /**
         * Use this factory rather than the constructor, because the layout handler can only be
         * supplied here.
         */
        @JvmStatic
        fun newInstance(
            listingId: String,
            listingAlias: String?,
            listingActionsLayoutHandler: ListingActionsLayoutHandler
        ): CheckOutFragment {
            return CheckOutFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LISTING_ID, listingId)
                    putString(ARG_LISTING_ALIAS, listingAlias)
                }
                this.listingActionsLayoutHandler = listingActionsLayoutHandler
            }
        }
    }
}
