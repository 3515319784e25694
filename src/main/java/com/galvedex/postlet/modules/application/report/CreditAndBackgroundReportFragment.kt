/*
 * Shows an applicant's credit report or background check as a web page in a WebView, and lets the
 * user print it. onCreate reads the navigation arguments and sends an analytics screen view, or
 * records a non-fatal error when the application id is blank. onViewCreated shows the progress
 * state, sets the action bar title, installs a web view client with three callbacks, and then
 * loads the report URL with the session cookies. The page-loaded callback reveals a print button.
 * Tapping it builds a print adapter and opens a privacy reminder, and accepting the reminder sends
 * that adapter to the system print service.
 */
package com.galvedex.postlet.modules.application.report

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.analytics.HitBuilders
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsCustomDimensions
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.NonFatalType
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsReportFragmentBinding
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.application.detail.PrivacyReminderFragment
import com.galvedex.postlet.modules.application.detail.PrivacyReminderListener
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.listing.ZRMWebViewClient
import com.galvedex.postlet.util.Util

class CreditAndBackgroundReportFragment : BaseSecureFragment(), PrivacyReminderListener
{
    // Holds a value only between onCreateView and onDestroyView. Reading `binding` outside that
    // window throws a NullPointerException.
    private var bindingWrapper: AppsReportFragmentBinding? = null
    private val binding get() = bindingWrapper!!
    // These arguments are filled in onCreate from the navigation arguments and keep their defaults
    // when there are none.
    var listingId: String = ""
    var applicationId: String = ""
    // Compared against ReportMode ordinals, so its meaning depends on the order in which that enum
    // declares its constants.
    var reportMode: Int = 0
    private var browser: ZRMWebViewClient? = null
    // Kept after loading so that the error callback can include the failing URL in its crash log.
    private var webUrl: String = ""
    private var jobName: String = ""
    private var printDocumentAdapter: PrintDocumentAdapter? = null
    var userId: String = ""
    // The last state applied, so that setViewState can skip rebinding when the state has not
    // changed.
    private var currentViewState: AppsReportViewState? = null

    companion object
    {
        // Event actions for the two print steps: tapping the print button, then confirming the
        // privacy reminder.
        const val GA_EVENT_PRINT_ATTEMPT = "printAttempt"
        const val GA_EVENT_PRINT_CONFIRM = "printConfirm"
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listingId = CreditAndBackgroundReportFragmentArgs.fromBundle(it).listingId
            applicationId = CreditAndBackgroundReportFragmentArgs.fromBundle(it).applicationId
            reportMode = CreditAndBackgroundReportFragmentArgs.fromBundle(it).reportMode
            userId = CreditAndBackgroundReportFragmentArgs.fromBundle(it).userId
        }

