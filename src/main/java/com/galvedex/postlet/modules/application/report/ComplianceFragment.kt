/*
 * Shows a background compliance agreement screen and moves on to the application report once the
 * agreement is settled. Every resume calls startComplianceCheck, which shows the progress group
 * and asks the view model for the compliance content for the current user and listing. The fetch
 * observer either renders that content through setView, goes straight to the report when a
 * successful response carries no content, or shows an error with a retry button. Pressing the
 * rendered action button sends an acceptance, and its observer navigates to the report on success.
 * The four id fields are filled from the navigation arguments in onViewCreated, before any request
 * reads them.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ApplicationApiState
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.BaseSecureFragment
import com.galvedex.postlet.modules.verify.VerificationConfirmationFragment
import com.galvedex.postlet.util.Util

class ComplianceFragment : BaseSecureFragment() {

    companion object {
        fun create(): ComplianceFragment {
            return ComplianceFragment()
        }
    }

    private val viewModel by viewModels<ApplicationViewModel>()

    /**
     * These start empty and keep that value if the fragment has no arguments, in which case
     * requests are still sent with empty ids.
     */
    var listingId = ""
    var applicationId = ""
    var userId = ""
    var renterEmail = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.apps_compliance_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set once on the view, so it still applies to every later text written into
        // tvBody by setView or showError.
        view.findViewById<TextView>(R.id.tvBody).movementMethod = LinkMovementMethod.getInstance()
        arguments?.let {
            listingId = ComplianceFragmentArgs.fromBundle(it).listingId
            applicationId = ComplianceFragmentArgs.fromBundle(it).applicationId
            userId = ComplianceFragmentArgs.fromBundle(it).userId
            renterEmail = ComplianceFragmentArgs.fromBundle(it).renterEmail
        }
        // A null responseType makes the uppercased value null, which matches no state and lands in
        // the else branch; a null result shows the generic error.
        viewModel.getBackgroundComplianceCallback.observe(viewLifecycleOwner) {
            it?.let { res ->
                when (res.responseType?.toUpperCase()) {
                    ApplicationApiState.UserNotAuthenticated.value -> {
                        showSnackBar(getString(R.string.user_not_found))
                    }
                    ApplicationApiState.Success.value -> {
                        // A success with no compliance content means there is nothing to agree to,
                        // so the screen skips straight to the report.
                        if (res.backgroundComplianceResponse == null) {
                            navigateToReportFragment()
                        } else {
                            setView(res.backgroundComplianceResponse)
                        }
                    }
                    else -> {
                        showError(getString(R.string.report_unavailable))
                    }
                }
            } ?: kotlin.run {
                showError()
            }
            // This runs after every outcome, including the snack bar case, so the progress group
            // never stays visible once a result arrives.
            view.findViewById<Group>(R.id.groupProgress).visibility = View.GONE
            view.findViewById<Group>(R.id.groupContent).visibility = View.VISIBLE
        }
        // Any failure of the acceptance reuses the error screen, whose retry reloads the
        // compliance content rather than resending the acceptance.
        viewModel.acceptBackgroundComplianceCallback.observe(viewLifecycleOwner) {
            it?.let { res ->
                when (res.responseType?.toUpperCase()) {
                    ApplicationApiState.UserNotAuthenticated.value -> {
                        showSnackBar(getString(R.string.user_not_found))
                    }
                    ApplicationApiState.Success.value -> {
                        navigateToReportFragment()
                    }
                    else -> {
                        showError(getString(R.string.report_unavailable))
                    }
                }
            } ?: kotlin.run {
                showError()
            }
            view.findViewById<Group>(R.id.groupProgress).visibility = View.GONE
            view.findViewById<Group>(R.id.groupContent).visibility = View.VISIBLE
        }

        (lifecycleActivity as AppCompatActivity).supportActionBar?.setTitle("")
    }

    /**
     * The report mode is passed as the enum ordinal, so the receiving screen must read it with the
     * same ReportMode order.
     */
    private fun navigateToReportFragment() {
        navigate(
            ComplianceFragmentDirections.actionComplianceFragmentToApplicationReportFragment(
                ReportMode.BackgroundCheck.ordinal, listingId, applicationId, userId
            )
        )
    }

    private fun setView(response: BackgroundComplianceResponse?) {
        response ?: return
        lifecycleActivity?.let {
            (lifecycleActivity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.compliance_check))
        }
        try {
            requireView().findViewById<TextView>(R.id.tvHeading).text = response.header
            // Example: a paragraph "A" followed by a list ["x", "y"] builds "A\n\n● x\n● y\n\n\n";
            // a body item of any other type adds only the blank-line separator.
            val text = StringBuilder()
            response.body?.forEach {
                if (it.type == "paragraph") {
                    text.append(it.text)
                }
                if (it.type == "unorderedList") {
                    it.textList?.forEach { msg ->
                        text.append("\u25CF $msg")
                        text.append("\n")
                    }
                }
                text.append("\n\n")
            }
            // The fine print goes last, and only when it has non-blank text.
            if (!response.finePrint.isNullOrBlank()) {
                text.append(response.finePrint)
                text.append("\n\n")
            }
            requireView().findViewById<TextView>(R.id.tvBody).text = text.toString()

            requireView().findViewById<MaterialButton>(R.id.btnAction1).text = response.callToActionLabel
            requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.shadowView).visibility = View.VISIBLE
            // The listener captures this response, so the acceptance and its analytics use the
            // complianceType shown; a null type is sent as an empty string.
            requireView().findViewById<MaterialButton>(R.id.btnAction1).setOnClickListener {
                viewModel.acceptBackgroundCompliance(userId, listingId, renterEmail, response.complianceType ?: "")
                AnalyticsTool.sendEvent(
                    AnalyticsApplication.BackgroundCompliance,
                    "Agreed-${response.complianceType}", "${response.callToActionLabel}"
                )
            }
            // This fires each time content is rendered, which can be once per resume.
            AnalyticsTool.sendEvent(
                AnalyticsApplication.BackgroundComplianceViewed,
                "Viewed-${response.complianceType}"
            )
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
            showError()
        }
    }

    /**
     * A null message falls back to the generic text; this leaves the progress and content groups
     * alone, because the observers that call it toggle them afterwards.
     */
    private fun showError(error: String? = null) {
        val message = error ?: getString(R.string.something_went_wrong)
        requireView().findViewById<TextView>(R.id.tvHeading).text = getString(R.string.error)
        requireView().findViewById<TextView>(R.id.tvBody).text = message
        requireView().findViewById<MaterialButton>(R.id.btnAction1).text =
            getString(R.string.try_again).capitalize()
        requireView().findViewById<View>(R.id.shadowView).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).setOnClickListener {
            startComplianceCheck()
        }
    }

    /**
     * The fetch runs on every resume, so returning to this screen always reloads the compliance
     * content.
     */
    override fun onResume() {
        super.onResume()
        startComplianceCheck()
    }

    /**
     * This hides the content and action button and shows progress; only an observer reverses it.
     * It needs the view to exist, since requireView throws otherwise.
     */
    private fun startComplianceCheck() {
        requireView().findViewById<Group>(R.id.groupContent).visibility = View.GONE
        requireView().findViewById<Group>(R.id.groupProgress).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.shadowView).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvLoadingStatus).text = getString(R.string.loading)
        viewModel.getBackgroundCompliance(userId, listingId)
    }
}
