/*
 * Shows one applicant from an application and fills its income, employment, residence, contact,
 * personal and screening sections. Navigation arguments supply listingId, applicationId and
 * position. setUpViewModel asks ApplicationViewModel for the summary, and its LiveData observers
 * pass the result to setAdapterData, which picks the applicant at position and fills the adapters
 * and views. Tapping an income document requests a view URL, and the docsViewUrlCallback observer
 * opens that URL in ZrmWebViewActivity. When the print feature is on, the print button captures a
 * bitmap of the scroll content and shows a privacy reminder, and acceptance sends that stored
 * bitmap to PrintHelper.
 */
package com.galvedex.postlet.modules.application.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsCustomDimensions
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.NonFatalType
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsDetailFragmentBinding
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.modules.application.WhatIsThisPageType
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.ApplicationSummaryResponseData
import com.galvedex.postlet.modules.application.summary.ResidenceResponse
import com.galvedex.postlet.modules.application.summary.SectionScreeningResponse
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.ZrmWebViewActivity
import com.galvedex.postlet.util.Util
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Implements PrivacyReminderListener so the reminder dialog shown before printing can call
 * onReminderAccepted on this fragment.
 */
class ApplicationDetailFragment : BaseSecureFragment(), PrivacyReminderListener {
    /**
     * Holds a binding only between onCreateView and onDestroyView, so the fragment keeps no
     * destroyed view hierarchy; outside that window the viewBinding getter throws through the
     * non-null assertion.
     */
    private var bindingWrapper: AppsDetailFragmentBinding? = null
    private val viewBinding
        get() = bindingWrapper!!

    private val viewModel by viewModels<ApplicationViewModel>()

    private lateinit var incomeAdapter: ApplicationDetailIncomeAdapter
    private lateinit var employmentAdapter: ApplicationDetailEmploymentAdapter
    private lateinit var residenceAdapter: ApplicationDetailResidenceAdapter
    private lateinit var screeningAdapter: ApplicationDetailScreeningAdapter
    /**
     * Assigned in setAdapterData. The income click handler reads it, which works because income
     * rows are only filled after this assignment.
     */
    private lateinit var applicantData: ApplicantsData

    var listingId: String = ""
    var applicationId: String = ""
    /**
     * -1 means no applicant was chosen, and onViewCreated then leaves the screen; any other value
     * is used as an index into the summary's applicant list.
     */
    var position = -1
    var conversationId = ""
    /**
     * Captured when print is tapped and read later in onReminderAccepted; each new tap replaces
     * it.
     */
    private var snapshot: Bitmap? = null

