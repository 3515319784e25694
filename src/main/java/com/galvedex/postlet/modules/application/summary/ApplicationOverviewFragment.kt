/*
 * Shows the summary screen for one rental application. It reads the listing and application ids
 * from the navigation arguments, asks ApplicationViewModel for the listing and then for the
 * application summary, and renders the applicants in two adapters plus a household summary.
 * Loading runs as a chain: onResume requests the listing, the listing observer stores
 * listingEntity and requests the summary, and the summary observers fill the lists and, for rent
 * guarantee listings, request eligibility. Fields such as docValidity, idVerificationStatus,
 * eligibleToMoveIn and hasVoucher are shared state. Observers write them, and later reads decide
 * the bottom section, the alerts and the navigation targets. Each button and row action ends in a
 * NavDirections navigation, a deep link posted to the host activity, or the message screen.
 */
package com.galvedex.postlet.modules.application.summary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsCustomDimensions
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.NonFatalType
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsOverviewFragmentBinding
import com.galvedex.postlet.databinding.InviteToMoveinProtipPoppupBinding
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.OverviewScreenUxUtil
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.modules.application.WhatIsThisPageType
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility
import com.galvedex.postlet.modules.application.rentguarantee.ContactApplicantFragment
import com.galvedex.postlet.modules.application.rentguarantee.DocValidity
import com.galvedex.postlet.modules.application.rentguarantee.Eligibility
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.application.report.ReportMode
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.round
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.extensions.clickWithDebounce
import com.galvedex.postlet.util.extensions.snackBar
import com.galvedex.satellite.ui.ViewTooltip
import com.galvedex.satellite.ui.conversation.MessageActivity

/**
 * The views exist only between onCreateView and onDestroyView. Every observer is tied to
 * viewLifecycleOwner, so callbacks stop before the bindings are cleared.
 */
class ApplicationOverviewFragment : BaseSecureFragment() {

    /**
     * Backing field for the main layout binding. It is set in onCreateView and cleared in
     * onDestroyView, so reading viewBinding outside that window throws a NullPointerException.
     */
    private var _binding: AppsOverviewFragmentBinding? = null
    private val viewBinding get() = _binding!!

    /**
     * Binding for the tooltip popup content. It is inflated alongside the main layout but not
     * attached to it, and is handed to ViewTooltip as its custom view.
     */
    private var _tooltipsBinding: InviteToMoveinProtipPoppupBinding? = null
    private val tooltipsBinding get() = _tooltipsBinding!!

    private val args: ApplicationOverviewFragmentArgs by navArgs()
    private lateinit var simpleAdapter: ApplicationSummarySimpleAdapter
    private lateinit var detailAdapter: ApplicationSummaryDetailAdapter
    /**
     * Kept so the tooltip can be closed from onStop and from the close button and backdrop clicks.
     */
    private var inviteToMoveInTooltipView: ViewTooltip? = null
    /**
     * Three-state result of shouldEnableInviteToMoveInButton. Null means no verdict yet, which
     * makes showRpBottomSection and the eligibility observer fall back to the section built from
     * ID and document state.
     */
    private var eligibleToMoveIn: Boolean? = null
    /**
     * Overall income-document state for the household. It starts Unknown and is recomputed in
     * setUpHouseholdSummary and determineDocValidity, and it drives both updateRPBottomSection and
     * setupRequestDocsAlert.
     */
    private var docValidity = DocValidity.Unknown
    /**
     * Per-applicant document state keyed by userId. Each applicant starts at Unknown and is
     * overwritten as doc-expiry results arrive.
     */
    private var docValidityMap = mutableMapOf<String, DocValidity>()
    /**
     * Latest ID verification status. It stays blank until the first result, and a null result is
     * stored as ScreeningReportStatus.Unknown.value.
     */
    private var idVerificationStatus = ""
    /**
     * Copy of the application, updated by the local data observer. Its status chooses the
     * analytics labels, the bottom layout and the accepted-state upsell.
     */
    var applicationEntity: ApplicationEntity? = null
    /**
     * Set only by the listing observer. Every rent guarantee check in this class reads it, so all
     * of them see null until the listing loads.
     */
    var listingEntity: ListingEntity? = null
    var listingId: String = ""
    var applicationId: String = ""
    private val viewModel: ApplicationViewModel by viewModels()
    private var primaryApplicant: ApplicantsData? = null
    /**
     * Set from the summary data. It chooses between the housing voucher screen and the eligibility
     * screen in openVerificationScreen.
     */
    private var hasVoucher = false

    /**
     * Copies both ids from the navigation arguments and logs a screen view tagged with the
     * application id. A blank id is instead recorded as a non-fatal Crashlytics exception, and the
     * screen still goes on with the blank id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listingId = args.listingId
        applicationId = args.applicationId
        if (applicationId.isNotBlank()) {
            val screenViewBuilder = HitBuilders.ScreenViewBuilder()
            screenViewBuilder.setCustomDimension(AnalyticsCustomDimensions.ApplicationId.value, applicationId)
            AnalyticsTool.sendScreenViewWithCustomDimensions(AnalyticsScreen.ApplicationSummary.value, screenViewBuilder)
        } else {
            FirebaseCrashlyticsTool.setInfoForNonFatalError(NonFatalType.Applications, "Application ID is null", Util.getLogTagWithMethod())
            FirebaseCrashlyticsTool.getInstance().recordException(Exception("Application ID is null"))
        }
    }

    /**
     * The tooltip binding is inflated here too, so it exists before the tooltip observer can fire
     * and is released together with the main binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AppsOverviewFragmentBinding.inflate(inflater, container, false)
        _tooltipsBinding = InviteToMoveinProtipPoppupBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The adapters must exist before the observers are registered, because the ID and terms
     * observers write straight into detailAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpViewModel()
    }

    /**
     * Only requests whether the tooltip has been seen. The tooltip itself appears later, in the
     * inviteToMoveInToolTipCallBack observer, when that state is false.
     */
    private fun showInviteToMoveInToolTip() {
        if (AppConfigManager.hasFeature(Feature.InviteToMoveIn)) {
            viewModel.getInviteToMoveInToolTip()
        }
    }

