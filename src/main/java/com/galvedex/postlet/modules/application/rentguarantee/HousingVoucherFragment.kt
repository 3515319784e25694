/*
 * Shows a housing voucher step of an application: it loads the listing and the application summary
 * through ApplicationViewModel, then shows the monthly rent and each applicant's housing voucher
 * income documents in a list. onViewCreated builds the views first, because the observers use
 * voucherAdapter, which setupVoucherDocs creates. It then registers the observers and only after
 * that requests the listing and summary. Tapping a document asks the view model for a view URL,
 * and that callback opens ZrmWebViewActivity. Both rent buttons stay blocked behind an error
 * snackbar until isVoucherClicked is set by a document tap. Full rent stores a flag and navigates
 * from the result callback, while partial rent navigates directly.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.authentication.utils.openCustomTabs
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentHousingVoucherBinding
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.ZrmWebViewActivity
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.ui.UnderlineClickableSpan
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.snackBar

import kotlin.LazyThreadSafetyMode

class HousingVoucherFragment : BaseFragment() {
    /**
     * The view model is scoped to this fragment and is created on first use without
     * synchronization.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(ApplicationViewModel::class.java) }
    /**
     * Assigned in setupVoucherDocs, which onViewCreated calls before any observer that touches the
     * adapter is registered.
     */
    private lateinit var voucherAdapter: VerifyEligibilityIncomeAdapter
    private val args: HousingVoucherFragmentArgs by navArgs()
    /**
     * Holds the last non-empty summary list and is used by the document click handler to find
     * which applicant owns a tapped document.
     */
    private lateinit var applicants: List<ApplicantsData?>
    private var bindingWrapper: FragmentHousingVoucherBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when bindingWrapper is
     * null.
     */
    private val viewBinding get() = bindingWrapper!!
    // A voucher document has to be opened before either rent option can be chosen
    private var isVoucherClicked = false
    /**
     * userId of the first applicant, or empty when that entry or its userId is null. It is passed
     * on to the eligible destination.
     */
    private var primaryApplicantId = ""
    /**
     * Kept so both onStop and the snackbar's own dismiss action can close it.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty, so a document tap before the summary arrives finds no owner and requests
        // nothing.
        applicants = emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingWrapper = FragmentHousingVoucherBinding.inflate(inflater, container, false)
        // Required for onCreateOptionsMenu to be called and the exit item to appear.
        setHasOptionsMenu(true)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setupInlineAlert()
        setupBottomSection()
        setupHowVouchersWorkSpan()
        setupVoucherDocs()
        setupRentButtons()

        // Formats the rent through Util.get_price and shows it inside the per-month string.
        viewModel.listingData.observe(viewLifecycleOwner) { listingData ->
            viewBinding.voucherMonthlyRentValue.text = getString(R.string.rp_verify_income_per_month, Util.get_price(listingData.monthlyRent.toString()))
        }
        // Processing happens only when getContentIfNotHandled yields content, so an event that was
        // already consumed is skipped.
        viewModel.applicantsData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { summary ->
                val applicantData = summary.applicantsData as List<ApplicantsData?>
                // An empty summary only logs, and leaves applicants, primaryApplicantId and the
                // adapter as they were.
                if (applicantData.isEmpty()) {
                    Util.log_e(Util.getLogTagWithMethod(), "applicant data is empty")
                } else {
                    applicants = applicantData
                    // The first list entry is treated as the primary applicant.
                    val primaryApplicant = applicantData.first()
                    primaryApplicantId = primaryApplicant?.userId ?: ""
                    val incomeData = arrayListOf<Pair<String?, IncomeResponse>>()
                    applicantData.forEach { data ->
                        val incomes = data?.incomes
                        // Document loading is requested for every entry, including null entries or
                        // entries with no incomes.
                        viewModel.getAllIncomeDocs(data, incomes)
                        if (data != null && incomes != null) {
                            // Only incomes whose incomeType equals "housing voucher" exactly are
                            // listed, each paired with the owner's fullName. For example,
                            // applicant A with a voucher and a salary income plus applicant B with
                            // one voucher gives two rows: (A, voucher) and (B, voucher).
                            incomes.filter { it.incomeType == "housing voucher" }.forEach { incomeData.add(Pair(data.fullName, it)) }
                        }
                    }
                    voucherAdapter.setData(incomeData)
                }
            }
        }

        // Once the shared documents arrive, the loading state is cleared and the whole list is
        // redrawn.
        viewModel.sharedDocumentsCallback.observe(viewLifecycleOwner) {
            voucherAdapter.setIsDocumentsLoading(false)
            voucherAdapter.notifyDataSetChanged()
        }

        // The analytics event is sent for every delivered URL, but the viewer opens only when the
        // URL is not blank.
        viewModel.docsViewUrlCallback.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (downloadUrl, incomeDocsResponse) ->
                AnalyticsTool.sendEvent(AnalyticsApplication.IncomeDocsViewer, eventLabel = incomeDocsResponse.fileName)
                if (downloadUrl.isNotBlank()) {
                    val intent = Intent(applicationContext, ZrmWebViewActivity::class.java)
                    intent.putExtra("URL_KEY", downloadUrl)
                    intent.putExtra("TITLE_KEY", incomeDocsResponse.fileName)
                    intent.putExtra("ADD_HOST", false)
                    intent.putExtra("IS_SET_TITLE", true)
                    intent.putExtra("TITLE_KEY", getString(R.string.income_document))
                    startActivity(intent)
                }
            }
        }

        // Navigation to the eligible screen needs both a successful result and shouldNavigate. On
        // failure the result's message is shown, or a generic one if it is blank. The progress
        // state is reset in every case.
        viewModel.storeIncomeToRentFlagCallback.observe(viewLifecycleOwner) { event ->
            val (resultState, shouldNavigate) = event.getContentIfNotHandled() ?: return@observe
            if (resultState.isSuccess) {
                if (shouldNavigate) navigate(HousingVoucherFragmentDirections.actionEligible(args.listingId, args.applicationId, primaryApplicantId, true))
            } else {
                if (resultState.errorMessage.isNotBlank()) showSnackBar(resultState.errorMessage) else showSnackBar(getString(R.string.something_went_wrong))
            }
            updateProgress(false)
        }
        // These requests come after all observers are registered, so their results reach the
        // handlers above.
        viewModel.getListing(args.listingId)
        viewModel.getApplicationSummary(args.listingId, args.applicationId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rg_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Exit navigates away but still returns the superclass result.
        if (item.itemId == R.id.action_rg_exit) navigate(HousingVoucherFragmentDirections.actionExit(args.listingId, args.applicationId))
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Needed because the alert snackbar is indefinite and would otherwise outlive the visible
        // screen.
        if (snackbar?.isShownOrQueued == true) snackbar?.dismiss()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so no views are held after the view is destroyed; viewBinding throws
        // from here on.
        bindingWrapper = null
    }

    private fun setupInlineAlert() {
        viewBinding.voucherInfoAlert.apply {
            // Dismissing hides the alert with GONE, so it stops taking up layout space.
            setDismissButtonOnClickListener { visibility = View.GONE }
        }
    }

    private fun setupBottomSection() {
        with(viewBinding.voucherBottomSection) {
            // The negative button means partial rent and the positive button means full rent.
            // updateProgress restores the positive label after sending.
            appsVerifyEligibilityNegative.text = getString(R.string.rp_voucher_partial_rent)
            appsVerifyEligibilityPositive.text = getString(R.string.rp_voucher_full_rent)
            with(bottomSectionHint) {
                visibility = View.VISIBLE
                text = getString(R.string.rp_voucher_bottom_hint)
            }
        }
    }

    private fun setupHowVouchersWorkSpan() {
        viewBinding.howVoucherWorkBody.run {
            val learnMoreText = getString(R.string.rp_how_vouchers_work_body)
            // The clickable span covers only the appended learn-more text, from the end of the
            // body text to the end of the builder. For example, a 40-character body plus a
            // 10-character link gives a span from 40 to 50.
            val link = SpannableStringBuilder(learnMoreText).append(getString(R.string.learn_more)).apply {
                setSpan(learnMoreSpan { openCustomTabs("https://www.hud.gov/program_offices/public_indian_housing/programs/hcv/landlord", requireContext()) }, learnMoreText.length, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the TextView would not send taps to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
            text = link
        }
    }

    private fun setupVoucherDocs() {
        val data = arrayListOf<Pair<String?, IncomeResponse>>()
        // When offline, a tap only shows a snackbar and does not unlock the rent buttons.
        voucherAdapter = VerifyEligibilityIncomeAdapter(data, viewModel) { incomeResponse ->
            if (!Util.connected()) {
                showSnackBar(getString(R.string.no_connection_to_network))
            } else {
                if (!incomeResponse.documentId.isNullOrBlank()) {
                    // One URL request for the applicant that owns the document. Before the summary
                    // arrives, applicants is empty and nothing is requested.
                    applicants.filterNotNull().firstOrNull { it.documentList.contains(incomeResponse.documentId) }?.let { applicant -> viewModel.getViewDocsUrl(applicant, incomeResponse) }
                }
                // Set even when the document has no documentId or no owning applicant was found,
                // so any online tap unlocks the rent buttons.
                isVoucherClicked = true
                Util.log_d(Util.getLogTagWithMethod(), "Income doc clicked")
            }
        }
        viewBinding.voucherIncomeDocs.adapter = voucherAdapter
        viewBinding.voucherIncomeDocs.layoutManager = LinearLayoutManager(viewBinding.voucherIncomeDocs.context)
    }

    private fun setupRentButtons() {
        viewBinding.voucherBottomSection.appsVerifyEligibilityPositive.setOnClickListener {
            // Full rent stores the flag with true and shows progress. Navigation waits for
            // storeIncomeToRentFlagCallback.
            if (!isVoucherClicked) showSnackbarAlert() else {
                viewModel.storeIncomeToRentFlag(args.applicationId, args.listingAlias, true)
                updateProgress(true)
            }
        }
        viewBinding.voucherBottomSection.appsVerifyEligibilityNegative.setOnClickListener {
            // Partial rent navigates straight away, without storing any flag.
            if (!isVoucherClicked) showSnackbarAlert() else navigate(HousingVoucherFragmentDirections.actionPartialRent(args.listingId, args.applicationId, args.listingAlias))
        }
    }

    private fun showSnackbarAlert() {
        val errorMessage = getString(R.string.rp_verify_income_error_view_doc)
        // Indefinite, so it stays until its dismiss action is tapped or onStop closes it.
        snackbar = viewBinding.root.snackBar(errorMessage, SnackbarAppearance.ERROR, Snackbar.LENGTH_INDEFINITE)
        snackbar?.apply {
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setAction(R.string.dismiss) { snackbar?.dismiss() }
            show()
        }
    }

    /**
     * Builds an underlined clickable span that runs callBack on tap, colored with newColorPrimary.
     */
    private fun learnMoreSpan(callBack: () -> Unit) = object : UnderlineClickableSpan() {
        override fun onClick(widget: View) {
            callBack.invoke()
        }
    }.apply {
        setColor(ContextCompat.getColor(applicationContext, R.color.newColorPrimary))
    }

    /**
     * While sending, the positive button is disabled and relabeled, so a second tap cannot repeat
     * the request. Clearing progress re-enables it with its full-rent label.
     */
    private fun updateProgress(inProgress: Boolean) {
        if (inProgress) {
            viewBinding.voucherBottomSection.viEligibleProgressBar.visibility = View.VISIBLE
            viewBinding.voucherBottomSection.appsVerifyEligibilityPositive.isEnabled = false
            viewBinding.voucherBottomSection.appsVerifyEligibilityPositive.text = getString(R.string.sending)
        } else {
            viewBinding.voucherBottomSection.viEligibleProgressBar.visibility = View.GONE
            viewBinding.voucherBottomSection.appsVerifyEligibilityPositive.isEnabled = true
            viewBinding.voucherBottomSection.appsVerifyEligibilityPositive.text = getString(R.string.rp_voucher_full_rent)
        }
    }
}
