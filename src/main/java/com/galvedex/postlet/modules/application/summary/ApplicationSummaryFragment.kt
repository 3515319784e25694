/*
 * Shows the summary of one rental application on a listing, using the listing and application ids
 * taken from the navigation arguments. ApplicationViewModel fetches the summary, the listing and
 * the locally stored application, and LiveData observers feed each result into two applicant lists
 * and a household summary: earliest move-in date, combined income, income-to-rent ratio,
 * occupants, smokers and pets. Fetches run again on every resume, so the observers set up in
 * onViewCreated redraw the screen each time it returns. Button and row clicks either navigate
 * through generated directions or post a deep link to the host activity's view model. When the
 * InviteToMoveIn feature is on and the application is not accepted, a tooltip over the accept
 * button is shown while the view model reports it unread.
 */
package com.galvedex.postlet.modules.application.summary

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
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
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.report.ReportMode
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.base.round
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.DateTool
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.ui.ViewTooltip

/**
 * The fields below are shared state between observers and click handlers; listingEntity and
 * totalIncome arrive from separate observers and are combined by setIncomeToRentRatio, which runs
 * after each of them.
 */
class ApplicationSummaryFragment : BaseSecureFragment() {
    /**
     * Both ids stay empty strings when the fragment has no arguments, and they are passed
     * unchanged to every fetch and navigation call.
     */
    var listingId = ""
    var applicationId = ""
    var conversationId = ""
    /**
     * Set by the local application observer; the accept button reads its status to choose which
     * analytics action to send.
     */
    var applicationEntity: ApplicationEntity? = null
    /**
     * Null until the listing observer delivers a non-null listing; setIncomeToRentRatio does
     * nothing while it is null.
     */
    var listingEntity: ListingEntity? = null
    /**
     * Both adapters are created in setUpView, called from onViewCreated, which runs before
     * onResume uses detailAdapter.
     */
    private lateinit var simpleAdapter: ApplicationSummarySimpleAdapter
    private lateinit var detailAdapter: ApplicationSummaryDetailAdapter
    /**
     * The sum of applicants' monthly incomes from the latest household summary, kept as a Double
     * so the rent ratio divides without integer truncation.
     */
    var totalIncome = 0.0
    /**
     * Kept as a field so the close button, the blur tap and onStop can all close the same tooltip.
     */
    internal var inviteToMoveInTooltipView: ViewTooltip? = null
    /**
     * Scoped to this fragment, so every observer and fetch below talks to the same instance.
     */
    private val viewModel: ApplicationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args: ApplicationSummaryFragmentArgs =
                ApplicationSummaryFragmentArgs.fromBundle(it)
            listingId = args.listingId
            applicationId = args.applicationId
        }


        // The screen view carries the application id as a custom dimension; a blank id sends no
        // screen view and is recorded as a non-fatal error instead.
        if (applicationId.isNotBlank()) {
            val event = HitBuilders.ScreenViewBuilder()
                .setCustomDimension(
                    AnalyticsCustomDimensions.ApplicationId.value,
                    applicationId
                )
            AnalyticsTool.sendScreenViewWithCustomDimensions(
                AnalyticsScreen.ApplicationSummary.value,
                event
            )
        } else {
            with(FirebaseCrashlyticsTool) {
                setInfoForNonFatalError(
                    nonFatalType = NonFatalType.Applications,
                    message = "Application ID is null",
                    tag = Util.getLogTagWithMethod()
                )
                getInstance().recordException(Exception("Application ID is null"))
            }
        }

        // Registered with the fragment, not the view lifecycle, as owner; in this file the tooltip
        // value is requested only from setUpApplicationStatus, which runs from a view-lifecycle
        // observer, so the view exists when this reads it.
        viewModel.inviteToMoveInToolTipCallBack.observe(this, Observer { isReadToolTip ->
            if (!isReadToolTip && requireView().findViewById<MaterialButton>(R.id.btnAccept) != null) {
                // The blur view dims the screen behind the tooltip; both dismissal paths below
                // hide it again.
                requireView().findViewById<View>(R.id.backgroundBlur).visibility = View.VISIBLE
                // The popup content is inflated without a parent because ViewTooltip hosts it; its
                // close_button gets a listener further down.
                var customView = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.invite_to_movein_protip_poppup, null)
                // Anchored above the accept button with click-to-hide and auto-hide turned off, so
                // it stays until the close button or the blur is tapped; the colors are parsed
                // from color resources read as strings.
                inviteToMoveInTooltipView =
                    ViewTooltip.on(
                        this,
                        requireView().findViewById<MaterialButton>(R.id.btnAccept)
                    )
                        .clickToHide(false)
                        .arrowSourceMargin(0)
                        .arrowTargetMargin(0)
                        .position(ViewTooltip.Position.TOP)
                        .autoHide(
                            false,
                            0
                        )
                        .withShadow(true)
                        .customView(customView)
                        .textColor(Color.parseColor(resources.getString(R.color.text_color)))
                        .color(Color.parseColor(resources.getString(R.color.white)))
                        .arrowWidth(37)
                        .arrowHeight(40)
                        .distanceWithView(-25)
                        .margin(16, 0, 16, 0)

                // The tooltip is marked read as soon as it is shown, not when it is dismissed, so
                // it counts as seen even if the user never closes it.
                inviteToMoveInTooltipView?.show()
                // Mark tooltip as read
                viewModel.markInviteToMoveInToolTipAsRead()
                // Handle close button click
                customView.findViewById<ImageView>(R.id.close_button).setOnClickListener {
                    // Closing the tooltip and hiding the blur always happen together, here and in
                    // the blur handler, so neither is left on screen alone.
                    inviteToMoveInTooltipView?.close()
                    requireView().findViewById<View>(R.id.backgroundBlur)?.visibility = View.GONE
                }

                // Handle background click
                requireView().findViewById<View>(R.id.backgroundBlur).setOnClickListener {
                    inviteToMoveInTooltipView?.close()
                    requireView().findViewById<View>(R.id.backgroundBlur)?.visibility = View.GONE
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        val root = inflater.inflate(R.layout.apps_summary_fragment, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters must exist before the observers registered in setUpViewModel can call
        // setAdapterData, so this order is required.
        setUpView()
        setUpViewModel()
    }

    private fun showInviteToMoveInToolTip() {
        // With the feature off, no tooltip value is requested and the observer in onCreate never
        // fires.
        if (AppConfigManager.hasFeature(Feature.InviteToMoveIn)) {
            viewModel.getInviteToMoveInToolTip()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on each resume refreshes the summary after returning from the detail,
        // verify, report or compliance screens; notifyDataSetChanged redraws the rows already
        // held.
        viewModel.getApplicationSummary(listingId, applicationId)
        viewModel.getListing(listingId)
        detailAdapter.notifyDataSetChanged()
    }

    private fun setUpView() {
        // Both adapters start with empty lists and receive applicant data through setAdapterData.
        simpleAdapter = ApplicationSummarySimpleAdapter(ArrayList())
        detailAdapter =
            ApplicationSummaryDetailAdapter(
                ArrayList(),
                clickListener = { index, applicantsData, clickAction ->
                    val userId = applicantsData.userId ?: ""
                    when (clickAction) {
                        // The row index and both ids go to the detail screen; userId falls back to
                        // an empty string when the applicant has none.
                        ApplicationClickAction.ApplicationDetail -> {
                            navigate(
                                directions = ApplicationSummaryFragmentDirections.actionApplicationSummaryFragmentToApplicationDetailFragment(
                                    index,
                                    listingId,
                                    applicationId
                                )
                            )
                        }

                        ApplicationClickAction.VerificationWizard -> {
                            navigate(
                                directions = ApplicationSummaryFragmentDirections.actionApplicationSummaryFragmentToApplicationVerifyFragment(
                                    applicationId
                                )
                            )
                        }

                        // The report mode is passed as its enum ordinal, so reordering ReportMode
                        // changes the integer the report screen receives.
                        ApplicationClickAction.CreditReport -> {
                            navigate(
                                directions = ApplicationSummaryFragmentDirections.actionApplicationSummaryFragmentToApplicationReportFragment(
                                    ReportMode.CreditReport.ordinal,
                                    listingId,
                                    applicationId,
                                    userId
                                )
                            )
                        }

                        ApplicationClickAction.BackgroundCheck -> {
                            navigate(
                                directions = ApplicationSummaryFragmentDirections.actionApplicationSummaryFragmentToComplianceFragment(
                                    listingId,
                                    applicationId,
                                    userId,
                                    applicantsData.email
                                )
                            )
                        }

                        else -> {

                        }
                    }
                })

        // Runs from onViewCreated, so requireView returns the view just inflated.
        with(requireView()) {
            findViewById<RecyclerView>(R.id.rvSimpleApplicants).run {
                adapter = simpleAdapter
                // Inside run, this is the RecyclerView, so the label selects the fragment's
                // context.
                layoutManager = LinearLayoutManager(this@ApplicationSummaryFragment.context)
            }
            findViewById<RecyclerView>(R.id.rvDetailApplicants).run {
                adapter = detailAdapter
                layoutManager = LinearLayoutManager(this@ApplicationSummaryFragment.context)
            }
            findViewById<MaterialButton>(R.id.btnAccept).also {
                it.setOnClickListener {
                    // With InviteToMoveIn on, one of two analytics actions is sent based on the
                    // application status and the user goes to the invite screen; otherwise the
                    // accept event is sent and the accept screen opens.
                    navigate(directions = if(AppConfigManager.hasFeature(Feature.InviteToMoveIn)) {
                        // String?.equals with ignoreCase returns false for a null receiver, so a
                        // missing applicationEntity sends coApplicantIncomplete; a status of
                        // "COMPLETED" matches a "Completed" name.
                        if(applicationEntity?.applicationStatus.equals(ApplicationStatus.Completed.name, ignoreCase = true)){
                            AnalyticsTool.sendEvent(
                                screenName = AnalyticsApplication.InviteToMoveIn,
                                action = "coApplicantComplete"
                            )
                        } else {
                            AnalyticsTool.sendEvent(
                                screenName = AnalyticsApplication.InviteToMoveIn,
                                action = "coApplicantIncomplete"
                            )
                        }
                        ApplicationSummaryFragmentDirections.actionApplicationSummaryFragmentToInviteToMoveInFragment(
                            applicationId, listingId)
                    } else {
                        AnalyticsTool.sendEvent(
                            screenName = AnalyticsApplication.ApplicationAccept)
                        ApplicationSummaryFragmentDirections.actionApplicationSummaryFragmentToApplicationAcceptFragment(
                            applicationId, listingId)
                    })

                }
            }
            findViewById<MaterialButton>(R.id.btnPayments).also {
                it.setOnClickListener {
                    AnalyticsTool.sendEvent(
                        screenName = AnalyticsApplication.StartCollectingRent,
                        action = "applicationSummary"
                    )
                    // The payments deep link is formatted from a string resource with the listing
                    // id and content type, then posted to MainActivity's view model, which
                    // requires the host activity to be MainActivity.
                    val deepLink = getString(
                        R.string.deeplink_payments,
                        listingId,
                        PDPContentType.PAYMENTS.value
                    ).toUri()
                    (activity as MainActivity).viewModel.deepLinkCallback.postValue(deepLink)
                }
            }
            findViewById<MaterialButton>(R.id.btnLease).also {
                it.setOnClickListener {
                    AnalyticsTool.sendEvent(
                        screenName = AnalyticsApplication.StartLease,
                        action = "applicationSummary"
                    )
                    // Same path as payments, with an empty string as the third format argument of
                    // the leases link.
                    val deepLink = getString(
                        R.string.deeplink_leases,
                        listingId,
                        PDPContentType.LEASES.value,
                        ""
                    ).toUri()
                    (activity as MainActivity).viewModel.deepLinkCallback.postValue(deepLink)
                }
            }
        }
    }

    private fun setAdapterData(responseData: ApplicationSummaryResponseData) {
        // An empty applicant list only logs and returns, so the lists and household summary keep
        // whatever they showed before.
        val applicantList = responseData.applicantsData as List<ApplicantsData>
        if (applicantList.isEmpty()) {
            Util.log_e(Util.getLogTagWithMethod(), "applicant data is empty")
            return
        } else {
            simpleAdapter.setData(applicantList)
            detailAdapter.setData(applicantList)
            setUpHouseholdSummary(applicantList)
        }
    }

    private fun setUpHouseholdSummary(applicantList: List<ApplicantsData>) {
        // Occupants takes the largest value any applicant reported, not the sum, while income is
        // summed; applicants reporting 3 and 2 occupants with incomes 2000 and 1500 show 3 people
        // and 3500.
        var occupants = 0
        var income = 0
        var smokers = 0
        // Long.MAX_VALUE marks that no move-in date was found; any parsed date is smaller and
        // replaces it.
        var moveInDate = Long.MAX_VALUE
        applicantList.forEach { applicantData ->
            if (applicantData.occupants > occupants) {
                occupants = applicantData.occupants
            }
            income += applicantData.monthlyIncome

            // Blank dates are skipped and the earliest parsed timestamp wins across applicants.
            applicantData.questionMap?.moveInDate?.also { moveInDateString ->
                if (moveInDateString.isNotBlank()) {
                    val dateInMillis =
                        DateTool.getTimeStampFromDateString(dateString = applicantData.questionMap?.moveInDate)
                    if (dateInMillis < moveInDate) {
                        moveInDate = dateInMillis
                    }
                }
            }
            // A null smoker answer becomes empty; only a case-insensitive "yes" counts, so "Yes"
            // and "YES" both add one.
            val smoker = applicantData.questionMap?.smoker ?: ""
            if (smoker.equals("yes", true)) {
                smokers++
            }
        }
        // The sentinel still in place means no applicant gave a date, so N/A is shown.
        if (moveInDate == Long.MAX_VALUE) {
            requireView().findViewById<TextView>(R.id.tvMoveInDate).text = getString(R.string.na)
        } else {
            requireView().findViewById<TextView>(R.id.tvMoveInDate).text =
                DateTool.getFormattedDateTime(
                    time = moveInDate,
                    pattern = "MMM dd, yyyy"
                )
        }
        // Zero income, including every applicant reporting zero, shows the not-applicable text
        // instead of a price.
        requireView().findViewById<TextView>(R.id.tvTotalIncome).text = if (income == 0) {
            getString(R.string.not_applicable)
        } else {
            "${Util.get_price(income.toString())}/mo"
        }
        // The ratio is recomputed here because the listing may have arrived before the applicants.
        totalIncome = income.toDouble()
        setIncomeToRentRatio()
        // Exactly one occupant uses the singular label, zero shows N/A and any other count uses
        // the plural label.
        requireView().findViewById<TextView>(R.id.tvOccupants).text = when (occupants) {
            1 -> "$occupants ${getString(R.string.person)}"
            0 -> getString(
                R.string.na
            )

            else -> "$occupants ${getString(R.string.people)}"
        }
        requireView().findViewById<TextView>(R.id.tvSmokers).text =
            if (smokers == 0) getString(R.string.none) else smokers.toString()
        // Each pet category keeps the largest count any single applicant reported, like occupants:
        // one applicant with 1 cat and another with 2 cats show 2 cats.
        var smallDogPets = 0
        var mediumDogPets = 0
        var largeDogPets = 0
        var catPets = 0
        var otherPets = 0
        var petDescription = ""
        if (applicantList.isNotEmpty()) {
            val description = StringBuilder()
            applicantList.forEachIndexed { position, data ->

                data.questionMap?.pets?.also {
                    // The pets answer is a JSON string parsed into PetsResponse; a null result
                    // skips that applicant's counts and description.
                    val petData = Gson().fromJson(data.questionMap?.pets, PetsResponse::class.java)
                    if (petData != null) {
                        // Missing counts in the parsed answer are treated as zero, so they never
                        // raise a category maximum.
                        val small = petData.smallDogs?.toInt() ?: 0
                        val medium = petData.mediumDogs?.toInt() ?: 0
                        val large = petData.largeDogs?.toInt() ?: 0
                        val cats = petData.cats?.toInt() ?: 0
                        val pets = petData.other?.toInt() ?: 0

                        if (small > smallDogPets) {
                            smallDogPets = small
                        }
                        if (medium > mediumDogPets) {
                            mediumDogPets = medium
                        }
                        if (large > largeDogPets) {
                            largeDogPets = large
                        }
                        if (cats > catPets) {
                            catPets = cats
                        }
                        if (pets > otherPets) {
                            otherPets = pets
                        }
                        // Non-blank pet descriptions from each applicant are collected in list
                        // order, joined by newlines.
                        petDescription = data.questionMap?.petsDescription ?: ""
                        if (petDescription.isNotBlank()) {
                            if (description.isNotEmpty()) {
                                description.append("\n")
                            }
                            description.append(petDescription)
                        }
                    }
                }
            }
            // Any exception while building the pet text is recorded as a non-fatal error, and the
            // pets field keeps its previous text.
            try {
                val petsList = ArrayList<String>()
                // Each category with a positive count adds one plural string; the count both picks
                // the plural form and fills the format argument.
                if (smallDogPets > 0) {
                    petsList.add(
                        resources.getQuantityString(
                            R.plurals.small_dog_quantity,
                            smallDogPets,
                            smallDogPets
                        )
                    )
                }
                if (mediumDogPets > 0) {
                    petsList.add(
                        resources.getQuantityString(
                            R.plurals.medium_dog_quantity,
                            mediumDogPets,
                            mediumDogPets
                        )
                    )
                }
                if (largeDogPets > 0) {
                    petsList.add(
                        resources.getQuantityString(
                            R.plurals.large_dog_quantity,
                            largeDogPets,
                            largeDogPets
                        )
                    )
                }
                if (catPets > 0) {
                    petsList.add(
                        resources.getQuantityString(
                            R.plurals.cat_quantity,
                            catPets,
                            catPets
                        )
                    )
                }
                if (otherPets > 0) {
                    petsList.add(
                        resources.getQuantityString(
                            R.plurals.others_quantity,
                            otherPets,
                            otherPets
                        )
                    )
                }

                // Entries are joined with ", " and no trailing separator, so three entries a, b
                // and c give "a, b, c"; an empty list shows None.
                if (petsList.isNotEmpty()) {
                    val pets = StringBuilder()
                    petsList.forEachIndexed { index, pet ->
                        pets.append(pet)
                        if (index != petsList.size - 1) {
                            pets.append(", ")
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tvPets).text = pets
                } else {
                    requireView().findViewById<TextView>(R.id.tvPets).text = getString(R.string.none)
                }

            } catch (e: Exception) {
                with(FirebaseCrashlyticsTool) {
                    setInfoForNonFatalError(
                        nonFatalType = NonFatalType.Applications,
                        message = e.message ?: "",
                        tag = Util.getLogTagWithMethod()
                    )
                    getInstance().recordException(e)
                }
            }


            // Pet notes are shown wrapped in double quotes, and the notes view is hidden when no
            // applicant gave a description.
            if (description.isNotBlank()) {
                requireView().findViewById<TextView>(R.id.tvPetNotes).text = "\"$description\""
                requireView().findViewById<TextView>(R.id.tvPetNotes).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvPetNotes).visibility = View.GONE
            }
        }
    }

    /**
     * The ratio is total income divided by monthly rent, rounded to one decimal place with an "x"
     * suffix: income 3500 over rent 1000 gives 3.5x. Rent of zero or less shows unknown, and a
     * listing that arrives before any applicants is divided using totalIncome 0.
     */
    private fun setIncomeToRentRatio() {
        listingEntity?.also { listing ->
            val rent = listing.monthlyRent
            if (rent > 0) {
                val incomeToRent = "${round((totalIncome / rent), 1)}x"
                requireView().findViewById<TextView>(R.id.tvIncomeToRent).text = incomeToRent
            } else {
                requireView().findViewById<TextView>(R.id.tvIncomeToRent).text =
                    getString(R.string.unknown)
            }
        }

    }

    private fun setUpViewModel() {
        // Success enables the accept button and labels it by feature flag; failure shows the error
        // message, or a generic one when it is empty.
        viewModel.applicationSummaryCallback.observe(
            viewLifecycleOwner,
            Observer { apiState ->
                if (apiState != null) {
                    if (apiState.isSuccess) {
                        requireView().findViewById<MaterialButton>(R.id.btnAccept).isEnabled = true
                        if(AppConfigManager.hasFeature(Feature.InviteToMoveIn)){
                            requireView().findViewById<MaterialButton>(R.id.btnAccept).text = getString(R.string.invite_to_movein)
                        } else {
                            requireView().findViewById<MaterialButton>(R.id.btnAccept).text = getString(R.string.accept)
                        }
                    } else {
                        val message =
                            if (apiState.errorMessage.isNotEmpty()) apiState.errorMessage else getString(
                                R.string.something_went_wrong
                            )
                        showSnackBar(message)
                    }
                }
                // Outside the null check, so the shimmer stops and the content appears on every
                // emission, including null and failed states.
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility =
                    View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer)
                    .stopShimmer()
                requireView().findViewById<NestedScrollView>(R.id.apps_summary_container).visibility =
                    View.VISIBLE
            })

        viewModel.applicantsData.observe(viewLifecycleOwner, Observer { responseData ->
            setAdapterData(responseData)
        })

        // A null listing is ignored, so the previous listing and ratio stay on screen.
        viewModel.listingData.observe(viewLifecycleOwner, Observer { listingEntity ->
            if (listingEntity != null) {
                this.listingEntity = listingEntity
                setIncomeToRentRatio()
            }
        })
        // A null LiveData from the view model leaves nothing observed, so the status is never set;
        // each emission stores the entity and restyles the status.
        viewModel.getApplicationSummaryLocalData(applicationId)?.observe(
            viewLifecycleOwner,
            Observer { data ->
                applicationEntity = data
                setUpApplicationStatus(data)
            })
    }

    override fun onStop() {
        super.onStop()
        // The tooltip is closed whenever the fragment stops; since it was marked read when shown,
        // the view model decides whether it appears again.
        inviteToMoveInTooltipView?.close()
    }

    /**
     * A null entity or a detached fragment changes nothing; each emission sets the status text and
     * requests the tooltip unless the application is accepted.
     */
    private fun setUpApplicationStatus(applicationEntity: ApplicationEntity?) {
        applicationEntity?.let {
            if (context != null) {
                requireView().findViewById<TextView>(R.id.tvApplicationStatus).text =
                    applicationEntity.getApplicationStatus(requireContext())
                if(applicationEntity.applicationStatus!=ApplicationStatus.Accepted.value) {
                    showInviteToMoveInToolTip()
                }
                // Accepted hides the accept button and its shadow, shows the upsell section and
                // changes the next-steps text; Completed only turns the status text blue. Other
                // statuses change no colors here, so colors set by an earlier emission stay.
                if (applicationEntity.applicationStatus == ApplicationStatus.Accepted.value) {
                    requireView().findViewById<TextView>(R.id.tvApplicationStatus)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.invited_to_move_in_status_color
                            )
                        )
                    requireView().findViewById<TextView>(R.id.tvApplicationStatus)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.invited_to_move_in_status_bg
                            )
                        )
                    requireView().findViewById<View>(R.id.shadow_view).visibility = View.GONE
                    requireView().findViewById<MaterialButton>(R.id.btnAccept).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.upsell_container).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvNextSteps).text =
                        getString(R.string.what_you_can_do_next)
                } else if (applicationEntity.applicationStatus == ApplicationStatus.Completed.value) {
                    requireView().findViewById<TextView>(R.id.tvApplicationStatus)
                        .setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blue500
                            )
                        )
                }
            }
        }
    }
}