        if (applicationId.isNullOrBlank())
        {
            FirebaseCrashlyticsTool.setInfoForNonFatalError(
                NonFatalType.Applications,
                "Application ID is null",
                Util.getLogTagWithMethod()
            )
            FirebaseCrashlyticsTool.getInstance().recordException(Exception("Application ID is null"))
        }
        else
        {
            // The application id is attached as a custom dimension. A reportMode that matches
            // neither case sends no screen view at all.
            val builder = HitBuilders.ScreenViewBuilder()
            builder.setCustomDimension(AnalyticsCustomDimensions.ApplicationId.value, applicationId)
            when (reportMode)
            {
                ReportMode.CreditReport.ordinal ->
                {
                    if (!applicationId.isNullOrBlank())
                    {
                        AnalyticsTool.sendScreenViewWithCustomDimensions(AnalyticsScreen.CreditReport.value, builder)
                    }
                }
                ReportMode.BackgroundCheck.ordinal ->
                {
                    if (!applicationId.isNullOrBlank())
                    {
                        AnalyticsTool.sendScreenViewWithCustomDimensions(AnalyticsScreen.BackgroundCheck.value, builder)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The view is not attached to the container here, because the fragment manager adds it
        // itself.
        bindingWrapper = AppsReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // setUpView must run first, because it creates `browser`; without it, loadWebView would
        // skip setting the cookies.
        setUpView()
        loadWebView()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Dropping the binding lets setViewState detect a destroyed view and return early.
        bindingWrapper = null
    }

    override fun onReminderAccepted()
    {
        AnalyticsTool.sendEvent(
            analytics = AnalyticsApplication.PrintCreditReport,
            eventAction = GA_EVENT_PRINT_CONFIRM,
        )
        // The print job uses US Letter paper at 600 dpi with no minimum margins.
        val printAttributes = PrintAttributes.Builder()
        printAttributes.setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
        printAttributes.setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
        printAttributes.setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
        // The adapter is set only when the print button is tapped, so without a tap nothing is
        // printed.
        printDocumentAdapter?.let { printManager.print(jobName, it, printAttributes.build()) }
    }

    private fun setUpView()
    {
        // The progress state stays on screen until the page-loaded callback switches it to
        // WebView.
        setViewState(AppsReportViewState.Progress)

        when (reportMode)
        {
            ReportMode.CreditReport.ordinal ->
            {
                // This cast requires the host activity to be an AppCompatActivity, or it throws
                // ClassCastException.
                val activity = lifecycleActivity as AppCompatActivity
                activity.supportActionBar?.title = getString(R.string.credit_report)
            }
            ReportMode.BackgroundCheck.ordinal ->
            {
                val activity = lifecycleActivity as AppCompatActivity
                activity.supportActionBar?.title = getString(R.string.background_check)
            }
            else ->
            {
                getString(R.string.report)
            }
        }

        browser = ZRMWebViewClient(
            {
                // The web view callbacks can run after the fragment is hidden or detached, so the
                // UI is touched only while it is visible and attached.
                if (isVisible && lifecycleActivity != null)
                {
                    showSnackBar(getString(R.string.user_not_found))
                }
            },
            {
                setViewState(AppsReportViewState.WebView)
                // The print button is offered only when the remote config enables the print
                // feature.
                if (AppConfigManager.hasFeature(Feature.PrintApplication))
                {
                    if (isVisible && lifecycleActivity != null)
                    {
                        jobName = ZRMApplication.getInstance().applicationContext.getString(R.string.app_name) + " Print Credit Report"
                        binding.tvPrint.visibility = View.VISIBLE
                        binding.tvPrint.setOnClickListener {
                            AnalyticsTool.sendEvent(
                                analytics = AnalyticsApplication.PrintCreditReport,
                                eventAction = GA_EVENT_PRINT_ATTEMPT,
                            )
                            // A fresh adapter is built on each tap from the WebView's current
                            // content. It is built before the dialog so that it is ready when
                            // onReminderAccepted runs.
                            printDocumentAdapter = binding.reportWebView.createPrintDocumentAdapter(jobName)
                            val dialog = PrivacyReminderFragment.newInstance()
                            // Registering this fragment as the listener is what routes the
                            // reminder's acceptance back to onReminderAccepted.
                            dialog.setAcknowledgeListener(this)
                            dialog.show(requireActivity().supportFragmentManager, "javaClass")
                        }
                    }
                }
            },
            { error ->
                val errorMsg = "Credit report loading failed due to ${error.errorCode} ${error.description} \n Url:$webUrl"
                // Load failures are logged with the error code, the description and the requested
                // URL.
                FirebaseCrashlyticsTool.setInfoForNonFatalError(
                    NonFatalType.Applications,
                    errorMsg,
                    Util.getLogTagWithMethod()
                )
                FirebaseCrashlyticsTool.getInstance().recordException(Exception(errorMsg))

                if (isVisible && lifecycleActivity != null)
                {
                    showSnackBar(getString(R.string.something_went_wrong))
                    // After an error the screen closes, so the user is not left on a blank report.
                    navigateUp()
                }
            }
        )

        with(binding.reportWebView) {
            // `browser` was assigned just above, so this cast to a non-null client succeeds.
            webViewClient = this@CreditAndBackgroundReportFragment.browser as ZRMWebViewClient
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.loadWithOverviewMode = true
            settings.setAppCacheEnabled(true)
            settings.builtInZoomControls = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            // The back key walks back through the WebView's history first. Only ACTION_UP is
            // handled, so each press goes back once. Returning false when there is no history
            // leaves the back press to the activity.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && binding.reportWebView.canGoBack())
                {
                    binding.reportWebView.goBack()
                    true
                }
                else
                {
                    false
                }
            }
            // The print button is hidden whenever the page is scrolled away from the top. Back at
            // scrollY 0, it reappears only if the print feature is enabled.
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY != 0)
                {
                    binding.tvPrint.visibility = View.GONE
                }
                else if (AppConfigManager.hasFeature(Feature.PrintApplication))
                {
                    binding.tvPrint.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds the screening report URL for the applicant and loads it with the session cookies.
     */
    private fun loadWebView()
    {
        val builtUri = Uri.Builder()
            .scheme("https")
            .authority(AppConfigManager.environmentType.webViewHost)
            .appendPath("rental-manager")
            .appendPath("applications")
            .appendPath(applicationId)
            .appendPath("applicants")
            .appendPath("zillow")
            .appendPath(userId)
            .appendPath("screening")
            .let { if (reportMode == ReportMode.CreditReport.ordinal) it.appendPath("creditreport") else it.appendPath("backgroundcheck") }
            .appendQueryParameter("propertyId", listingId)
            .appendQueryParameter("hostApp", "android")
            .build()

        webUrl = builtUri.toString()
        binding.reportWebView.let {
            // The cookies are set before loadUrl, so that the first request already carries the
            // session.
            browser?.setCookies(webUrl, PostletsApplication.getInstance().cookieJar.cookies, it)

            it.loadUrl(webUrl)
        }
    }

    private fun setViewState(viewState: AppsReportViewState)
    {
        // Callbacks can arrive after the fragment is detached or its view is destroyed, when the
        // binding must not be touched.
        if (!isAdded || bindingWrapper == null) return

        // executePendingBindings applies the new state at once rather than on the next frame.
        if (currentViewState != viewState)
        {
            binding.viewState = viewState
            binding.executePendingBindings()
        }

        currentViewState = viewState
    }
}
