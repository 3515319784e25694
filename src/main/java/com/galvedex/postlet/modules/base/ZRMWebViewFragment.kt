/*
 * Shows a web page in a WebView, loading a URL and options from the fragment arguments and
 * sometimes checking sign-in before loading. onViewCreated reads the arguments and works out a
 * title. initializePage then either loads the page at once or checks authentication first, opening
 * the MainActivity auth dialog when the check fails. onLogin loads the page after that sign-in.
 * Uploads and downloads each take two steps. The file chooser keeps its callback in mUploadMessage
 * until onActivityResult answers it. The download listener keeps DownloadListenerParams until
 * downloadDialog runs, either straight away or from onRequestPermissionsResult once storage
 * permission is granted.
 */
package com.galvedex.postlet.modules.base

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.listing.PropertyAuthenticationListener
import com.galvedex.postlet.modules.listing.ZRMWebViewClient
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.showAppSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZRMWebViewFragment : BaseFragment(), PropertyAuthenticationListener {

    /**
     * Last download the page asked for, kept so downloadDialog can still run after the permission
     * request returns; each new download replaces it.
     */
    private var downloadListenerParams: DownloadListenerParams? = null
    /**
     * Pending WebView upload callback, kept until onActivityResult answers it or a new chooser
     * request answers and replaces it.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Target URL; showWebPageContent may append a hostApp query parameter to this field itself.
     */
    private var webViewUrl: String = ""
    var title: String = ""
    /**
     * Defaults to true here and also when the argument is missing.
     */
    private var isAddHostParam = true
    private var isSetTitle: Boolean = false
    private var isLoginNeeded: Boolean = false
    private var showActionButton: Boolean = false

    /**
     * Holds the four values the DownloadListener receives, so the download can go ahead after the
     * permission round trip.
     */
    class DownloadListenerParams(
        var url: String,
        var userAgent: String,
        var contentDisposition: String,
        var mimetype: String
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewUrl = arguments?.getString(URL_KEY, "") ?: ""
        title = arguments?.getString(TITLE_KEY, "") ?: ""
        isLoginNeeded = arguments?.getBoolean(IS_LOGIN_NEEDED) ?: false
        isSetTitle = arguments?.getBoolean(IS_SET_TITLE) ?: false
        isAddHostParam = arguments?.getBoolean(IS_ADD_HOST_PARAM, true) ?: true
        showActionButton = arguments?.getBoolean(SHOW_ACTION_BUTTON) ?: false
        if (title.isNullOrBlank()) {
            if (webViewUrl.contains("analytics")) {
                title = getString(R.string.analytics)
                AnalyticsTool.sendScreen(AnalyticsScreen.PropertyAnalytics.value)
            } else if (webViewUrl.contains("reviews")) {
                title = getString(R.string.reviews)
                AnalyticsTool.sendScreen(AnalyticsScreen.PropertyReviews.value)
            }
        }

        // Casts the host to AppCompatActivity; the action bar title is set only when the caller
        // asked for it.
        if (isSetTitle) {
            (activity as AppCompatActivity).supportActionBar?.setTitle(title)
        }

        // The action button is only ever made visible here, never hidden again.
        if (showActionButton) {
            requireView().findViewById<MaterialButton>(R.id.web_view_action)
                .visibility = View.VISIBLE
        }
        initializePage()
    }

    private fun initializePage() {
        // The callback compares with true, so a null result counts as not authenticated. On
        // success the page loads only if the fragment is still visible.
        if (isLoginNeeded) {
            ZillowAuthLibrary.isAuthenticated {
                if (it == true) {
                    if (isVisible)
                        showWebPageContent()
                } else {
                    // The auth dialog opens only while the activity is alive and the fragment
                    // attached, and the cast assumes the host is MainActivity.
                    if (activity != null
                        && !(activity?.isFinishing!!) && !isDetached
                        && !(activity?.isDestroyed!!)
                    ) {
                        (activity as MainActivity).showAuthBottomDialog()
                    }
                }
            }
        } else {
            showWebPageContent()
        }
    }

    private fun showWebPageContent() {
        // The client gets a reference to initializePage, a lambda that swaps the progress text for
        // the WebView, and a lambda that shows a snackbar. Both lambdas first check fragment
        // state, because WebView callbacks can arrive after the fragment is leaving.
        val webViewClient = ZRMWebViewClient(
            ::initializePage,
            {
                if (isVisible && !isRemoving && !isDetached) {
                    view?.findViewById<TextView>(R.id.progress_text)?.visibility = View.GONE
                    view?.findViewById<WebView>(R.id.zrm_web_view)?.visibility = View.VISIBLE
                }
            },
            {
                if (isVisible && !isRemoving && !isDetached) {
                    Snackbar.make(
                        view?.findViewById(R.id.web_view_container)!!,
                        getString(R.string.something_went_wrong),
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            })

        val webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // make sure there is no existing message
                if (mUploadMessage != null) {
                    // Answering the earlier callback with null ends that request before the new
                    // one takes its place.
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                }
                mUploadMessage = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                // Started from the activity with FILE_CHOOSER_RESULT_CODE, the code that
                // onActivityResult here checks.
                activity?.startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    MainActivity.FILE_CHOOSER_RESULT_CODE
                )
                // Returning true tells the WebView the app will call filePathCallback itself.
                return true
            }
        }

        val listener = DownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
            if (isVisible && !isRemoving && !isDetached && activity != null) {
                // The params are stored before the permission check so onRequestPermissionsResult
                // can reach them later.
                downloadListenerParams = DownloadListenerParams(
                    url, userAgent,
                    contentDisposition, mimetype
                )
                if (PermissionChecker.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PERMISSION_GRANTED
                ) {
                    downloadDialog()
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        MainActivity.WRITE_STORAGE_PERMISSION_CODE
                    )
                }
            }
        }
        if (isAddHostParam && !webViewUrl.contains("hostApp=android")) {
            // Appends to the stored field itself, only when the parameter is not already present.
            webViewUrl += (if (webViewUrl.contains("?")) "&" else "?") + "hostApp=android"
        }

        view?.findViewById<WebView>(R.id.zrm_web_view)?.apply {
            setWebViewClient(webViewClient)
            setWebChromeClient(webChromeClient)
            setDownloadListener(listener)
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.loadWithOverviewMode = true
            settings.allowFileAccess = true
            // Cookies from the app cookie jar are set before loadUrl so the first request carries
            // them.
            webViewClient.setCookies(
                webViewUrl, PostletsApplication.instance?.cookieJar!!.cookies,
                this
            )
            loadUrl(webViewUrl)
        }

        // Closes the screen in a way that suits the host: navigateUp inside MainActivity, finish
        // inside ZrmWebViewActivity.
        view?.findViewById<MaterialButton>(R.id.web_view_action)?.setOnClickListener {
            if (activity is MainActivity) {
                navigateUp()
            }

            if (activity is ZrmWebViewActivity) {
                activity?.finish()
            }
        }

        // Back is handled only on key up. It steps back through the WebView history and consumes
        // the event; otherwise it returns false so normal back handling goes on.
        view?.findViewById<WebView>(R.id.zrm_web_view)?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                if (requireView().findViewById<WebView>(R.id.zrm_web_view).canGoBack()) {
                    requireView().findViewById<WebView>(R.id.zrm_web_view).goBack();
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Does nothing without stored params; otherwise it asks the user before handing the download
     * to DownloadManager.
     */
    private fun downloadDialog() {
        if (downloadListenerParams == null) {
            return
        }
        var url: String = downloadListenerParams?.url ?: ""
        if (url.startsWith("blob:")) {
            url = url.removePrefix("blob:")
        }
        val userAgent = downloadListenerParams?.userAgent
        val contentDisposition = downloadListenerParams?.contentDisposition
        val mimetype = downloadListenerParams?.mimetype
        // The file name comes from the URL, the Content-Disposition header and the MIME type; it
        // is used in both the message and the saved file.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        //Alert message to be shown
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(getString(R.string.action_download))
        alertDialog.setMessage(getString(R.string.do_you_want_to_save) + " " + fileName + "?")
        alertDialog.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
            val request = DownloadManager.Request(
                Uri.parse(
                    url
                )
            )
            // Copies the WebView cookies for this URL into the download request, together with the
            // page's user agent.
            request.addRequestHeader(
                "Cookie", CookieManager.getInstance()
                    .getCookie(url)
            )
            request.addRequestHeader("User-Agent", userAgent)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val downloadManager: DownloadManager =
                activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The file is saved to the public Downloads directory under the guessed name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // enqueue is dispatched to the IO dispatcher instead of the main thread.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    downloadManager.enqueue(request)
                }
            }
        }

        alertDialog.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val downloadDialog: AlertDialog = alertDialog.create()
        downloadDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result with any request code answers the pending upload with null, so the
        // page stops waiting.
        if (resultCode == Activity.RESULT_CANCELED) {
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
            return
        } else if (requestCode == MainActivity.FILE_CHOOSER_RESULT_CODE
            && mUploadMessage != null && data != null
        ) {
            // Only dataString is read, so at most one Uri goes back; a null dataString sends null
            // to the callback.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val dataString = data.dataString
                    val results = dataString?.let { arrayOf(Uri.parse(it)) }
                    mUploadMessage?.onReceiveValue(results)
                    mUploadMessage = null
                } catch (e: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), e.message)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. A grant reruns downloadDialog with the stored
        // params; a denial shows a snackbar whose action opens the app's settings page.
        when (requestCode) {
            MainActivity.WRITE_STORAGE_PERMISSION_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                    downloadDialog()
                } else if (isVisible && !isRemoving && !isDetached) {
                    Snackbar.make(
                        view?.findViewById(R.id.web_view_container)!!,
                        R.string.permission_denied_message,
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(R.string.settings) {
                            showAppSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        }.show()
                }
            }
            else -> {
            } // Ignore all other requests.
        }
    }

    companion object {
        const val TAG = "ZRMWebViewFragment"
        const val URL_KEY = "URL_KEY"
        const val TITLE_KEY = "TITLE_KEY"
        const val IS_LOGIN_NEEDED = "IS_LOGIN_NEEDED"
        const val IS_SET_TITLE = "IS_SET_TITLE"
        /**
         * The constant name differs from its stored key "ADD_HOST"; both newInstance and
         * onViewCreated use the constant, so they stay in step.
         */
        const val IS_ADD_HOST_PARAM = "ADD_HOST"
        const val SHOW_ACTION_BUTTON = "SHOW_ACTION_BUTTON"

        /**
         * Packs the arguments that onViewCreated reads back. A null title becomes "" when read,
         * because getString falls back to its default for a null value.
         */
        fun newInstance(
            url: String,
            title: String? = "",
            isLoginNeeded: Boolean = false,
            isSetTitle: Boolean = false,
            isAddHostParam: Boolean = true,
            isShowActionButton: Boolean = false
        ): ZRMWebViewFragment {
            val zrmWebViewFragment = ZRMWebViewFragment()
            val args = Bundle()
            args.putString(URL_KEY, url)
            args.putString(TITLE_KEY, title)
            args.putBoolean(IS_LOGIN_NEEDED, isLoginNeeded)
            args.putBoolean(IS_SET_TITLE, isSetTitle)
            args.putBoolean(IS_ADD_HOST_PARAM, isAddHostParam)
            args.putBoolean(SHOW_ACTION_BUTTON, isShowActionButton)
            zrmWebViewFragment.arguments = args
            return zrmWebViewFragment
        }
    }

    /**
     * Loads the page straight away after sign-in, without running the authentication check again.
     */
    override fun onLogin() {
        showWebPageContent()
    }
}
