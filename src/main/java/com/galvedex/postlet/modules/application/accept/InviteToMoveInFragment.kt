/*
 * Shows a screen where the signed-in user edits and sends a move-in invitation for one
 * application, then swaps to a confirmation view with lease and payments shortcuts. onViewCreated
 * reads the application and listing ids from the arguments and observes the locally stored
 * application. Each application emission requests the listing, and the listing observer fills the
 * form through setUpView, at most once per view. Sending calls viewModel.inviteToMoveIn, and
 * inviteToMoveInCallback reports the JSON result, which either shows the confirmation or a
 * snackbar and then restores the send button.
 */
package com.galvedex.postlet.modules.application.accept

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.AppsInviteToMoveinFragmentBinding
import com.galvedex.postlet.modules.application.ApplicantEntity
import com.galvedex.postlet.modules.application.ApplicationEntity
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.ApplicationUtil
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.application.applicantTable
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.util.Util
import org.jetbrains.anko.sdk27.coroutines.textChangedListener

class InviteToMoveInFragment : BaseSecureFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so viewBinding throws if read
     * outside that window.
     */
    private var bindingWrapper: AppsInviteToMoveinFragmentBinding? = null
    /**
     * Gates the applicant list in setUpView, which is filled only when this is true and there is
     * more than one applicant.
     */
    private var shouldDisplayCoapplicantStatus = false
    /**
     * Counts as reached at exactly 500 characters, not only above it, so a 500-character message
     * already disables sending.
     */
    val MAX_CHARS_LIMIT = 500

    private val viewBinding: AppsInviteToMoveinFragmentBinding get() = bindingWrapper!!

    /**
     * Stays empty unless arguments supply it, and an empty id skips all data loading below.
     */
    private var applicationId = ""
    private var listingId = ""
    /**
     * Cached so the listing observer can pair the newest application with the listing it receives.
     */
    private var latestApplication: ApplicationEntity? = null
    /**
     * Set only once setUpView gets past its null and visibility checks, so a skipped call can be
     * retried by a later listing emission; reset in onDestroyView so a recreated view is filled
     * again.
     */
    private var isViewSetUp = false

    private val viewModel: ApplicationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingWrapper = AppsInviteToMoveinFragmentBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the views of the destroyed view hierarchy, because the fragment instance can
        // outlive them.
        bindingWrapper = null
        isViewSetUp = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (lifecycleActivity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        arguments?.let {
            // Both ids are read with ApplicationAcceptFragmentArgs, so this screen shares that
            // argument shape.
            applicationId = ApplicationAcceptFragmentArgs.fromBundle(it).applicationId
            listingId = ApplicationAcceptFragmentArgs.fromBundle(it).listingId
        }

        if (applicationId.isNotEmpty()) {
            // A null result means nothing is observed, the listing is never requested and the form
            // keeps its layout defaults.
            viewModel.getApplicationSummaryLocalData(applicationId)?.observe(viewLifecycleOwner, { application ->
                latestApplication = application
                // Each application update requests the listing again, and the listingData observer
                // does the actual setup.
                viewModel.getListing(listingId)
            })

            viewModel.listingData.observe(viewLifecycleOwner, { listing ->
                if (!isViewSetUp) {
                    // latestApplication can still be null here if listingData re-emits a value
                    // held by the view model before the application arrives; setUpView then
                    // returns without setting the flag.
                    setUpView(latestApplication, listing)
                }
            })
        } else {
            Util.log_e(Util.getLogTagWithMethod(), "application id is null")
        }

        // Registered whether or not an id was found, so a result can still reach the screen.
        viewModel.inviteToMoveInCallback.observe(viewLifecycleOwner, { asyncCallback ->
            val fallbackErrorMessage = getString(R.string.something_went_wrong)

            if (asyncCallback.successResponse.isNotBlank()) {
                // Parses the raw body with Gson, and the status is compared ignoring case, so
                // "SUCCESS" also counts as success.
                val model = Gson().fromJson(asyncCallback.successResponse, InviteToMoveInResponse::class.java)
                if (model.status.equals("success", true)) {
                    showConfirmation()
                } else {
                    showSnackBar(
                        fallbackErrorMessage,
                        viewBinding.bottomActionsLayout.secondaryPrimaryContainer
                    )
                }
            } else {
                showSnackBar(
                    fallbackErrorMessage,
                    viewBinding.bottomActionsLayout.secondaryPrimaryContainer
                )
            }

            // Runs after every outcome, including success, where the button container has already
            // been hidden by showConfirmation.
            hideProgress()
        })

        with(viewBinding) {
            with(bottomActionsLayout) {
                // hideProgress later relabels this button with R.string.send rather than this
                // text.
                btnPositive.text =  getString(R.string.send_invitation)
                btnPositive.setOnClickListener {
                    showProgress()

                    // The message is trimmed before sending, so leading and trailing whitespace is
                    // not sent.
                    viewModel.inviteToMoveIn(acceptMessage.text.toString().trim(), applicationId)
                    AnalyticsTool.sendEvent(AnalyticsApplication.SendInviteToMoveIn)
                }

                btnNegative.text = getString(R.string.cancel)
                btnNegative.setOnClickListener {
                    navigateUp()
                }
            }

            with(leasePaymentsUpsellLayout) {
                btnPayments.setOnClickListener {
                    AnalyticsTool.sendEvent(AnalyticsApplication.StartCollectingRent, null, "postInvite")
                    // Navigation goes through the activity's deepLinkCallback with postValue, and
                    // the cast requires the host to be MainActivity.
                    val deeplinkUrl = Uri.parse(
                        getString(
                            R.string.deeplink_payments,
                            listingId,
                            PDPContentType.PAYMENTS.value
                        )
                    )
                    (lifecycleActivity as MainActivity).viewModel.deepLinkCallback.postValue(deeplinkUrl)
                }

                btnLease.setOnClickListener {
                    AnalyticsTool.sendEvent(AnalyticsApplication.StartLease, null, "postInvite")
                    // The leases link format takes a third argument, which is passed here as an
                    // empty string.
                    val deeplinkUrl = Uri.parse(
                        getString(
                            R.string.deeplink_leases,
                            listingId,
                            PDPContentType.LEASES.value,
                            ""
                        )
                    )
                    (lifecycleActivity as MainActivity).viewModel.deepLinkCallback.postValue(deeplinkUrl)
                }
            }
        }

        // Logged on every view creation, including recreations.
        AnalyticsTool.sendScreen(AnalyticsScreen.ApplicationEmailScreen.value)
    }

    private fun showConfirmation() {
        // The result can arrive after the fragment is hidden or detached, and touching the views
        // then is skipped.
        if (!isVisible || !isAdded || lifecycleActivity == null) {
            return
        }

        AnalyticsTool.sendScreen(AnalyticsScreen.ApplicationConfirmationScreen.value)

        with(viewBinding) {
            acceptConfirmationContainer.isVisible = true
            acceptContainer.isVisible = false

            // Hides both send and cancel, so the confirmation view offers only the upsell actions.
            bottomActionsLayout.secondaryPrimaryContainer.isVisible = false
        }
    }

    private fun showProgress() {
        // Does nothing when the fragment is not attached or not visible, leaving the button as it
        // is.
        if (!isAdded || !isVisible) {
            return
        }

        with(viewBinding.bottomActionsLayout) {
            progressBar.visibility = View.VISIBLE
            with(btnPositive) {
                isEnabled = false
                text = getString(R.string.sending)
            }
        }
    }

    private fun hideProgress() {
        if (!isAdded || !isVisible) {
            return
        }

        with(viewBinding.bottomActionsLayout) {
            progressBar.visibility = View.GONE
            with(btnPositive) {
                isEnabled = true
                text = getString(R.string.send)
            }
        }
    }

    private fun setUpView(application: ApplicationEntity?, listing: ListingEntity?) {
        if (application == null) {
            return
        }

        // Returns before isViewSetUp is set, so a later listing emission can retry once the
        // fragment is visible.
        if (!isVisible) {
            return
        }
        isViewSetUp = true

        // With three applicants named first "Ann", this becomes "Ann" followed by the
        // and_coapplicants text; with one applicant it is just "Ann".
        var firstName = if (application.totalNumberOfApplicants > 1) {
            "${application.primaryApplicantFirstName} ${getString(R.string.and_coapplicants)}"
        } else {
            application.primaryApplicantFirstName
        }

        val settings = AppConfigManager.getSettings()
        val managerFirstName = settings?.firstName ?:""
        val managerLastName = settings?.lastName ?:""
        // When both parts are empty this is a single space, which isBlank treats as empty below.
        var managerName = "$managerFirstName $managerLastName"
        // Fall back to the listing contact name when the signed-in user owns the listing but has no name set
        if (managerName.isBlank() && settings?.email.equals(listing?.email, true)) {
            managerName = listing?.contactName ?: ""
        }

        with(viewBinding) {
            // The applicant count both picks the plural form and fills the number placed inside
            // it.
            acceptMessage.setText(
                getString(
                    R.string.invite_to_move_in_accept_body,
                    firstName,
                    resources.getQuantityString(R.plurals.application, application.totalNumberOfApplicants, application.totalNumberOfApplicants),
                    resources.getQuantityString(R.plurals.tenant, application.totalNumberOfApplicants, application.totalNumberOfApplicants),
                    listing?.addressWithUnit(),
                    managerName
                )
            )

            tvDescription1.setText(
                HtmlCompat.fromHtml(
                    getString(
                        R.string.invite_to_move_in_desc1,
                        firstName,
                        listing?.addressWithUnit()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )

            // With rent guarantee enabled only the lease upsell is shown
            if (ApplicationUtil.isRentGuaranteeEnabled(listing)) {
                // Hides every payments view and keeps only the lease prompt with its own message
                // and button text.
                with(leasePaymentsUpsellLayout) {
                    ivPayments.isVisible = false
                    tvCollectPayments.isVisible = false
                    tvPaymentsMessage.isVisible = false
                    btnPayments.isVisible = false
                    tvUploadLeaseMessage.text = getString(
                        R.string.rp_upsell_lease_message
                    )
                    btnLease.text = getString(
                        R.string.rp_upsell_lease_button_text
                    )
                }
            }

            val applicants = applicantTable.getApplicants(listingId, applicationId)
            // An empty applicant list also has no Completed entry, so it lands in the blocked
            // branch as well.
            if (applicants.filter {
                    it.status.equals(ApplicationStatus.Completed.name, true)
                }.isEmpty()) {
                // Sending stays disabled for this view because no text listener is attached in
                // this branch.
                bottomActionsLayout.btnPositive.isEnabled = false
                acceptMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray400))
                acceptMessage.isEnabled = false
                tvTitle.isVisible = true
                tvTitle.text = getString(R.string.wait_we_are_missing_application)
                tvDescription1.text = getString(R.string.missing_application_desc)
                tvDescription2.isVisible = false
                AnalyticsTool.sendEvent(AnalyticsApplication.ContinueInviteToMoveIn, null, "coApplicantIncomplete")
            } else {
                bottomActionsLayout.btnPositive.isEnabled = true
                acceptMessage.textChangedListener {
                    afterTextChanged {
                        // A null editable counts as length 0.
                        val isCharLimitReached = (it?.length ?: 0 ) >= MAX_CHARS_LIMIT
                        if (isCharLimitReached) {
                            acceptMessageLabel.error = getString(R.string.maximum_chars_reached)
                            acceptMessageLabel.isErrorEnabled = true
                            bottomActionsLayout.btnPositive.isEnabled = false
                        } else {
                            acceptMessageLabel.isErrorEnabled = false
                            bottomActionsLayout.btnPositive.isEnabled = true
                        }
                        // Overrides the enabled state set above, so sending needs both trimmed
                        // text and room under the limit; three spaces, for example, keep it
                        // disabled.
                        bottomActionsLayout.btnPositive.isEnabled = it.toString().trim().isNotEmpty() && !isCharLimitReached
                    }
                }
                AnalyticsTool.sendEvent(AnalyticsApplication.ContinueInviteToMoveIn, null, "coApplicantComplete")
            }

            // A size above one already implies a non-empty list.
            if(applicants.isNotEmpty() && applicants.size > 1 && shouldDisplayCoapplicantStatus) {
                recyclerViewApplicants.layoutManager = LinearLayoutManager(requireContext())
                // Hands the adapter the same list returned by the applicant table, cast to
                // MutableList.
                recyclerViewApplicants.adapter = ApplicantsAdapter(applicants as MutableList<ApplicantEntity>)
            }
        }
    }
}
