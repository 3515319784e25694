/*
 * Drives a rent-guarantee screen where the user reviews each applicant's income documents and then
 * marks the application eligible or ineligible. On view creation it wires the alert, the spans,
 * the document list and the buttons, then observes ApplicationViewModel LiveData and starts the
 * listing, summary and disclaimer loads. Summary results fill the document adapter and choose
 * between the minimum-income and voucher layouts. Both decision buttons stay blocked behind an
 * error snackbar until a document has been clicked. After that they send the flag through
 * storeIncomeToRentFlag and show progress until storeIncomeToRentFlagCallback navigates or shows
 * an error.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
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
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentVerifyEligibilityBinding
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.WhatIsThisPageType
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.ZrmWebViewActivity
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.ui.UnderlineClickableSpan
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.snackBar

/**
 * Fragment for the Verify Eligibility page.
 */
class VerifyEligibilityFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this); the lazy delegate does no
     * synchronization, so it is read only from the main-thread lifecycle and listener callbacks
     * shown here.
     */
    private val viewModel: ApplicationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ApplicationViewModel::class.java)
    }

    /**
     * Assigned in setupIncomeDocs, which onViewCreated calls before registering the observers that
     * use it; reversing that order would throw on first access.
     */
    private lateinit var incomeAdapter: VerifyEligibilityIncomeAdapter

    /**
     * Set from ApplicationUtil.withVoucher on each summary result and used to pick the income or
     * voucher layout.
     */
    private var hasVoucher = false
    /**
     * Gate for both decision buttons; it becomes true on the first document click while connected
     * and stays true for the life of the fragment instance.
     */
    private var isDocClicked = false
    /**
     * Applicants from the latest non-empty summary; the document click handler searches it for the
     * owner of a clicked document.
     */
    private var applicants: List<ApplicantsData?> = listOf()
    /**
     * userId of the first applicant, or empty when that entry or its id is null; passed on when
     * navigating to the eligible screen.
     */
    private var primaryApplicantId: String = ""
    /**
     * Kept so onStop and the snackbar's own action can dismiss the indefinite error alert.
     */
    private var snackbar: Snackbar? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var bindingWrapper: FragmentVerifyEligibilityBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val viewBinding get() = bindingWrapper!!

    private val args: VerifyEligibilityFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the applicant list each time the fragment is created.
        applicants = listOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingWrapper = FragmentVerifyEligibilityBinding.inflate(inflater, container, false)
        // Required for onCreateOptionsMenu to be called, which adds the exit action.
        setHasOptionsMenu(true)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Checked once when the view is created; the page still sets up and requests its data
        // while offline.
        if (!Util.connected()) {
            showSnackBar(getString(R.string.no_connection_to_network))
        }

        setupInlineAlert()
        setupInsuranceSpan()
        setupIncomeDocs()
        setupContactUsSpan()
        setupEligibleButtons()

        viewModel.listingData.observe(
            viewLifecycleOwner,
            {
                // Both rows use the same per-month format; the minimum income is twice the rent,
                // so a monthlyRent of 1500 shows 1500 and 3000 after Util.get_price formatting.
                viewBinding.rpViMonthlyRentValue.text =
                    getString(R.string.rp_verify_income_per_month, Util.get_price(it.monthlyRent.toString()))
                viewBinding.rpViMinimumIncomeValue.text =
                    getString(R.string.rp_verify_income_per_month, Util.get_price((it.monthlyRent * 2).toString()))
            }
        )

        viewModel.applicantsData.observe(
            viewLifecycleOwner,
            {
                // A null content ends the callback, so an event that has already been handled does
                // not refill the list again.
                val eligibilityData = it.getContentIfNotHandled() ?: return@observe
                val applicantData = eligibilityData.applicantsData as List<ApplicantsData?>
                // An empty summary leaves applicants, the list and the layout as they were.
                if (applicantData.isEmpty()) {
                    Util.log_e(
                        Util.getLogTagWithMethod(),
                        "applicant data is empty"
                    )
                    return@observe
                }
                applicants = applicantData
                primaryApplicantId = applicantData.first()?.userId ?: ""
                // Flattens every applicant's incomes into (fullName, income) pairs, so two
                // applicants with two incomes each give four rows in applicant order.
                val docList = mutableListOf<Pair<String?, IncomeResponse>>()
                applicantData.forEach { applicantsData ->
                    val data = applicantsData?.incomes
                    // Requests document data per applicant; sharedDocumentsCallback later takes
                    // the adapter out of its loading state.
                    viewModel.getAllIncomeDocs(applicantsData, data)
                    data?.forEach { income ->
                        docList.add(Pair(applicantsData?.fullName, income))
                    }
                }
                incomeAdapter.setData(docList)
                hasVoucher = ApplicationUtil.withVoucher(eligibilityData)
                // Exactly one of the two layout updates runs per summary, based on the voucher
                // check.
                if (!hasVoucher) {
                    miniIncomeViewUpdate()
                } else {
                    partialRentViewUpdate()
                }
            }
        )

        viewModel.sharedDocumentsCallback.observe(
            viewLifecycleOwner,
            {
                incomeAdapter.setIsDocumentsLoading(false)
                // Redraws every row, because the loading flag affects every row.
                incomeAdapter.notifyDataSetChanged()
            }
        )

        viewModel.docsViewUrlCallback.observe(
            viewLifecycleOwner,
            {
                val viewUrlData = it.getContentIfNotHandled()
                viewUrlData?.let { data ->
                    val (url, document) = data
                    AnalyticsTool.sendEvent(
                        AnalyticsApplication.IncomeDocsViewer,
                        eventLabel = document.fileName
                    )
                    // A blank URL still records the analytics event but opens no viewer.
                    if (url.isNotBlank()) {
                        val intent = Intent(applicationContext, ZrmWebViewActivity::class.java).apply {
                            putExtra("URL_KEY", url)
                            putExtra("TITLE_KEY", document.fileName)
                            putExtra("ADD_HOST", false)
                            putExtra("IS_SET_TITLE", true)
                            putExtra("TITLE_KEY", getString(R.string.income_document))
                        }
                        startActivity(intent)
                    }
                }
            }
        )

        viewModel.storeIncomeToRentFlagCallback.observe(
            viewLifecycleOwner,
            {
                val (apiState, isEligible) = it.getContentIfNotHandled() ?: return@observe
                // Success navigates without changing the buttons; failure shows the API message
                // when it is present and the generic string when it is not.
                if (apiState.isSuccess) {
                    if (isEligible) {
                        navigate(VerifyEligibilityFragmentDirections.actionEligible(
                            listingId = args.listingId,
                            applicationId = args.applicationId,
                            primaryApplicantId = primaryApplicantId,
                            withVoucherFullRent = false
                        ))
                    } else {
                        navigate(VerifyEligibilityFragmentDirections.actionIneligible())
                    }
                } else {
                    if (!apiState.errorMessage.isNullOrBlank()) {
                        showSnackBar(apiState.errorMessage)
                    } else {
                        showSnackBar(getString(R.string.something_went_wrong))
                    }
                }
                // Runs on both paths with shown set to false to bring back the button matching
                // isEligible; it does nothing once the fragment is no longer added and visible.
                updateProgress(isEligible, false)
            }
        )
        viewModel.disclaimerCallback.observe(
            viewLifecycleOwner,
            {
                // Shows the text delivered by the disclaimer load started below.
                viewBinding.rpViLegalDisclaimer.text = it
            }
        )
        // Api call for listing Data
        viewModel.getListing(args.listingId)
        // These loads start after all observers are registered, so their results reach the
        // handlers above.
        viewModel.getApplicationSummary(args.listingId, args.applicationId)
        viewModel.getDisclaimer(requireContext())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rg_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other menu items fall through to the base handling unchanged.
        if (item.itemId == R.id.action_rg_exit) {
            // Navigation to the Exit application dialog
            navigate(
                VerifyEligibilityFragmentDirections.actionExit(
                    listingId = args.listingId,
                    applicationId = args.applicationId
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // The error snackbar is indefinite, so it is dismissed here rather than left to outlive
        // the screen.
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        bindingWrapper = null
    }

    private fun setupInlineAlert() {
        viewBinding.rpViInfoAlert.apply {
            // The dismiss slot of this alert opens the learn-more page, and the action slot hides
            // the alert.
            setDismissButtonOnClickListener {
                navigate(VerifyEligibilityFragmentDirections.actionLearnMore(WhatIsThisPageType.ConfirmIncome.value))
            }
            setActionButtonClickListener {
                visibility = View.GONE
            }
        }
    }

    private fun setupInsuranceSpan() {
        viewBinding.rpViInsuranceServicesDetails.apply {
            // The builder starts with the normal text, so the spans below are offset by that
            // text's length.
            val builder = SpannableStringBuilder(getString(R.string.rp_verify_income_insurance_services_normal))
            val insuranceNormal = getString(R.string.rp_verify_income_insurance_services_normal)
            val insuranceBold = getString(R.string.rp_verify_income_insurance_services_bold)
            val insuranceLink = getString(R.string.rp_verify_income_insurance_services_link)
            val boldSpan = StyleSpan(Typeface.BOLD)
            builder.apply {
                append(insuranceBold)
                append(insuranceLink)
                // Bold covers only the middle segment; with a 10-character normal part and a
                // 5-character bold part it spans 10 to 15.
                setSpan(
                    boldSpan,
                    insuranceNormal.length,
                    insuranceNormal.length + insuranceBold.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The clickable link runs from the end of the bold part to the end of the text, 15
                // to 23 if the link text is 8 characters.
                setSpan(
                    learnMoreSpan {
                        navigate(VerifyEligibilityFragmentDirections.actionLearnMore(WhatIsThisPageType.ConfirmIncome.value))
                    },
                    insuranceNormal.length + insuranceBold.length,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the TextView does not dispatch taps to the clickable
            // span.
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }
    }

    private fun setupIncomeDocs() {
        // The adapter starts empty and is filled from the summary observer; the lambda handles
        // taps on a single document.
        incomeAdapter = VerifyEligibilityIncomeAdapter(mutableListOf(), viewModel) { document ->
            if (!Util.connected()) {
                showSnackBar(getString(R.string.no_connection_to_network))
            } else {
                // A view URL is requested once, for the applicant that owns the document. A blank
                // documentId requests nothing.
                if (!document.documentId.isNullOrBlank()) {
                    applicants.filterNotNull().firstOrNull { it.documentList.contains(document.documentId) }?.let { applicant ->
                        viewModel.getViewDocsUrl(applicant, document)
                    }
                }
                // Set whether or not a view URL was requested, so tapping a document with a blank
                // id still unlocks the decision buttons.
                isDocClicked = true
                Util.log_d(
                    Util.getLogTagWithMethod(),
                    "Income doc clicked"
                )
            }
        }
        // The income documents are listed vertically in a single column.
        viewBinding.rpViIncomeDocs.apply {
            adapter = incomeAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Wraps a callback in an underlined clickable span tinted with the primary colour, for the
     * learn-more link.
     */
    private fun learnMoreSpan(callBack: () -> Unit): UnderlineClickableSpan {
        return object : UnderlineClickableSpan() {
            override fun onClick(widget: View) = callBack.invoke()
        }.apply {
            setColor(ContextCompat.getColor(applicationContext, R.color.newColorPrimary))
        }
    }

    private fun setupContactUsSpan() {
        viewBinding.rpViContactUs.apply {
            val normal = getString(R.string.rp_verify_income_need_help)
            val emailUs = getString(R.string.rp_verify_income_email_us)
            val contactEmail = getString(R.string.rp_protection_email)
            // The email link covers everything appended after the leading prompt text.
            val builder = SpannableStringBuilder(normal)
            builder.apply {
                append(emailUs)
                setSpan(
                    emailSpan {
                        // The address goes into both the mailto URI and EXTRA_EMAIL, so the mail
                        // app receives the recipient from either source.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:$contactEmail")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(contactEmail))
                        }
                        startActivity(intent)
                    },
                    normal.length,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }
    }

    /**
     * Same as learnMoreSpan but without an underline, for the email link.
     */
    private fun emailSpan(callBack: () -> Unit): NoUnderlineClickableSpan {
        return object: NoUnderlineClickableSpan() {
            override fun onClick(widget: View) = callBack.invoke()
        }.apply {
            setColor(ContextCompat.getColor(applicationContext, R.color.newColorPrimary))
        }
    }

    /**
     * Shown when a decision button is tapped before any document was opened; it stays until
     * dismissed here, by its action or in onStop.
     */
    private fun showSnackbarAlert() {
        val swipeErrorLayout = viewBinding.root
        val errorMessage = getString(R.string.rp_verify_income_error_view_doc)
        // View Document Error
        snackbar = swipeErrorLayout.snackBar(errorMessage, SnackbarAppearance.ERROR, Snackbar.LENGTH_INDEFINITE)
        // Each call replaces the stored reference, so dismissal in onStop reaches only the most
        // recent snackbar.
        snackbar
            ?.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            ?.setAction(R.string.dismiss) {
                snackbar?.dismiss()
            }
            ?.show()
    }

    private fun setupEligibleButtons() {
        viewBinding.rpViBottomSection.apply {
            // Both buttons share the same gate and differ only in the flag sent and the progress
            // state shown.
            appsVerifyEligibilityPositive.setOnClickListener {
                if (!isDocClicked) {
                    showSnackbarAlert()
                } else {
                    // Eligible flag api call to update income to rent verification flag
                    viewModel.storeIncomeToRentFlag(
                        args.applicationId,
                        args.listingAlias,
                        true)
                    // Disables the button and shows its spinner until
                    // storeIncomeToRentFlagCallback resets it.
                    updateProgress(true, true)
                }
            }
            appsVerifyEligibilityNegative.setOnClickListener {
                if (!isDocClicked) {
                    showSnackbarAlert()
                } else {
                    // Ineligible flag api call to update income to rent verification flag
                    viewModel.storeIncomeToRentFlag(
                        args.applicationId,
                        args.listingAlias,
                        false)
                    updateProgress(false, true)
                }
            }
        }
    }

    /**
     * Maps the pair to one button: (true, true) shows the eligible spinner, (false, true) the
     * ineligible spinner, (false, false) restores the ineligible button and (true, false) restores
     * the eligible one.
     */
    private fun updateProgress(isEligible: Boolean, shown: Boolean) {
        // Skips updates once the fragment is detached or hidden, for example after navigating away
        // on success.
        if (!isAdded || !isVisible) return
        viewBinding.rpViBottomSection.apply {
            when {
                shown && isEligible -> {
                    viEligibleProgressBar.visibility = View.VISIBLE
                    appsVerifyEligibilityPositive.apply {
                        isEnabled = false
                        text = getString(R.string.sending)
                    }
                }
                !shown && !isEligible -> {
                    viIneligibleProgressBar.visibility = View.GONE
                    appsVerifyEligibilityNegative.apply {
                        isEnabled = true
                        text = getString(R.string.rp_verify_income_ineligible)
                    }
                }
                // Reached only when isEligible is true, since the false case matched above.
                !shown -> {
                    viEligibleProgressBar.visibility = View.GONE
                    appsVerifyEligibilityPositive.apply {
                        isEnabled = true
                        text = getString(R.string.rp_verify_income_eligible)
                    }
                }
                else -> {
                    viIneligibleProgressBar.visibility = View.VISIBLE
                    appsVerifyEligibilityNegative.apply {
                        isEnabled = false
                        text = getString(R.string.sending)
                    }
                }
            }
        }
    }

    /**
     * Voucher layout: swaps the minimum-income rows for the voucher rows and bolds the middle of
     * the three voucher strings.
     */
    private fun partialRentViewUpdate() {
        viewBinding.apply {
            rpViMinimumIncomeTitle.visibility = View.GONE
            rpViMinimumIncomeValue.visibility = View.GONE
            rpViVoucherTitle.visibility = View.VISIBLE
            rpViVoucherValue.visibility = View.VISIBLE
            rpViVoucherValue.apply {
                val voucherPrefix = getString(R.string.rp_verify_income_voucher_prefix)
                val voucherBold = getString(R.string.rp_verify_income_voucher_bold)
                val voucherSuffix = getString(R.string.rp_verify_income_voucher_suffix)
                val builder = SpannableStringBuilder(voucherPrefix)
                builder
                    .append(voucherBold)
                    .append(voucherSuffix)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    voucherPrefix.length,
                    voucherPrefix.length + voucherBold.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The text carries a bold span and no clickable span.
                movementMethod = LinkMovementMethod.getInstance()
                text = builder
            }
        }
    }

    /**
     * Income layout: shows the minimum-income rows; the voucher rows are left in whatever state
     * the layout gives them.
     */
    private fun miniIncomeViewUpdate() {
        viewBinding.apply {
            rpViMinimumIncomeValue.visibility = View.VISIBLE
            rpViMinimumIncomeTitle.visibility = View.VISIBLE
        }
    }

}