    /**
     * Requests the listing on every resume, which restarts the load chain through the listing
     * observer. The detail rows are redrawn with whatever data the adapter already holds.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getListing(listingId)
        detailAdapter.notifyDataSetChanged()
    }

    /**
     * Closes the popup whenever the fragment stops. It was marked read when shown, so it does not
     * come back from the stored state.
     */
    override fun onStop() {
        super.onStop()
        inviteToMoveInTooltipView?.close()
    }

    /**
     * Drops both bindings. Observers bound to viewLifecycleOwner have already stopped by this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _tooltipsBinding = null
    }

    /**
     * Builds both adapters empty, wires row clicks to navigation, and sets the click handlers for
     * the bottom button, the upsell buttons and the inline alerts. The data arrives later through
     * setAdapterData.
     */
    private fun setUpView() {
        simpleAdapter = ApplicationSummarySimpleAdapter(arrayListOf())
        detailAdapter = ApplicationSummaryDetailAdapter(arrayListOf(),
            onItemClick = { i, applicantsData, clickAction ->
                val userId = applicantsData.userId ?: ""
                when (clickAction) {
                    // With the IcraaCreditReports feature on, the detail, credit and background
                    // actions all go to one compliance screen, which is told the report kind
                    // through ApplicantReportType and the row index. Otherwise each action goes to
                    // its own screen.
                    ApplicationClickAction.ApplicationDetail -> {
                        val action = if (AppConfigManager.hasFeature(Feature.IcraaCreditReports)) {
                            ApplicationOverviewFragmentDirections.actionGlobalComplianceIcraaFragment(
                                listingId,
                                applicationId,
                                userId,
                                ApplicantReportType.Applicant,
                                i
                            )
                        } else {
                            ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToApplicationDetailFragment(
                                i,
                                listingId,
                                applicationId
                            )
                        }
                        navigate(action)
                    }

                    // Identity verification needs only the application id.
                    ApplicationClickAction.VerificationWizard -> {
                        val action =
                            ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToApplicationVerifyFragment(
                                applicationId
                            )
                        navigate(action)
                    }

                    // The legacy report screen receives the report mode as an enum ordinal, so
                    // reordering ReportMode changes the value that screen gets.
                    ApplicationClickAction.CreditReport -> {
                        val action = if (AppConfigManager.hasFeature(Feature.IcraaCreditReports)) {
                            ApplicationOverviewFragmentDirections.actionGlobalComplianceIcraaFragment(
                                listingId,
                                applicationId,
                                userId,
                                ApplicantReportType.Credit,
                                i
                            )
                        } else {
                            ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToApplicationReportFragment(
                                ReportMode.CreditReport.ordinal,
                                listingId,
                                applicationId,
                                userId
                            )
                        }
                        navigate(action)
                    }

                    ApplicationClickAction.BackgroundCheck -> {
                        val action = if (AppConfigManager.hasFeature(Feature.IcraaCreditReports)) {
                            ApplicationOverviewFragmentDirections.actionGlobalComplianceIcraaFragment(
                                listingId,
                                applicationId,
                                userId,
                                ApplicantReportType.Background,
                                i
                            )
                        } else {
                            // The legacy background screen also receives the applicant's email.
                            ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToComplianceFragment(
                                listingId,
                                applicationId,
                                userId,
                                applicantsData.email
                            )
                        }
                        navigate(action)
                    }

                    else -> {}
                }
            },
            onInfoClick = {
                navigate(
                    ApplicationOverviewFragmentDirections
                        .actionApplicationOverviewFragmentToWhatIsThisFragment(WhatIsThisPageType.IdentityVerification.value)
                )
            }
        )
        // Each list gets its own vertical LinearLayoutManager, and both start empty.
        viewBinding.rvSimpleApplicants.apply {
            adapter = simpleAdapter
            layoutManager = LinearLayoutManager(context)
        }
        viewBinding.rvDetailApplicants.apply {
            adapter = detailAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Depending on the InviteToMoveIn feature flag, the bottom button either starts
        // invite-to-move-in or accepts the application. The analytics event fires before
        // navigation in both cases.
        viewBinding.legacyBottomButton.setOnClickListener {
            val direction: NavDirections =
                if (AppConfigManager.hasFeature(Feature.InviteToMoveIn)) {
                    // The status is compared case-insensitively with the enum name, and a null
                    // application counts as incomplete for the event label.
                    if (applicationEntity?.applicationStatus.equals(ApplicationStatus.Completed.name, ignoreCase = true)) {
                        AnalyticsTool.sendEvent(AnalyticsApplication.InviteToMoveIn, eventLabel = "coApplicantComplete")
                    } else {
                        AnalyticsTool.sendEvent(AnalyticsApplication.InviteToMoveIn, eventLabel = "coApplicantIncomplete")
                    }
                    ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToInviteToMoveInFragment(
                        applicationId,
                        listingId
                    )
                } else {
                    AnalyticsTool.sendEvent(AnalyticsApplication.ApplicationAccept)
                    ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToApplicationAcceptFragment(
                        applicationId,
                        listingId
                    )
                }
            navigate(direction)
        }

        viewBinding.upsellContainer.apply {
            btnPayments.setOnClickListener {
                AnalyticsTool.sendEvent(AnalyticsApplication.StartCollectingRent, eventLabel = "applicationSummary")
                // The deep link resource is filled with the listing id and content type, then
                // posted to the MainActivity view model for the activity to route. The cast means
                // this fragment must be hosted by MainActivity.
                val deepLink = Uri.parse(getString(R.string.deeplink_payments, listingId, PDPContentType.PAYMENTS.value))
                (lifecycleActivity as MainActivity).viewModel.deepLinkCallback.postValue(deepLink)
            }
            btnLease.setOnClickListener {
                AnalyticsTool.sendEvent(AnalyticsApplication.StartLease, eventLabel = "applicationSummary")
                // Same route as payments, but for leases, with an extra blank format argument.
                val deepLink = Uri.parse(getString(R.string.deeplink_leases, listingId, PDPContentType.LEASES.value, ""))
                (lifecycleActivity as MainActivity).viewModel.deepLinkCallback.postValue(deepLink)
            }
        }
        // Both rent guarantee alerts share one setup, in which their action opens the verification
        // screen.
        viewBinding.rpEligibleInfoAlert.infoAlertSetup()
        viewBinding.rpIneligibleInfoAlert.infoAlertSetup()
        // Dismissing the income-docs alert hides it until setupRequestDocsAlert shows it again.
        viewBinding.summarySection.missingIncomeAlert.apply {
            setDismissButtonOnClickListener {
                visibility = View.GONE
            }
            setActionButtonClickListener {

            }
        }
        // Default UX state until setUpHouseholdSummary picks a rent guarantee variant.
        viewBinding.overviewUtil = OverviewScreenUxUtil.Default
    }

    /**
     * Hands the applicant list to both adapters and to the household summary. An empty list is
     * only logged and leaves the screen unchanged.
     */
    private fun setAdapterData(applicationSummaryResponseData: ApplicationSummaryResponseData) {
        val result = applicationSummaryResponseData.applicantsData as List<ApplicantsData>
        if (result.isEmpty()) {
            Util.log_e(Util.getLogTagWithMethod(), "applicant data is empty")
            return
        }
        simpleAdapter.setData(result)
        detailAdapter.setData(result)
        setUpHouseholdSummary(result)
    }

    /**
     * Aggregates the household: earliest move-in date, largest occupant count, summed monthly
     * income, number of smokers and largest pet counts. It then writes them into either the rent
     * guarantee summary views or the standard summary views.
     */
    private fun setUpHouseholdSummary(applicantList: List<ApplicantsData>) {
        // getString and resources need an attached context, so a detached fragment skips the whole
        // summary.
        if (context == null) return
        // Long.MAX_VALUE marks that no move-in date has been parsed. Any real timestamp is smaller
        // and replaces it.
        var earliestMoveInDate = Long.MAX_VALUE
        // Occupants are the maximum over applicants, not a sum. For example, answers of 2 and 3
        // show 3 people.
        var highestOccupants = 0
        var totalMonthlyIncome = 0
        var smokers = 0
        for (data in applicantList) {
            if (data.occupants > highestOccupants) {
                highestOccupants = data.occupants
            }
            totalMonthlyIncome += data.monthlyIncome
            val movingDate = data.questionMap?.moveInDate
            // Blank or missing dates are skipped, so an applicant without a date does not affect
            // the earliest one.
            if (!movingDate.isNullOrBlank()) {
                val dateTimeStamp = DateTool.getTimeStampFromDateString(data.questionMap?.moveInDate)

                if (dateTimeStamp < earliestMoveInDate) {
                    earliestMoveInDate = dateTimeStamp
                }
            }
            // Counts applicants whose smoker answer is yes in any letter case. A missing answer
            // counts as no.
            if ((data.questionMap?.smoker ?: "").equals("yes", ignoreCase = true)) {
                smokers++
            }

            // Seeds each applicant with Unknown without overwriting an existing entry, so a
            // refresh keeps doc-expiry results that arrived earlier.
            if (ApplicationUtil.isRentGuaranteeEnabled(listingEntity)) {
                data.userId?.let {
                    if (docValidityMap[it] == null) {
                        docValidityMap[it] = DocValidity.Unknown
                    }
                }
            }
        }

        // The household document state is recomputed only for rent guarantee listings whose ID
        // check passes. Otherwise the previous docValidity stays.
        if (ApplicationUtil.isRentGuaranteeEnabled(listingEntity) && ApplicationUtil.withIdVerified(idVerificationStatus)) {
            docValidity = ApplicationUtil.withValidDocs(applicantList, viewModel)
        }
        // Of two applicants' timestamps the smaller one is kept and formatted as month and day.
        // With no dates at all, the not-available text is shown.
        val moveInDate = if (earliestMoveInDate == Long.MAX_VALUE) {
            getString(R.string.na)
        } else {
            DateTool.getFormattedDateTime(
                earliestMoveInDate,
                "MMM dd"
            )
        }
        // A zero total, including when nobody reported income, shows the not-applicable text
        // instead of a price.
        val totalMonthlyIncomePrice = if (totalMonthlyIncome == 0) {
            getString(R.string.not_applicable)
        } else {
            "${Util.get_price(totalMonthlyIncome.toString())}/mo"
        }
        // Ratio of total income to rent: 6000 income over 2000 rent gives 3.0, passed through
        // round(1) and shown with an x suffix. With no listing or zero rent the ratio shows as
        // unknown, so there is no division by zero.
        val incomeToRent = if ((listingEntity?.monthlyRent ?: 0.0) > 0.0) {
            "${((totalMonthlyIncome / (listingEntity?.monthlyRent ?: 0.0)).round(1))}x"
        } else {
            getString(R.string.unknown)
        }
        // The person and people strings are chosen by hand: 1 uses person, and 2 or more use
        // people.
        val occupants = if (highestOccupants == 0) {
            getString(R.string.na)
        } else if (highestOccupants == 1) {
            "$highestOccupants ${getString(R.string.person)}"
        } else {
            "$highestOccupants ${getString(R.string.people)}"
        }
        val smoke = if (smokers == 0) getString(R.string.none) else "$smokers"
        val summaryBinding = viewBinding.summarySection
        // Completed rent guarantee applications switch to the RpEnabled layout and show the
        // document alert and the bottom section. The income row becomes a link to the
        // self-reported income help. This layout has no income-to-rent row.
        if (ApplicationUtil.isRentGuaranteeEnabled(listingEntity) && applicationEntity?.applicationStatus.equals(
                ApplicationStatus.Completed.name, ignoreCase = true
            )
        ) {
            viewBinding.overviewUtil = OverviewScreenUxUtil.RpEnabled
            setupRequestDocsAlert()
            showRpBottomSection(true)
            // The help icon is tinted blue and placed to the right of the income text.
            val replaceDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.ic_cn_help_outline)
            replaceDrawable?.setTint(ContextCompat.getColor(applicationContext, R.color.blue500))
            summaryBinding.rgSelfReportedIncomeView.setBodyTextDrawable(
                right = replaceDrawable
            )
            summaryBinding.rgSelfReportedIncomeView.setOnClickListener {
                navigate(ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToSelfReportedIncomeHelpFragment())
            }
            summaryBinding.rgSelfReportedIncomeView.setBodyText(totalMonthlyIncomePrice)
            summaryBinding.rgMoveInDateView.setBodyText(moveInDate)
            summaryBinding.rgOccupantsView.setBodyText(occupants)
            summaryBinding.rgSmokersView.setBodyText(smoke)
        } else {
            // RpDisabled is set only for non rent guarantee applications that are not accepted. A
            // rent guarantee application that is not completed keeps whatever layout state it
            // already had.
            if (!ApplicationUtil.isRentGuaranteeEnabled(listingEntity) && applicationEntity?.applicationStatus != ApplicationStatus.Accepted.value) {
                viewBinding.overviewUtil = OverviewScreenUxUtil.RpDisabled
            }
            showRpBottomSection(false)
            summaryBinding.moveInDateView.setBodyText(moveInDate)
            summaryBinding.totalIncomeView.setBodyText(totalMonthlyIncomePrice)
            summaryBinding.incomeToRentView.setBodyText(incomeToRent)
            summaryBinding.occupantsView.setBodyText(occupants)
            summaryBinding.smokersView.setBodyText(smoke)
        }
        // Pet counts come from a JSON string in each applicant's answers, which Gson parses into
        // PetsResponse. Applicants with no pets answer, or whose parse returns null, are skipped.
        if (applicantList.isNotEmpty()) {
            val petNotes = StringBuilder()
            var smallDogs = 0
            var mediumDogs = 0
            var largeDogs = 0
            var cats = 0
            var others = 0
            // Keep the highest count per pet kind across all applicants
            applicantList.forEachIndexed { applicantIndex, applicantData ->
                if (applicantData.questionMap?.pets != null) {
                    val gson = Gson()
                    val petsData = gson.fromJson(
                        applicantData.questionMap?.pets,
                        PetsResponse::class.java
                    )
                    if (petsData != null) {
                        // Missing counts read as 0. For example, one applicant with 1 small dog
                        // and 2 cats plus another with 2 small dogs yields 2 small dogs and 2
                        // cats.
                        val updatedSmallDogs = petsData.smallDogs?.toInt() ?: 0
                        val updatedLargeDogs = petsData.largeDogs?.toInt() ?: 0
                        val updatedMediumDogs = petsData.mediumDogs?.toInt() ?: 0
                        val updatedCats = petsData.cats?.toInt() ?: 0
                        val updatedOther = petsData.other?.toInt() ?: 0
                        if (updatedSmallDogs > smallDogs) {
                            smallDogs = updatedSmallDogs
                        }
                        if (updatedMediumDogs > mediumDogs) {
                            mediumDogs = updatedMediumDogs
                        }
                        if (updatedLargeDogs > largeDogs) {
                            largeDogs = updatedLargeDogs
                        }
                        if (updatedCats > cats) {
                            cats = updatedCats
                        }
                        if (updatedOther > others) {
                            others = updatedOther
                        }
                        // Descriptions from several applicants are joined with newlines, and no
                        // newline is added after the last applicant's note.
                        val newPetNote = applicantData.questionMap?.petsDescription ?: ""
                        if (newPetNote.isNotBlank()) {
                            petNotes.append(newPetNote)
                            if (applicantIndex != applicantList.size - 1) petNotes.append("\n")
                        }
                    }
                }
            }
            // Plural strings are formatted per pet kind and joined with commas. A failure here is
            // reported to Crashlytics and leaves the pets text unchanged.
            try {
                val pets = arrayListOf<String>()
                if (smallDogs > 0) pets.add(
                    resources.getQuantityString(R.plurals.small_dog_quantity, smallDogs, smallDogs)
                )
                if (mediumDogs > 0) pets.add(
                    resources.getQuantityString(R.plurals.medium_dog_quantity, mediumDogs, mediumDogs)
                )
                if (largeDogs > 0) pets.add(
                    resources.getQuantityString(R.plurals.large_dog_quantity, largeDogs, largeDogs)
                )
                if (cats > 0) pets.add(resources.getQuantityString(R.plurals.cat_quantity, cats, cats))
                if (others > 0) pets.add(
                    resources.getQuantityString(R.plurals.others_quantity, others, others)
                )
                if (pets.isNotEmpty()) {
                    val petsString = StringBuilder()
                    pets.forEachIndexed { index, value ->
                        petsString.append(value)
                        if (index != pets.size - 1) {
                            petsString.append(", ")
                        }
                    }
                    viewBinding.summarySection.tvPets.text = petsString
                } else {
                    // No pets of any kind shows the none text.
                    viewBinding.summarySection.tvPets.text = getString(R.string.none)
                }
            } catch (e: Exception) {
                FirebaseCrashlyticsTool.setInfoForNonFatalError(NonFatalType.Applications, e.message ?: "", Util.getLogTagWithMethod())
                FirebaseCrashlyticsTool.getInstance().recordException(e)
            }
            // The notes are shown in quotes, and the view hides when every note was blank.
            if (!petNotes.isBlank()) {
                summaryBinding.tvPetNotes.visibility = View.VISIBLE
                summaryBinding.tvPetNotes.text =
                    "\"$petNotes\""
            } else {
                summaryBinding.tvPetNotes.visibility = View.GONE
            }
        }
    }

