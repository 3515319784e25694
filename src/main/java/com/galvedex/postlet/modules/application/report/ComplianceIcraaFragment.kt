/*
 * Shows a compliance screen for one applicant report: it reads its navigation arguments, asks
 * ComplianceViewModel to verify legal compliance each time the fragment resumes, and renders the
 * Loading, Error or Content state that comes back. In the Content state the body items go to a
 * ComplianceAdapter whose actions are passed to the view model, and the positive button accepts
 * the compliance and may send an analytics event. A destination event from the view model is
 * mapped by report type to a navigation action. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentAppsComplianceIcraaBinding
import com.galvedex.postlet.modules.application.ApplicationRetrofitService
import com.galvedex.postlet.modules.application.report.compliance_adapter.ComplianceAdapter
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.util.DispatcherProviderImpl

class ComplianceIcraaFragment : BaseSecureFragment() {

    private var _binding: FragmentAppsComplianceIcraaBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView, so
     * it is read only from view-lifecycle callbacks.
     */
    private val binding: FragmentAppsComplianceIcraaBinding get() = _binding!!

    /**
     * These lateinit fields are set only when arguments are present, and onResume reads them, so
     * the fragment must be opened with arguments.
     */
    private lateinit var listingId: String
    private lateinit var applicationId: String
    private lateinit var userId: String
    private lateinit var mReportTypeType: ApplicantReportType
    /**
     * Stays -1 until arguments are read; it is used only for the Applicant navigation.
     */
    private var applicantPosition: Int = -1

    /**
     * The factory runs on the first access of viewModel, which happens in onViewCreated.
     */
    private val viewModel by viewModels<ComplianceViewModel> {
        ComplianceViewModel.create(
            ComplianceRepo(ApplicationRetrofitService.instance),
            DispatcherProviderImpl()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppsComplianceIcraaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = ComplianceIcraaFragmentArgs.fromBundle(it)
            listingId = args.listingId
            applicationId = args.applicationId
            userId = args.userId
            mReportTypeType = args.applicantReportType
            applicantPosition = args.applicantPosition
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so render
        // calls never reach a nulled binding.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.destination.observe(viewLifecycleOwner) { handleDestinationEvent(it) }
    }

    private fun handleDestinationEvent(event: SingleEvent<ApplicantReportType>) {
        // Navigation happens only when contentIfNotHandled yields a value.
        event.contentIfNotHandled?.let { reportTypeType ->
            val directions = when (reportTypeType) {
                // Background and Credit both open the report screen and differ only by the
                // ReportMode ordinal, while Applicant opens the detail screen with the position
                // and no userId.
                ApplicantReportType.Background -> ComplianceIcraaFragmentDirections
                    .actionComplianceFragmentToApplicationReportFragment(
                        ReportMode.BackgroundCheck.ordinal, listingId, applicationId, userId
                    )

                ApplicantReportType.Applicant -> ComplianceIcraaFragmentDirections
                    .actionComplianceFragmentToApplicationDetailFragment(
                        applicantPosition, listingId, applicationId
                    )

                ApplicantReportType.Credit -> ComplianceIcraaFragmentDirections
                    .actionComplianceFragmentToApplicationReportFragment(
                        ReportMode.CreditReport.ordinal, listingId, applicationId, userId
                    )
            }
            navigate(directions)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means that returning from the report or detail screen checks
        // compliance again.
        startComplianceCheck()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun renderState(state: ComplianceState) {
        when (state) {
            is ComplianceState.Loading -> showLoading()
            is ComplianceState.Error -> showError(state)
            is ComplianceState.Content -> showContent(state)
        }
    }

    private fun showLoading() {
        binding.content.visibility = View.GONE
        binding.error.root.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun showError(state: ComplianceState.Error) {
        binding.content.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.error.apply {
            root.visibility = View.VISIBLE
            tvBody.text = getString(
                when (state.error) {
                    ComplianceErrorState.ReportUnavailable -> R.string.report_unavailable
                    ComplianceErrorState.GeneralError -> R.string.something_went_wrong
                    ComplianceErrorState.NoNetwork -> R.string.network_connection_error
                }
            )

            btnRetry.text = getString(R.string.try_again)
            // Retry repeats the same check with the same arguments.
            btnRetry.setOnClickListener { startComplianceCheck() }
        }
    }

    private fun showContent(state: ComplianceState.Content) {
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.let {
            it.title = state.compliancePage.header
        }

        binding.rcvBody.apply {
            // A new adapter is built for each Content state, so the list is replaced, not merged.
            val adapter = ComplianceAdapter { viewModel.onAction(it) }
            adapter.submitList(state.compliancePage.body)
            this.adapter = adapter
        }

        state.compliancePage.callToAction.let { cta ->
            binding.bottomButtons.btnPositive.apply {
                text = cta.label
                // The button can be tapped only once all steps are completed.
                isEnabled = state.areAllStepsCompleted

                setOnClickListener {
                    // Acceptance uses the report type from the arguments, not anything from the
                    // call to action.
                    viewModel.acceptBackgroundCompliance(listingId, mReportTypeType)
                    cta.onClickAnalytics?.let { tracker ->
                        AnalyticsTool.sendEvent(
                            tracker.category.orEmpty(),
                            tracker.action.orEmpty(),
                            tracker.label
                        )
                    }
                }
            }
        }

        // Each of the three show methods leaves exactly one of content, error and progress
        // visible.
        binding.content.visibility = View.VISIBLE
        binding.error.root.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    private fun startComplianceCheck() =
        viewModel.verifyLegalCompliance(listingId, mReportTypeType, applicationId)
}