    companion object {
        const val PDF = "pdf"

        const val DPI_600 = 600
        /**
         * Analytics labels that separate a tap on print from the confirmed print after the privacy
         * reminder.
         */
        const val GA_EVENT_PRINT_ATTEMPT = "printAttempt"
        const val GA_EVENT_PRINT_CONFIRM = "printConfirm"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, the empty defaults and position -1 stay in place, so
        // onViewCreated navigates up.
        arguments?.let {
            listingId = ApplicationDetailFragmentArgs.fromBundle(it).listingId
            applicationId = ApplicationDetailFragmentArgs.fromBundle(it).applicationId
            position = ApplicationDetailFragmentArgs.fromBundle(it).position
        }

        // The screen view is tagged with the application ID as a custom dimension only when the ID
        // is present; otherwise a non-fatal error is recorded in its place.
        if (applicationId.isNotBlank()) {
            val builder = HitBuilders.ScreenViewBuilder()
            builder.setCustomDimension(AnalyticsCustomDimensions.ApplicationId.value, applicationId)
            AnalyticsTool.sendScreenViewWithCustomDimensions(AnalyticsScreen.ApplicantDetails.value, builder)
        } else {
            FirebaseCrashlyticsTool.setInfoForNonFatalError(
                NonFatalType.Applications,
                "Application ID is null",
                Util.getLogTagWithMethod()
            )
            FirebaseCrashlyticsTool.getInstance().recordException(Exception("Application ID is null"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingWrapper = AppsDetailFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Hides the spinner shown when an income document is tapped, so it clears when the user
     * returns from the document viewer.
     */
    override fun onResume() {
        super.onResume()

        viewBinding.centerProgressBar.isGone = true
    }

    /**
     * The connectivity and position checks come first so that no request is made for an invalid
     * screen. setUpView must run before setUpViewModel because the observers use incomeAdapter,
     * which setUpView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!Util.connected()) {
            showSnackBar(getString(R.string.no_connection_to_network))
            // The return stops setup, so no adapters or observers are attached to a screen that is
            // leaving.
            navigateUp()
            return
        }

        if (position == -1) {
            showSnackBar(getString(R.string.something_went_wrong))
            navigateUp()
            return
        }

        setUpView()
        setUpViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingWrapper = null
    }

    private fun setUpView() {
        // Taps are ignored while the spinner is visible, which prevents duplicate URL requests.
        // Only documents with a non-blank ID start a request, and the spinner then stays up until
        // the URL callback arrives or onResume runs.
        incomeAdapter = ApplicationDetailIncomeAdapter(arrayListOf(), viewModel) { docs ->
            if (!Util.connected()) {
                showSnackBar(getString(R.string.no_connection_to_network))
            } else {
                if (viewBinding.centerProgressBar.isVisible.not()) {
                    if (!docs.documentId.isNullOrBlank()) {
                        viewModel.getViewDocsUrl(applicantData, docs)
                        viewBinding.centerProgressBar.isVisible = true
                    }
                    Util.log_d(Util.getLogTagWithMethod(), "Income doc clicked")
                }
            }
        }
        viewBinding.rvIncomeHistory.apply {
            adapter = incomeAdapter
            layoutManager = LinearLayoutManager(context)
        }

        residenceAdapter = ApplicationDetailResidenceAdapter(arrayListOf())
        viewBinding.rvResidenceHistory.apply {
            adapter = residenceAdapter
            layoutManager = LinearLayoutManager(context)
        }

        employmentAdapter = ApplicationDetailEmploymentAdapter(arrayListOf())
        viewBinding.rvEmploymentHistory.apply {
            adapter = employmentAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewBinding.tvVerificationStatusInfo.setOnClickListener {
            navigate(
                ApplicationDetailFragmentDirections
                    .actionApplicationDetailFragmentToWhatIsThisFragment(
                        WhatIsThisPageType.IdentityVerification.value
                    )
            )
        }

        // The print button stays hidden unless the app config enables the PrintApplication
        // feature.
        if (AppConfigManager.hasFeature(Feature.PrintApplication)) {
            viewBinding.tvPrint.isVisible = true
            viewBinding.tvPrint.setOnClickListener {
                AnalyticsTool.sendEvent(AnalyticsApplication.PrintApplication, null, GA_EVENT_PRINT_ATTEMPT)

                // take a snapshot of the nested scrollview
                // nested scrollview (viewBinding.appsDetailContainer) only has one child. Which is a container holding other children views.
                // So, we can simply get the size of the child
                snapshot = viewBinding.appsDetailContainer.let { container ->
                    Bitmap.createBitmap(
                        container.getChildAt(0).width,
                        container.getChildAt(0).height,
                        Bitmap.Config.ARGB_8888
                    )?.also { btm ->
                        container.draw(Canvas(btm))
                    }
                }
                // The bitmap above uses the full size of the scroll view's child, so the whole
                // content is drawn and not only the part on screen. That bitmap is printed only if
                // the user accepts this reminder.
                val dialog = PrivacyReminderFragment.newInstance()
                dialog.setAcknowledgeListener(this)
                dialog.show(requireActivity().supportFragmentManager, "javaClass")
            }
        }
    }

    /**
     * Fills every section from the summary. An empty applicant list returns early, which leaves
     * all sections at their layout defaults and applicantData unassigned.
     */
    private fun setAdapterData(applicationSummaryResponseData: ApplicationSummaryResponseData) {
        val applicantsData = applicationSummaryResponseData.applicantsData as List<ApplicantsData>
        if (applicantsData.isEmpty()) {
            Util.log_e(Util.getLogTagWithMethod(), "applicant data is empty")
            return
        }
        // position selects the applicant shown; for example, position 1 picks the second entry in
        // applicantsData.
        applicantData = applicantsData[position]
        val applicantName = applicantData.fullName

        // Applicant Info
        viewBinding.tvApplicantName.text = applicantName.ifBlank { getString(R.string.unknown) }

        // The text changes only for the currently-identified status; any other status keeps the
        // layout's default text.
        applicantData.idVerificationInfo?.let { info ->
            if (info.status == ScreeningReportStatus.UserCurrentlyIdentified.value) {
                viewBinding.tvVerificationStatus.text = getString(R.string.identity_verified)
            }
        }

        // Applicant Contact Info
        viewBinding.tvEmail.apply {
            text = applicantData.email
            // Returning false lets the touch continue to the view's normal handling, and analytics
            // fires only on ACTION_DOWN, so each tap is counted once.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    AnalyticsTool.sendEvent(AnalyticsApplication.TapOnEmailOrPhone, "ApplicationDetails-Email")
                }
                false
            }
        }

        viewBinding.tvPhoneNumber.apply {
            text = applicantData.questionMap?.phoneNumber
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    AnalyticsTool.sendEvent(AnalyticsApplication.TapOnEmailOrPhone, "ApplicationDetails-Phone")
                }
                false
            }
        }

        // Income History
        val incomeHistory = applicantData.incomes

        // Employment History
        val employmentHistory = applicantData.pastJobs

        // fetch all income docs for this applicantData
        viewModel.getAllIncomeDocs(applicantData, incomeHistory)

        // The presence of incomes decides between the unemployed message and the employed group.
        // Total income is monthlyIncome formatted through Util.get_price.
        if (!incomeHistory.isNullOrEmpty()) {
            incomeAdapter.setData(incomeHistory)

            viewBinding.tvUnemployed.isGone = true
            viewBinding.groupEmployed.isVisible = true

            viewBinding.tvTotalIncome.text = Util.get_price(applicantData.monthlyIncome.toString())

            viewBinding.tvAvgJobTenure.text = applicantData.getAvgJobTenure(context)
        } else {
            viewBinding.tvUnemployed.isVisible = true
            viewBinding.groupEmployed.isGone = true
        }

        // Past jobs fill a separate list, so an applicant can have incomes but still show "no past
        // employment".
        if (employmentHistory.isNotEmpty()) {
            employmentAdapter.setData(employmentHistory)
            viewBinding.tvNoPastEmploymentHistory.isGone = true
        } else {
            viewBinding.tvNoPastEmploymentHistory.isVisible = true
        }

        // Residence History
        // previous residence
        val pastResidence = applicantData.pastResidences
        // current residence
        val currentResidence = applicantData.currentResidence

        // residence history - list
        val residenceList = ArrayList<ResidenceResponse>()
        // Current residences are added before past ones, so they appear first, and the count
        // covers both; for example, 1 current plus 2 past shows 3.
        residenceList.addAll(currentResidence)
        residenceList.addAll(pastResidence)

        if (residenceList.isNotEmpty()) {
            residenceAdapter.setData(residenceList)
            viewBinding.tvResidenceCount.text = residenceList.size.toString()
            viewBinding.tvAvgResidenceTenure.text = applicantData.getAvgResidenceTenure(context)
            viewBinding.groupResidence.isVisible = true
            viewBinding.tvNoResidenceHistory.isGone = true
        } else {
            viewBinding.groupResidence.isGone = true
            viewBinding.tvNoResidenceHistory.isVisible = true
        }

        // Personal Info
        setUpPersonalInfo(applicantData, currentResidence)

        // Emergency contact info
        setUpEmergencyContactInfo(applicantData)

        // Screening
        val screeningData = arrayListOf<SectionScreeningResponse>()
        // A new screening adapter with an empty list is attached on each call, so old screening
        // rows from an earlier summary are dropped.
        screeningAdapter = ApplicationDetailScreeningAdapter(screeningData, applicantData)
        viewBinding.rvScreeningHistory.apply {
            adapter = screeningAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // 1. flatten applicantData.questionMap
        // 2. get pageConfigs from data and match section.answer with key/value pair
        // 3a. If a match is found, add it to screeningData data
        // 3b. If match is not found, ignore

        applicantData.questionMap?.let { it ->
            val questions : String = Gson().toJson(it)
            val data = arrayListOf<SectionScreeningResponse>()
            applicationSummaryResponseData.pageConfigs?.let {
                for (p in it) {
                    // only the first section of each pageConfig is used
                    val section = p.sections?.get(0)
                    // The emergency contact section is skipped because setUpEmergencyContactInfo
                    // shows those answers on their own.
                    if (section != null && section.id != "emergencyContactSection") {
                        // the answer is looked up by the id of the section's first question
                        if (!section.questions?.get(0)?.id.isNullOrBlank()) {
                            try {
                                // The questionMap is serialized with Gson and parsed again for
                                // each section. The answer is the JSON value stored under the
                                // first question's id, so a section whose id "pets" matches a key
                                // holding "yes" gets the answer "yes".
                                section.answer = JSONObject(questions).get(section.questions?.get(0)?.id!!).toString()
                                data.add(section)
                            } catch (e : JSONException) {
                                Util.log_e(Util.getLogTagWithMethod(), "No answer for ${section.questions?.get(0)?.id}")
                            }
                        }
                    }
                }
            }
            // If no section matched, the adapter keeps its empty list.
            if(data.isNotEmpty()){
                screeningAdapter.setData(data)
            }
        }
    }

    /**
     * Builds the name as "Name (Relationship)" and omits the parentheses when the relationship is
     * blank.
     */
    private fun setUpEmergencyContactInfo(applicantData: ApplicantsData) {
        val name = StringBuilder()
        name.append(applicantData.questionMap?.emergencyContactName ?: "")
        if (applicantData.questionMap?.emergencyContactRelationship.isNullOrBlank().not()) {
            name.append(" (")
            name.append(applicantData.questionMap?.emergencyContactRelationship)
            name.append(")")
        }
        viewBinding.tvEmergencyContactName.text = name.toString()

        // The phone number is formatted for the device's default country. When it is blank, the
        // phone view is hidden.
        if (applicantData.questionMap?.emergencyContactPhone.isNullOrBlank().not()) {
            viewBinding.tvEmergencyContactPhone.text = PhoneNumberUtils.formatNumber(
                applicantData.questionMap?.emergencyContactPhone ?: "",
                Locale.getDefault().country
            )
        } else {
            viewBinding.tvEmergencyContactPhone.isVisible = false
        }

        viewBinding.tvEmergencyContactEmail.text = applicantData.questionMap?.emergencyContactEmail
    }

    private fun setUpPersonalInfo(
        applicantData: ApplicantsData,
        currentResidence: List<ResidenceResponse>,
    ) {
        // About-me text is shown in quotes, and a blank value shows the quoted "none" string.
        viewBinding.tvAboutMe.text = if (applicantData.questionMap?.aboutMe.isNullOrBlank()) {
            "\"${getString(R.string.none)}\""
        } else {
            "\"${applicantData.questionMap?.aboutMe}\""
        }

        // only the first current residence is used
        if (currentResidence.isNotEmpty()) {
            // Only the first current residence supplies the reason for moving; a blank reason
            // hides the whole group.
            currentResidence[0].let {
                if (it.reasonForMoving.isNullOrBlank()) {
                    viewBinding.groupReasonForMoving.isGone = true
                } else {
                    viewBinding.tvReasonForMoving.text =
                        "\"${it.reasonForMoving ?: getString(R.string.none)}\""
                }
            }
        }
    }

    private fun setUpViewModel() {
        // The request starts before the observers attach, and the LiveData observers still deliver
        // the result to this view.
        viewModel.getApplicationSummary(listingId, applicationId)

        // On failure this shows the server message, or a generic one if it is empty, and leaves
        // the screen. On either outcome the shimmer stops and the content container appears.
        viewModel.applicationSummaryCallback.observe(viewLifecycleOwner) { callback ->
            callback?.let {
                if (it.isSuccess) {
                    viewBinding.btnMessage.isEnabled = true
                } else {
                    showSnackBar(
                        it.errorMessage.ifEmpty {
                            getString(R.string.something_went_wrong)
                        }
                    )
                    navigateUp()
                }
            }
            viewBinding.shimmerViewContainer.apply {
                isGone = true
                stopShimmer()
            }
            viewBinding.appsDetailContainer.isVisible = true
        }

        // setAdapterData runs only when contentIfNotHandled returns content.
        viewModel.applicantsData.observe(viewLifecycleOwner) { item ->
            item.contentIfNotHandled?.let { summary ->
                setAdapterData(summary)
            }
        }

        // Any shared-documents update clears the loading state and rebinds every income row.
        viewModel.sharedDocumentsCallback.observe(viewLifecycleOwner) {
            incomeAdapter.setIsDocumentsLoading(false)
            incomeAdapter.notifyDataSetChanged()
        }

        // The callback content is destructured into a URL and the document info, and the file name
        // goes to analytics before the URL is checked.
        viewModel.docsViewUrlCallback.observe(viewLifecycleOwner) { item ->
            item.contentIfNotHandled?.let { (url, docInfo) ->
                AnalyticsTool.sendEvent(AnalyticsApplication.IncomeDocsViewer, null, docInfo.fileName)
                // A non-blank URL opens the in-app web view, and the spinner stays until onResume.
                // A blank URL only hides the spinner so the user can tap again.
                if (url.isBlank().not()) {
                    val intent = Intent(
                        applicationContext,
                        ZrmWebViewActivity::class.java
                    )
                    intent.putExtra("URL_KEY", url)
                    intent.putExtra("TITLE_KEY", docInfo.fileName)
                    intent.putExtra("ADD_HOST", false)
                    intent.putExtra("IS_SET_TITLE", true)
                    intent.putExtra("TITLE_KEY", getString(R.string.income_document))
                    startActivity(intent)
                } else {
                    viewBinding.centerProgressBar.isGone = true
                }
            }
        }
    }

    /**
     * Runs after the user accepts the privacy reminder shown from the print button.
     */
    override fun onReminderAccepted() {
        AnalyticsTool.sendEvent(AnalyticsApplication.PrintApplication, null, GA_EVENT_PRINT_CONFIRM)

        val title = "${ZRMApplication.instance.applicationContext.getString(R.string.app_name)} Print Application Details"
        // Without a captured snapshot nothing is printed.
        snapshot?.let { bitmap ->
            PrintHelper(requireContext()).apply {
                // SCALE_MODE_FIT scales the whole bitmap to fit inside the page, so tall content
                // is shrunk rather than cropped.
                this.scaleMode = PrintHelper.SCALE_MODE_FIT
            }.also {
                it.printBitmap(title, bitmap)
            }
        }
    }
}