    /**
     * Registers every observer against viewLifecycleOwner, then requests the ID verification and
     * terms statuses. The listing and summary requests come from onResume and the listing
     * observer.
     */
    private fun setUpViewModel() {
        // On success, rent guarantee listings request eligibility for this one application by
        // listing alias and put the confirm button into its loading state. The legacy button is
        // enabled immediately only for other listings. On failure, the API error message is shown,
        // or a generic message if it is empty.
        viewModel.applicationSummaryCallback.observe(viewLifecycleOwner) {
            it?.let { apiState ->
                if (apiState.isSuccess) {
                    if (ApplicationUtil.isRentGuaranteeEnabled(listingEntity)) {
                        listingEntity?.listingAlias?.let { listingAlias ->
                            viewModel.getApplicationsEligibility(
                                listOf(applicationId), listingAlias
                            )
                        }
                        setupNonNetworkBasedRPViews()
                    }
                    viewBinding.legacyBottomButton.apply {
                        if (!ApplicationUtil.isRentGuaranteeEnabled(listingEntity)) {
                            isEnabled = true
                        }
                        text = if (AppConfigManager.hasFeature(Feature.InviteToMoveIn)) {
                            getString(R.string.invite_to_movein)
                        } else {
                            getString(R.string.accept)
                        }
                    }
                } else {
                    showSnackBar(
                        if (apiState.errorMessage.isNotEmpty())
                            apiState.errorMessage
                        else
                            getString(R.string.something_went_wrong)
                    )
                }
            }
            // The shimmer stops and the content appears after any emission, whether success, error
            // or null.
            viewBinding.shimmerViewContainer.apply {
                visibility = View.GONE
                stopShimmer()
            }
            viewBinding.appsSummaryContainer.visibility = View.VISIBLE
        }
        viewModel.applicantsData.observe(viewLifecycleOwner) {
            // Runs only when contentIfNotHandled returns a value. The lists, primary applicant,
            // message link and voucher flag are all rebuilt from the same response.
            it.contentIfNotHandled?.also { applicationSummaryResponseData ->
                setAdapterData(applicationSummaryResponseData)
                primaryApplicant = ApplicationUtil.getPrimaryApplicant(applicationSummaryResponseData)
                setUpMessageRachel()
                hasVoucher = ApplicationUtil.withVoucher(applicationSummaryResponseData)
                // The resubmit flag is read and removed from this entry's saved state, so the
                // success snackbar shows only for the load that follows a resubmit.
                if (findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                        ContactApplicantFragment.KEY_RESUBMIT_SUCCESS
                    ) == true
                ) {
                    // The confirmation uses the first name from the primary applicant's answers,
                    // and no name means no snackbar.
                    primaryApplicant?.questionMap?.firstName?.let { name ->
                        showEmailSent(name)
                    }
                }
            }
        }
        // With distinctUntilChanged, an equal listing emitted again on a later resume does not
        // refetch the summary. The listing is stored before the summary is requested because the
        // summary observers read listingEntity for their rent guarantee checks.
        viewModel.listingData.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it != null) {
                listingEntity = it
                viewModel.getApplicationSummary(listingId, applicationId)
            } else {
                showSnackBar(getString(R.string.something_went_wrong))
            }
        }
        // The local source may be null, in which case no status observer is registered. Otherwise
        // each change updates applicationEntity and the status badge.
        viewModel.getApplicationSummaryLocalData(applicationId)?.observe(viewLifecycleOwner) {
            applicationEntity = it
            setUpApplicationStatus(applicationEntity)
        }
        // Turns the eligibility list into the bottom button state and the two rent guarantee
        // alerts. The legacy button is enabled only for a true verdict.
        viewModel.applicationsEligibilityCallback.observe(viewLifecycleOwner) {
            eligibleToMoveIn = shouldEnableInviteToMoveInButton(
                this.applicationEntity,
                this.listingEntity,
                it
            )
            viewBinding.legacyBottomButton.isEnabled = eligibleToMoveIn == true
            val eligibility = ApplicationUtil.withEligibility(it)

            // At most one of the two alerts is visible, and any other eligibility value hides
            // both.
            viewBinding.rpEligibleInfoAlert.isVisible = eligibility == Eligibility.Eligible
            viewBinding.rpIneligibleInfoAlert.isVisible = eligibility == Eligibility.Ineligible

            viewBinding.rpSpecificBottomSection.apply {
                btnConfirmProgressBar.visibility = View.GONE

                // Once a verdict exists, doc-expiry results are no longer observed and the confirm
                // button becomes the accept action leading to invite-to-move-in. A null verdict
                // falls back to updateRPBottomSection.
                eligibleToMoveIn?.let {
                    viewModel.docExpiredCallback.removeObservers(viewLifecycleOwner)
                    btnConfirm.apply {
                        isEnabled = true
                        text = getString(R.string.accept)
                        setWhatsThisDestination(this)
                        setOnClickListener {
                            val direction = ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToInviteToMoveInFragment(
                                applicationId, listingId
                            )
                            navigate(direction)
                        }
                    }
                } ?: updateRPBottomSection()
            }
        }
        // A false value means the tooltip has not been seen. It is anchored above the legacy
        // bottom button over a blurred backdrop and marked read as soon as it shows.
        viewModel.inviteToMoveInToolTipCallBack.observe(viewLifecycleOwner) {
            if (it == false) {
                viewBinding.backgroundBlur.visibility = View.VISIBLE
                inviteToMoveInTooltipView = ViewTooltip.on(
                    this,
                    viewBinding.legacyBottomButton
                )
                    .clickToHide(false)
                    .arrowSourceMargin(0)
                    .arrowTargetMargin(0)
                    .position(ViewTooltip.Position.TOP)
                    .autoHide(false, 0L)
                    .withShadow(true)
                    .customView(tooltipsBinding.root)
                    .textColor(
                        resources.getColor(
                            R.color.text_color,
                            null
                        )
                    )
                    .color(
                        resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    .arrowWidth(37)
                    .arrowHeight(40)
                    .distanceWithView(-25)
                    .margin(16, 0, 16, 0)
                inviteToMoveInTooltipView?.show()
                viewModel.markInviteToMoveInToolTipAsRead()
                // Both the close button and a tap on the backdrop close the tooltip and hide the
                // backdrop.
                tooltipsBinding.closeButton.setOnClickListener {
                    inviteToMoveInTooltipView?.close()
                    viewBinding.backgroundBlur.visibility = View.GONE
                }
                viewBinding.backgroundBlur.setOnClickListener { view ->
                    inviteToMoveInTooltipView?.close()
                    view.visibility = View.GONE
                }
            }
        }
        // Each result carries one applicant's id and whether that applicant's documents are
        // expired.
        viewModel.docExpiredCallback.observe(viewLifecycleOwner) {
            it?.let { result ->
                determineDocValidity(result)
            }
        }

        // Null falls back to Unknown. The stored value is also read by updateRPBottomSection and
        // by the document check in setUpHouseholdSummary.
        viewModel.userIdVerificationData.observe(viewLifecycleOwner) {
            idVerificationStatus = it ?: ScreeningReportStatus.Unknown.value
            detailAdapter.setIdVerifiedStatus(idVerificationStatus)
        }

        viewModel.termsStatusData.observe(viewLifecycleOwner) {
            detailAdapter.setTermsStatus(it ?: ScreeningReportStatus.Unknown.value)
        }

        // These two requests run once per view, and their results only feed the detail rows and
        // the stored status.
        viewModel.getUserIdVerificationStatus()
        viewModel.getTermsStatus()
    }

    // Returns null while eligibility is still unknown or unverified
    private fun shouldEnableInviteToMoveInButton(
        application: ApplicationEntity?,
        listing: ListingEntity?,
        applicationFlagsList: List<ApplicationEligibility>
    ): Boolean? {
        // Trace of the checks in order: an accepted application gives false, and any non rent
        // guarantee listing gives true. A rent guarantee listing with no flags gives null.
        // Otherwise Ineligible gives false, NotVerified gives null, and every other eligibility
        // gives true.
        if (application?.applicationStatus.equals(ApplicationStatus.Accepted.name, ignoreCase = true)) {
            return false
        }
        if (!ApplicationUtil.isRentGuaranteeEnabled(listing)) {
            return true
        }
        if (applicationFlagsList.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "applicationFlagsList is EMPTY")
            return null
        }
        val eligibility = ApplicationUtil.withEligibility(applicationFlagsList)
        return when (eligibility) {
            Eligibility.Ineligible -> false
            Eligibility.NotVerified -> null
            else -> true
        }
    }

    /**
     * Updates the status text and badge. The tooltip is requested only for non-accepted
     * applications whose legacy button is visible and enabled. Accepted applications swap the
     * bottom button for the upsell block, using the rent guarantee lease texts where they apply.
     */
    private fun setUpApplicationStatus(application: ApplicationEntity?) {
        if (application != null && context != null) {
            viewBinding.tvApplicationStatus.text = application.getApplicationStatus(requireContext())
            if (application.applicationStatus != ApplicationStatus.Accepted.value && withLegacyBottomButtonActive()) {
                showInviteToMoveInToolTip()
            }
            ApplicationUtil.setStatusBadging(viewBinding.tvApplicationStatus, application)
            if (application.applicationStatus == ApplicationStatus.Accepted.value) {
                viewBinding.shadowView.visibility = View.GONE
                viewBinding.legacyBottomButton.visibility = View.GONE
                viewBinding.upsellContainer.apply {
                    upsellLayoutContainer.visibility = View.VISIBLE
                    tvNextSteps.visibility = View.GONE
                    if (ApplicationUtil.isRentGuaranteeEnabled(listingEntity)) {
                        tvUploadYourLease.text = getString(R.string.rp_upsell_lease_title)
                        tvUploadLeaseMessage.text = getString(R.string.rp_upsell_lease_message)
                        btnLease.text = getString(R.string.rp_upsell_lease_button_text)
                    }
                }
            }
        }
    }

    /**
     * False leaves the bottom views as they are. True hides the shadow and, while there is no
     * eligibility verdict, fills the section from the ID and document state.
     */
    private fun showRpBottomSection(showBottomSection: Boolean) {
        if (showBottomSection) {
            viewBinding.shadowView.visibility = View.GONE
            viewBinding.rpSpecificBottomSection.apply {
                eligibleToMoveIn ?: run {
                    updateRPBottomSection()
                }
            }
        }
    }

    /**
     * Extension shared by both rent guarantee alerts. The action leads to the screen chosen in
     * openVerificationScreen.
     */
    private fun InlineAlertView.infoAlertSetup() {
        this.setActionButtonClickListener {
            openVerificationScreen()
        }
        this.setDismissButtonOnClickListener {

        }
    }

    /**
     * An unverified ID takes priority: the layout switches to verify-identity and eligibility
     * updates stop, so the button stays on ID verification. Otherwise docValidity picks the
     * confirm action. Valid leads to income verification, Missing or Expired to contacting the
     * primary applicant, and Unknown keeps the spinner.
     */
    private fun updateRPBottomSection() {
        if (ApplicationUtil.withIdNotVerified(idVerificationStatus)) {
            viewBinding.overviewUtil = OverviewScreenUxUtil.RpEnabledIdNotVerified
            viewModel.applicationsEligibilityCallback.removeObservers(viewLifecycleOwner)
            viewBinding.verifyIdBottomSection.primaryButton.apply {
                text = getString(R.string.verify_your_identity)
                setOnClickListener {
                    val direction = ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToApplicationVerifyFragment(applicationId)
                    navigate(direction)
                }
            }
        } else {
            viewBinding.rpSpecificBottomSection.apply {
                when (docValidity) {
                    DocValidity.Valid -> {
                        btnConfirmProgressBar.visibility = View.GONE
                        btnConfirm.apply {
                            isEnabled = true
                            text = getString(R.string.rg_verify_income)
                            setWhatsThisDestination(this)
                            setOnClickListener {
                                openVerificationScreen()
                            }
                        }
                    }

                    DocValidity.Missing, DocValidity.Expired -> {
                        btnConfirmProgressBar.visibility = View.GONE
                        btnConfirm.apply {
                            isEnabled = true
                            text = getString(R.string.rg_request_docs)
                            setWhatsThisDestination(this)
                            setOnClickListener {
                                // The tap does nothing if the primary applicant has no userId.
                                primaryApplicant?.userId?.let {
                                    val direction =
                                        ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToContactApplicantFragment(
                                            args.applicationId, it
                                        )
                                    navigate(direction)
                                }
                            }
                        }
                        setupRequestDocsAlert()
                    }

                    DocValidity.Unknown -> {
                        btnConfirmProgressBar.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the income-docs alert with missing or expired wording. Other states leave its
     * visibility unchanged.
     */
    private fun setupRequestDocsAlert() {
        val infoAlert = viewBinding.summarySection.missingIncomeAlert
        when (docValidity) {
            DocValidity.Missing -> {
                infoAlert.apply {
                    visibility = View.VISIBLE
                    setBodyText(getString(R.string.rp_missing_income_docs_inline_alert))
                }
            }

            DocValidity.Expired -> {
                infoAlert.apply {
                    visibility = View.VISIBLE
                    setBodyText(getString(R.string.rp_expired_income_docs_inline_alert))
                }
            }

            else -> {}
        }
    }

    /**
     * Loading state for rent guarantee listings until eligibility arrives. The confirm button is
     * disabled with no text, so its help link leads nowhere, and the payments upsell is hidden.
     */
    private fun setupNonNetworkBasedRPViews() {
        viewBinding.rpSpecificBottomSection.apply {
            btnConfirm.apply {
                isEnabled = false
                text = null
                setWhatsThisDestination(this)
            }
            btnConfirmProgressBar.visibility = View.VISIBLE
        }
        viewBinding.upsellContainer.apply {
            ivPayments.visibility = View.GONE
            tvCollectPayments.visibility = View.GONE
            tvPaymentsMessage.visibility = View.GONE
            btnPayments.visibility = View.GONE
        }
    }

    /**
     * Voucher holders go to the housing voucher screen and others go to eligibility verification.
     * Both receive the listing alias, which is blank if the listing has not loaded.
     */
    private fun openVerificationScreen() {
        val listingAlias = listingEntity?.listingAlias ?: ""
        if (!hasVoucher) {
            val direction = ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToVerifyEligibilityFragment(listingId, applicationId, listingAlias)
            navigate(direction)
        } else {
            val direction = ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToHousingVoucherFragment(listingId, applicationId, listingAlias)
            navigate(direction)
        }
    }

    /**
     * Gates the tooltip request, so a hidden or disabled button gets no tooltip.
     */
    private fun withLegacyBottomButtonActive(): Boolean {
        return viewBinding.legacyBottomButton.isVisible && viewBinding.legacyBottomButton.isEnabled
    }

    // Records one applicant's doc state, then updates the overall state once all are expired or one is valid
    private fun determineDocValidity(docState: Pair<String, Boolean>) {
        // Trace with applicants a and b both Unknown: (a, true) makes a Expired, but b is neither
        // Expired nor Valid, so nothing changes. Then (b, false) makes b Valid, and the overall
        // state becomes Valid. The state becomes Expired only when every recorded applicant is
        // Expired.
        docValidityMap[docState.first] = if (docState.second) DocValidity.Expired else DocValidity.Valid
        var atLeastOneValid = false
        var allExpired = true
        docValidityMap.values.forEach { docValidity ->
            if (docValidity == DocValidity.Valid) {
                atLeastOneValid = true
            }
            if (docValidity != DocValidity.Expired) {
                allExpired = false
            }
        }
        if (allExpired) {
            docValidity = DocValidity.Expired
            updateRPBottomSection()
        } else if (atLeastOneValid) {
            docValidity = DocValidity.Valid
            updateRPBottomSection()
        }
    }

    /**
     * Formats the name into the success message, and a null name uses the generic email-sent text.
     */
    private fun showEmailSent(name: String?) {
        val message = name?.let {
            String.format(getString(R.string.rp_email_sent_to_rachel), it)
        } ?: getString(R.string.email_sent)
        viewBinding.root.snackBar(
            message,
            SnackbarAppearance.SUCCESS,
            Snackbar.LENGTH_SHORT
        )
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .show()
    }

    /**
     * Warning snackbar with a dismiss action that allows up to three lines of text.
     */
    private fun showSatelliteNavError() {
        viewBinding.root.snackBar(getString(R.string.message_rachel_error), SnackbarAppearance.WARNING, Snackbar.LENGTH_SHORT).also { snackBar ->
            snackBar
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setAction(R.string.dismiss) {
                    snackBar.dismiss()
                }
                .view
                .findViewById<TextView>(R.id.snackbar_text)
                .maxLines = 3
            snackBar.show()
        }
    }

    /**
     * The message link appears only when the primary applicant has a first name. On tap, a blank
     * conversation id shows the warning snackbar and logs an error. Otherwise MessageActivity
     * starts with the conversation id and listing id as extras.
     */
    private fun setUpMessageRachel() {
        val primaryApplicantFirstName = primaryApplicant?.firstName
        if (!primaryApplicantFirstName.isNullOrBlank()) {
            viewBinding.tvMessageRachel.also { messageRachel ->
                messageRachel.isVisible = true
                messageRachel.text = String.format(getString(R.string.message_rachel), primaryApplicantFirstName)
                messageRachel.clickWithDebounce {
                    // The plain let passes a null id through, so isNullOrBlank handles the missing
                    // case.
                    primaryApplicant?.messageConversationId.let { conversationId ->
                        if (conversationId.isNullOrBlank()) {
                            showSatelliteNavError()
                            Util.log_e(Util.getLogTagWithMethod(), "conversationId is null or blank")
                        } else {
                            startActivity(Intent(applicationContext, MessageActivity::class.java).also { intent ->
                                intent.putExtra("conversationId", conversationId)
                                intent.putExtra("listingId", listingId)
                            })
                        }
                    }
                }
            }
        }
    }

    // Opens the help page matching the action currently shown on the button
    private fun setWhatsThisDestination(button: MaterialButton) {
        // The button text is read at tap time, so the link follows later text changes. Text
        // matching none of the three strings, such as the empty loading state, does nothing.
        viewBinding.rpSpecificBottomSection.tvWhatIsThis.setOnClickListener {
            val page = when (button.text) {
                getString(R.string.rg_verify_income) -> WhatIsThisPageType.ConfirmIncome.value
                getString(R.string.rg_request_docs) -> WhatIsThisPageType.ContactApplicant.value
                getString(R.string.accept) -> WhatIsThisPageType.SelectTenant.value
                else -> {
                    null
                }
            }
            page?.let {
                navigate(ApplicationOverviewFragmentDirections.actionApplicationOverviewFragmentToWhatIsThisFragment(it))
            }
        }
    }
}
