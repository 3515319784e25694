/*
 * Shows a lease preview page in a WebView inside a dialog fragment, after first confirming the
 * user is signed in. onViewCreated starts checkAuthentication, which either builds the WebView
 * right away or shows an auth bottom sheet whose listener callbacks cancel the dialog or load the
 * page. The loaded page talks back through a JavaScript interface registered as ZRM_NATIVE_API,
 * and each status string it sends can dismiss the dialog, notify SelfUploadLeasesWebViewListener
 * or start a PDF download. Arguments are read in onCreate, so the fragment must be created through
 * newInstance for the page to load.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.ui.AuthBottomSheetFragment
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.leases.databinding.FragmentSelfUploadLeaseWebViewBinding
import com.galvedex.postlet.leases.downloadLeasePDF
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.BaseDialogFragment
import com.galvedex.postlet.modules.listing.ZRMWebViewClient
import com.galvedex.postlet.modules.settings.settingsTable
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import com.callano.networking.commonModule.config.EnvironmentConfig
import kotlinx.coroutines.launch

class SelfUploadLeaseWebViewFragment : BaseDialogFragment(),
    AuthBottomSheetFragment.AuthListener {

    @Suppress("PropertyName")
    companion object {
        /**
         * Bundle keys written by newInstance and read back in onCreate, so both sides must use
         * these same constants.
         */
        const val ARGS_PROPERTY_ID = "args_property_id"
        const val ARGS_LEASE_ID = "args_property_lease_id"
        const val ARGS_LEASE_FILE_NAME = "args_property_lease_file_name"
        /**
         * Name under which the callback object is exposed to the page's JavaScript as a global.
         */
        private const val ZRM_NATIVE_API = "ZRM_NATIVE_API"

        /**
         * The function `newInstance` creates a new instance of `SelfUploadLeaseWebViewFragment`, passing
         * the lease id, property id and lease file name as arguments.
         */
        fun newInstance(
            propertyId: String,
            leaseId: Long,
            leaseFileName: String
        ): SelfUploadLeaseWebViewFragment {
            // Values go into the arguments Bundle rather than a constructor so they survive the
            // system recreating the fragment.
            val fragment = SelfUploadLeaseWebViewFragment()
            val args = Bundle()
            args.putString(ARGS_PROPERTY_ID, propertyId)
            args.putLong(ARGS_LEASE_ID, leaseId)
            args.putString(ARGS_LEASE_FILE_NAME, leaseFileName)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentSelfUploadLeaseWebViewBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var propertyId: String
    /**
     * 0 means no lease id was supplied, and the page is not loaded in that case.
     */
    var leaseId: Long = 0
    lateinit var leaseFileName: String
    var listener: SelfUploadLeasesWebViewListener? = null

    private var authSDKBottomSheetFragment: AuthBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // Missing keys fall back to an empty string and 0, which initializeLeasesWebView
            // treats as absent and refuses to load.
            propertyId = it.getString(ARGS_PROPERTY_ID, "")
            leaseId = it.getLong(ARGS_LEASE_ID, 0)
            leaseFileName = it.getString(ARGS_LEASE_FILE_NAME, "")

            // Logging errors with arguments
            if (propertyId.isEmpty()) {
                // Only logged here; the page load is blocked later by the same checks in
                // initializeLeasesWebView.
                Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
            }

            if (leaseId == 0L) {
                Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelfUploadLeaseWebViewBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Auth is checked each time the view is created, so a recreated view runs the whole
        // sign-in and load sequence again.
        checkAuthentication()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed before the binding is cleared, because binding throws once
        // _binding is null.
        binding.webViewSelfUploadLease.destroy()
        _binding = null
    }

    fun setSelfUploadWebViewListener(listener: SelfUploadLeasesWebViewListener) {
        this.listener = listener
    }

    private fun showProgressBar() {
        // The spinner takes the WebView's place while auth or the page load is still pending.
        binding.webViewSelfUploadLease.visibility = View.GONE
        binding.leaseProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.webViewSelfUploadLease.visibility = View.VISIBLE
        binding.leaseProgressBar.visibility = View.GONE
    }

    private fun showAuthBottomDialog() {
        // Prevents adding the same sheet twice when checkAuthentication runs again, for example
        // from the WebView client callback.
        if (authSDKBottomSheetFragment?.isAdded == true) return
        // The sheet needs the stored email and auth type for the current user token; if either is
        // missing, no sheet is created or shown and the progress bar stays visible.
        val settingsEntity = settingsTable.getSettings(
            AppConfigManager.userToken
        )
        val userName = settingsEntity?.email
        val authType = AuthType.fromValue(settingsEntity?.authorizationType)
        if (authSDKBottomSheetFragment == null && userName != null && authType != null) {
            authSDKBottomSheetFragment = AuthBottomSheetFragment.newInstance(
                userName,
                authType
            )
            authSDKBottomSheetFragment?.setAuthListener(this)
        }
        // A sheet created earlier is reused, but it is not shown again while its dialog is still
        // up.
        if (authSDKBottomSheetFragment?.dialog?.isShowing == true) return
        authSDKBottomSheetFragment?.show(requireActivity().supportFragmentManager, "javaClass")
    }

    private fun checkAuthentication() {
        showProgressBar()
        // The callback can arrive after the activity starts finishing, so the sheet is shown only
        // while activity and fragment are still usable; a null result is handled like false.
        ZillowAuthLibrary.isAuthenticated { isAuthenticated ->
            if (isAuthenticated == true) {
                initializeLeasesWebView()
            } else {
                activity?.let {
                    if (!it.isFinishing && !this.isDetached && !it.isDestroyed) {
                        showAuthBottomDialog()
                    }
                }
            }
        }
    }

    private fun initializeLeasesWebView() {
        showProgressBar()
        // The client is given checkAuthentication and hideProgressBar as its two callbacks, which
        // tie the page back into the auth flow and end the spinner.
        val zrmWebViewClient = ZRMWebViewClient(
            { checkAuthentication() },
            { hideProgressBar() }
        )
        val webView = binding.webViewSelfUploadLease
        // Both ids are needed to build the URL; for example, propertyId "abc" and leaseId 42 give
        // .../property/abc/lease/42/selfServe?nestedView=preview&hostApp=android.
        if (propertyId.isNotEmpty() && leaseId != 0L) {
            val url =
                "https://${EnvironmentConfig.webViewHost}/rental-manager/leasing/property/$propertyId/lease/$leaseId/selfServe?nestedView=preview&hostApp=android"

            webView.webViewClient = zrmWebViewClient
            // JavaScript must be enabled for both the page and the ZRM_NATIVE_API bridge below.
            webView.settings.javaScriptEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.loadWithOverviewMode = true
            activity?.let {
                webView.addJavascriptInterface(
                    SelfUploadLeaseCallbackInterface { leaseSigningStatus ->
                        when {
                            // Status strings are compared case-insensitively, so "Closed" and
                            // "closed" both dismiss the dialog.
                            leaseSigningStatus.equals(
                                "closed",
                                true
                            ) -> {
                                dismissAllowingStateLoss()
                            }
                            leaseSigningStatus.equals(
                                "requestSignature",
                                true
                            ) -> {
                                // In both signature branches the dismiss comes before the listener
                                // call, so the listener runs with the dialog already closing.
                                dismissAllowingStateLoss()
                                listener?.onRequestSignatureClicked()
                            }
                            leaseSigningStatus.equals(
                                "cancelSigning",
                                true
                            ) -> {
                                dismissAllowingStateLoss()
                                listener?.onCancelSigningClicked()
                            }
                            leaseSigningStatus.equals(
                                "leaseEdit",
                                true
                            ) -> {
                                Util.log_d(Util.getLogTagWithMethod(), "lease edit callback")
                            }
                            leaseSigningStatus.equals(
                                "leaseHelp",
                                true
                            ) -> {
                                Util.log_d(Util.getLogTagWithMethod(), "lease help callback")
                            }
                            leaseSigningStatus.equals(
                                "downloadPdf",
                                true
                            ) -> {
                                // The download runs in the fragment's lifecycle scope, and its
                                // failures go to the handler built by buildCoroutineException from
                                // a lambda that calls listener?.onError().
                                lifecycleScope.launch(
                                    buildCoroutineException { listener?.onError() }
                                ) { downloadLeasePDF(requireContext(), leaseId, leaseFileName, false) }
                            }
                            else -> {
                                Util.log_d(Util.getLogTagWithMethod(), "unknown callback")
                            }
                        }
                    },
                    ZRM_NATIVE_API
                )
            }

            // Cookies from the app's own cookie jar are handed to setCookies together with the URL
            // and WebView before loadUrl, so they are in place before the page request.
            val cookieJar = PostletsApplication.getInstance().cookieJar
            val nativeCookies = cookieJar.cookies
            zrmWebViewClient.setCookies(url, nativeCookies, webView)
            webView.loadUrl(url)
        } else {
            // Without both ids nothing loads and the progress bar stays visible; the problem is
            // only logged.
            if (leaseId == 0L) {
                Util.log_d(Util.getLogTagWithMethod(), "leaseId is empty")
            }
            if (propertyId.isEmpty()) {
                Util.log_d(Util.getLogTagWithMethod(), "propertyId is empty")
            }
        }
    }

    override fun authenticateCancelled() {
        // Cancelling sign-in closes the whole dialog, because the page cannot load without auth.
        dismissAllowingStateLoss()
    }

    override fun authenticateSuccessful() {
        // Loads the page directly instead of re-checking auth; initializeLeasesWebView shows the
        // spinner again straight away.
        hideProgressBar()
        initializeLeasesWebView()
    }
}
