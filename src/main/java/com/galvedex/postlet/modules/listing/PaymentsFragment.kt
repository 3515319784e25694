/*
 * Shows a listing's payments web page once the user is signed in. When the view is created,
 * initializePage picks a login path by the AuthSDK feature flag. With the flag on, it asks the
 * auth library whether a user is logged in and otherwise opens the activity's auth bottom dialog;
 * with it off, it reveals an embedded ZRMAuthView whose onAuthenticated handler loads the page.
 * showPaymentsWebPage hides the auth view, configures the WebView, applies cookies from the
 * application's cookie jar and loads a URL built from listingId. onStop and onActivityResult
 * forward to the auth view only when the flag is off.
 */
package com.galvedex.postlet.modules.listing

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.widget.ContentLoadingProgressBar

import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AnalyticsApplicationsWeb
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.ZRMAuthView
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class PaymentsFragment : BaseFragment(), PropertyAuthenticationListener {
    /**
     * Set by newInstance; if it is still null when the page loads, nothing is loaded and only an
     * error is logged.
     */
    var listingId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.payments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePage()
    }

    private fun initializePage() {
        // initializePage can be called again from the web client callback, possibly after the view
        // is gone, so it returns early without a view.
        if (view == null) {
            return
        }
        if (AppConfigManager.hasFeature(Feature.AuthSDK)) {
            // The result is compared with true, so false and null both lead to the auth dialog,
            // which is shown only while the activity is alive and the fragment is attached.
            ZillowAuthLibrary.isAuthenticated { isUserLoggedIn ->
                if (isUserLoggedIn == true) {
                    view?.findViewById<ContentLoadingProgressBar>(R.id.payments_progress_bar)
                        ?.show()
                    showPaymentsWebPage()
                } else if (!(activity == null || requireActivity().isFinishing || isDetached || requireActivity().isDestroyed)) {
                    (activity as MainActivity).showAuthBottomDialog()
                }
            }
        } else {
            // post queues the setup to run later on the UI thread instead of running it inside
            // onViewCreated.
            view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)?.post {
                view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)?.visibility = View.VISIBLE
                view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)?.initialize()
                // Logins that arrive after the activity is finishing or destroyed, or after the
                // fragment is detached, are ignored. runOnUiThread keeps the view work on the UI
                // thread whichever thread calls the handler.
                view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)?.onAuthenticated = setOnAuthenticated@{ user ->
                    if (activity == null || requireActivity().isFinishing || isDetached || requireActivity().isDestroyed) {
                        return@setOnAuthenticated
                    }
                    activity?.runOnUiThread {
                        view?.findViewById<ContentLoadingProgressBar>(R.id.payments_progress_bar)
                            ?.show()
                        showPaymentsWebPage()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!AppConfigManager.hasFeature(Feature.AuthSDK)) {
            // Only the embedded auth view holds the fingerprint sensor, so it is released on stop
            // just on that path.
            view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)?.disposeFingerPrintSensor()
        }
    }

    internal fun showPaymentsWebPage() {
        view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)?.visibility = View.GONE
        view?.findViewById<WebView>(R.id.payments_web_view)?.visibility = View.VISIBLE

        // This is the listener object for WebView to give the required cookies or tokens
        val zrmWebViewClient = ZRMWebViewClient({
            // The first lambda records a web login redirect event and restarts the login flow; the
            // second hides the progress bar shown before loading.
            AnalyticsTool.sendEvent(
                AnalyticsScreen.Payments.value,
                AnalyticsApplicationsWeb.WebLoginRedirect.value
            )
            initializePage()
        }, {
            view?.findViewById<ContentLoadingProgressBar>(R.id.payments_progress_bar)?.hide()
        })
        val propertyPaymentWebView = view?.findViewById<WebView>(R.id.payments_web_view)
        propertyPaymentWebView?.let {
            listingId?.let { listingID ->
                val destinationPageUrl =
                    "https://" + AppConfigManager.getEnvironmentType().webViewHost + "/rental-manager/properties/" + listingID + "/payments?hostApp=android"
                it.webViewClient = zrmWebViewClient
                it.settings.javaScriptEnabled = true
                it.settings.allowContentAccess = true
                it.settings.loadWithOverviewMode = true
                it.settings.domStorageEnabled = true
                // Set cookies or token on the WebView passing the listener object
                zrmWebViewClient.setCookies(
                    destinationPageUrl,
                    PostletsApplication.getInstance().cookieJar.cookies,
                    it
                )
                // loadUrl comes after setCookies so the first request can carry the cookies.
                it.loadUrl(destinationPageUrl)
            } ?: run {
                Util.log_e(Util.getLogTagWithMethod(), "listingId is null")
            }
        }
        // On back press, go back in the web view history if possible
        view?.findViewById<WebView>(R.id.payments_web_view)?.setOnKeyListener { _, keyCode, event ->
            val propertyPaymentWebView = view?.findViewById<WebView>(R.id.payments_web_view)
            // Acting only on ACTION_UP handles each back press once. Returning false when there is
            // no history lets the activity handle back as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (propertyPaymentWebView!!.canGoBack()) {
                    view?.findViewById<WebView>(R.id.payments_web_view)?.goBack()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Results go to the embedded auth view only on the non-SDK path, because only that path shows
     * it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!AppConfigManager.hasFeature(Feature.AuthSDK)) {
            view?.findViewById<ZRMAuthView>(R.id.payments_zrm_auth_view)
                ?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Loads the page the same way as the logged-in branches of initializePage.
     */
    override fun onLogin() {
        view?.findViewById<ContentLoadingProgressBar>(R.id.payments_progress_bar)?.show()
        showPaymentsWebPage()
    }

    companion object {
        @JvmStatic
        fun newInstance(listingId: String): PaymentsFragment =
            PaymentsFragment().apply {
                this.listingId = listingId
            }
    }
}
