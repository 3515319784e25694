/*
 * Drives the terms step of the verification flow: a get-started screen, a checklist of terms still
 * to accept, a web page for each term, and progress states in between. Tapping get started asks
 * the view model for the terms, and its callback keeps the unaccepted ones, then either fills the
 * list or moves on when none remain. Row taps add or remove accepted terms, sometimes after
 * showing the term's page, and agreeing sends them to the view model, whose callback moves the
 * flow on. Within this fragment, binding.viewState is set only in setViewState, which also sets
 * the action bar.
 */
package com.galvedex.postlet.modules.verify

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsVerifyGetStartedBinding
import com.galvedex.postlet.modules.application.ApplicationApiState
import com.galvedex.postlet.modules.application.applicationRepository
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.modules.listing.ZRMWebViewClient
import com.galvedex.postlet.util.Util

class TermsFragment : VerifyBasePageFragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before that runs.
     */
    lateinit var binding: AppsVerifyGetStartedBinding

    private var termsAdapter: TermsAdapter? = null
    /**
     * Last state stored by setViewState, used to skip rebinding when the same state is set again.
     */
    var currentViewState: AppsVerifyStartViewState? = null

    /**
     * Read from the repository in onViewCreated. It decides whether the start screen is skipped
     * and whether finishing the terms navigates on or dismisses.
     */
    private var userIdVerificationStatus: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.apps_verify_get_started, container, false
        )
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTermsView()

        // A null response means the terms request failed. The user gets a snackbar anchored to the
        // get-started button and is returned to Start so they can try again.
        // Each result is handled once: a page view made anew gets the kept result as handled, so it
        // moves the wizard no further (a kept failure is shown again).
        viewModel.getTermsCallback.observe(viewLifecycleOwner) { event ->
            val response = event.getContentIfNotHandled() ?: event.peekContent()?.let { return@observe }
            if (response != null) {
                if (response.responseType?.toUpperCase() == ApplicationApiState.UserNotAuthenticated.value) {
                    showSnackBar(getString(R.string.user_not_found))
                } else {
                    // A missing term list counts as empty, which leads straight to
                    // moveOnFromTerms.
                    val termsResponse = (response.includedTerms as MutableList<Term>?) ?: mutableListOf()
                    // Only terms not marked current are kept: four terms with one current leave
                    // three rows to accept.
                    viewModel.unAcceptedTermList = termsResponse.filter { it.termAttributes?.isCurrent != true }
                        .toMutableList()
                    setTermsAdapterData()
                }
            } else {
                val mainLayout = getString(R.string.something_went_wrong)
                val button = binding.getStartedSection.primaryButton

                showSnackBar(mainLayout, button)
                // A failed terms request leaves the user on the start screen with the get-started
                // button to retry.
                setViewState(AppsVerifyStartViewState.Start)
            }
        }

        viewModel.markAcceptedTermsCallback.observe(viewLifecycleOwner) { event ->
            val response = event.getContentIfNotHandled() ?: event.peekContent()?.let { return@observe }
            if (response != null) {
                if (response.responseType?.toUpperCase() == ApplicationApiState.UserNotAuthenticated.value) {
                    showSnackBar(getString(R.string.user_not_found))
                } else {
                    moveOnFromTerms()
                }
            } else {
                val mainLayout = getString(R.string.something_went_wrong)
                val button = binding.getStartedSection.primaryButton

                showSnackBar(mainLayout, button)
                // A failed accept goes back to the terms list, where agree can be pressed again.
                setViewState(AppsVerifyStartViewState.Terms)
            }
        }

        userIdVerificationStatus = applicationRepository.getUserIdVerificationStatus()

        // The match ignores case. An identified user skips the start screen: the programmatic
        // click requests the terms at once.
        if (!userIdVerificationStatus.equals(ScreeningReportStatus.UserCurrentlyIdentified.value, true)) {
            setViewState(AppsVerifyStartViewState.Start)
        } else {
            binding.getStartedSection.primaryButton.performClick()
        }
    }

    @Suppress("DEPRECATION")
    private fun setTermsView() {
        // The tap handler updates the accepted list before validate runs, so the agree button
        // reflects the new count.
        termsAdapter = TermsAdapter(mutableListOf()) { position, term ->
            onTermClicked(term, position)
            validate()
        }

        binding.rvTerms.adapter = termsAdapter
        binding.rvTerms.layoutManager = LinearLayoutManager(context)
        // With no animator, rows rebound after a tap change in place without the default change
        // animation.
        binding.rvTerms.itemAnimator = null

        // The WebView state is shown only when a term page finishes loading, so Progress stays on
        // screen until then.
        val client = ZRMWebViewClient(onPageLoaded = {
            setViewState(AppsVerifyStartViewState.WebView)
        })
        val webView = binding.termsWebView
        webView?.run {
            webViewClient = client
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.loadWithOverviewMode = true
            settings.setAppCacheEnabled(true)
            settings.builtInZoomControls = true
            setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            isScrollbarFadingEnabled = false
        }

        val button = binding.getStartedSection.primaryButton

        button.setOnClickListener {
            setViewState(AppsVerifyStartViewState.Progress)
            viewModel.getTermsSet()
        }
        button.text = getString(R.string.get_started)

        binding.btnAgree.setOnClickListener {
            AnalyticsTool.sendEvent(AnalyticsApplication.TAndCAgreed)
            setViewState(AppsVerifyStartViewState.Progress)
            viewModel.markAcceptedTerms()
        }
        // This handler only returns to the list, and setUpTermsWebView replaces it with one that
        // also accepts the shown term.
        requireView().findViewById<MaterialButton>(R.id.btnAgreeWebView).setOnClickListener {
            setViewState(AppsVerifyStartViewState.Terms)
        }
        binding.btnNoticeToUsers.setOnClickListener {
            Util.openCustomTab(Uri.parse("https://connect.experian.com/legal/fcra-obligations.html"), context)
        }

        binding.tvGetStartedBody.run {
            val text = getString(R.string.apps_verify_identity_desc)
            // The day text is appended and bolded: with a 40-character description and a
            // 10-character suffix, the span covers 40 to 50.
            val builder = SpannableStringBuilder(text)
            val redText = getString(R.string.days_335)
            val bss = StyleSpan(Typeface.BOLD)
            builder.append(redText)
            builder.setSpan(
                bss,
                builder.length - redText.length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(builder)
        }
    }

    private fun validate() {
        // Agree is enabled only when counts match: with three terms to accept and two accepted it
        // stays off, and the third enables it.
        binding.btnAgree.isEnabled = viewModel.acceptedTermList.size == viewModel.unAcceptedTermList.size
    }

    private fun onTermClicked(term: Term, position: Int) {
        // A term already marked current is unticked by removing it from the accepted list.
        if (term.termAttributes?.isCurrent == true) {
            // remove from accepted terms
            viewModel.removeAcceptedTerm(term)
        } else {
            // check for the external link to show the content
            val url = term.links?.landlordHtml ?: ""
            // A term with no page to show is accepted at once.
            if (url.isBlank()) {
                Util.log_e(Util.getLogTagWithMethod(), "Url is empty for this term")
                viewModel.addAcceptedTerm(term)
            } else {
                setUpTermsWebView(url, term)
            }
        }

        // Passing the term as payload rebinds just this row, so its checkbox follows the term's
        // current flag.
        termsAdapter?.notifyItemChanged(position, term)
    }

    private fun setUpTermsWebView(url: String, term: Term) {
        // A fixed query parameter is appended to the term's page address.
        val termsUrl = url + "?hostApp=android"
        val webView = binding.termsWebView
        webView.loadUrl(termsUrl)

        val button = view?.findViewById<MaterialButton>(R.id.btnAgreeWebView)
        button?.setOnClickListener {
            viewModel.addAcceptedTerm(term)
            setViewState(AppsVerifyStartViewState.Terms)
        }
        // Progress covers the page load, and the client's page-loaded callback then switches to
        // WebView.
        setViewState(AppsVerifyStartViewState.Progress)
    }

    fun setViewState(viewState: AppsVerifyStartViewState) {
        // Analytics and the action bar run on every call, even when the state is unchanged or the
        // fragment is detached.
        when (viewState) {
            AppsVerifyStartViewState.Start -> {
                AnalyticsTool.sendScreen(AnalyticsScreen.IDVerification.value)
                verifyFragment.setActionBar()
            }

            AppsVerifyStartViewState.Terms -> {
                AnalyticsTool.sendScreen(AnalyticsScreen.TermsAndPolicies.value)
                verifyFragment.setActionBar(R.string.terms_and_policies)
                validate()
            }

            AppsVerifyStartViewState.WebView -> {
                verifyFragment.setActionBar(R.string.terms_and_policies, R.drawable.ic_arrow_back_white_24dp)
            }

            else -> {
                // Do nothing
            }
        }

        // Returning here also leaves currentViewState unchanged, so the next call while attached
        // still rebinds.
        if (!isAdded) return // not attached to an activity
        if (currentViewState != viewState) {
            binding.viewState = viewState
            // The layout switches at once instead of on the next frame.
            binding.executePendingBindings()
        }

        currentViewState = viewState
    }

    /** Moves past the terms: to the next step, or out of the flow for an already identified user. */
    private fun moveOnFromTerms() {
        // The page is reset to Start before the parent navigates on or dismisses.
        setViewState(AppsVerifyStartViewState.Start)
        if (!userIdVerificationStatus.equals(ScreeningReportStatus.UserCurrentlyIdentified.value, true)) {
            verifyFragment.navigateNext()
        } else {
            verifyFragment.dismissFragment()
        }
    }

    private fun setTermsAdapterData() {
        // With nothing left to accept, the terms list is never shown.
        if (viewModel.unAcceptedTermList.isEmpty()) {
            moveOnFromTerms()
        } else {
            AnalyticsTool.sendEvent(AnalyticsApplication.TAndCViewed)
            termsAdapter?.setData(viewModel.unAcceptedTermList)
            setViewState(AppsVerifyStartViewState.Terms)
        }
    }

    companion object {
        fun create(): TermsFragment {
            return TermsFragment()
        }
    }
}
