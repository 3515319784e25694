/*
 * Shows the outcome of submitting identity-check answers and offers the next action. Each time the
 * page resumes it hides the content, shows a progress group and asks the shared view model to
 * submit the answers. The view model reports back through the submitAnswersCallback LiveData,
 * which this page creates in onViewCreated and clears in onDestroyView. The observer maps the
 * response type to a locked-out, incorrect-answers, success, snackbar or error screen, then swaps
 * the progress group for the content. Buttons and navigation calls go through the host
 * verifyFragment, which the base class sets.
 */
package com.galvedex.postlet.modules.verify

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ApplicationApiState
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.createSpannableWithOneAction

class VerificationConfirmationFragment : VerifyBasePageFragment() {

    companion object {
        fun create(): VerificationConfirmationFragment {
            return VerificationConfirmationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.apps_info_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets taps reach the clickable span that the locked-out text puts in the body.
        requireView().findViewById<TextView>(R.id.tvBody).setMovementMethod(LinkMovementMethod.getInstance())
        // A fresh LiveData holds no value, so a result delivered to an earlier view is not
        // replayed to this observer; it must exist before onResume triggers the submission.
        viewModel.submitAnswersCallback = MutableLiveData()
        viewModel.submitAnswersCallback?.observe(viewLifecycleOwner) { applicationResponse ->
            if (applicationResponse == null || lifecycleActivity == null || lifecycleActivity?.isDestroyed == true || !isVisible) {
                showError()
            } else {
                // responseType is upper-cased before it is compared with the state values.
                when (applicationResponse.responseType?.toUpperCase()) {
                    // The UserNotFound value shows the locked-out screen, whose single button
                    // closes the whole verify flow.
                    ApplicationApiState.UserNotFound.value -> {
                        // user locked out!
                        requireView().findViewById<TextView>(R.id.tvHeading).text =
                            getString(R.string.your_account_is_temporarily_locked)
                        requireView().findViewById<TextView>(R.id.tvBody).text = getLockedOutSpannableText()
                        requireView().findViewById<MaterialButton>(R.id.btnAction2)
                            .setText(getString(R.string.back_to_application_summary).capitalize())
                        requireView().findViewById<MaterialButton>(R.id.btnAction2)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<MaterialButton>(R.id.btnAction2)
                            .setOnClickListener {
                                verifyFragment.dismissFragment()
                            }
                        verifyFragment.hideNavigation()
                    }
                    ApplicationApiState.UserNotAuthenticated.value -> {
                        // User not found
                        showSnackBar(getString(R.string.user_not_found))
                    }
                    ApplicationApiState.IncorrectAnswers.value -> {
                        // incorrectAnswers
                        requireView().findViewById<TextView>(R.id.tvHeading).text =
                            getString(R.string.identity_not_verified)
                        // remainingAttempts from the response fills the description's format
                        // argument.
                        requireView().findViewById<TextView>(R.id.tvBody).text = getString(
                            R.string.identity_not_verified_desc,
                            applicationResponse.remainingAttempts
                        )
                        requireView().findViewById<MaterialButton>(R.id.btnAction1)
                            .setText(getString(R.string.try_again).capitalize())
                        requireView().findViewById<MaterialButton>(R.id.btnAction1)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<MaterialButton>(R.id.btnAction1)
                            .setOnClickListener {
                                verifyFragment.showNavigation()
                                verifyFragment.navigateViewPager(AppsVerifyViewState.Step4LoadQuestions.ordinal)
                            }
                        verifyFragment.hideNavigation()
                    }
                    ApplicationApiState.Success.value -> {
                        // success
                        verifyFragment.setNextButtonState(true)
                        requireView().findViewById<TextView>(R.id.tvHeading).text =
                            getString(R.string.identity_verified)
                        requireView().findViewById<TextView>(R.id.tvBody).text =
                            getString(R.string.apps_verify_confirmation)
                        verifyFragment.stopQuestionTimer()
                    }
                    else -> {
                        // Any other type shows the server message, or the generic text when that
                        // message is null.
                        showError(applicationResponse.message)
                    }
                }
            }
            // Runs after every branch, including errors, reversing what startVerification hid and
            // showed.
            requireView().findViewById<Group>(R.id.groupProgress).visibility = View.GONE
            requireView().findViewById<Group>(R.id.groupContent).visibility = View.VISIBLE
        }
    }

    /**
     * Used for both missing responses and unknown response types. The retry button goes back to
     * the question-loading page without calling showNavigation, and a failure analytics event is
     * sent on each call.
     */
    private fun showError(error: String? = null) {
        val message = error ?: getString(R.string.something_went_wrong)
        requireView().findViewById<TextView>(R.id.tvHeading).text = getString(R.string.error)
        requireView().findViewById<TextView>(R.id.tvBody).text = message
        requireView().findViewById<MaterialButton>(R.id.btnAction1)
            .setText(getString(R.string.try_again).capitalize())
        requireView().findViewById<MaterialButton>(R.id.btnAction1)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<MaterialButton>(R.id.btnAction1)
            .setOnClickListener {
                verifyFragment.navigateViewPager(AppsVerifyViewState.Step4LoadQuestions.ordinal)
            }
        AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationFailed)
        verifyFragment.hideNavigation()
    }

    /**
     * Appends the description, a space and a contact action label. The helper's result is
     * returned; it is built from this builder and the label, with a handler that opens a fixed web
     * address in a custom tab. The plain builder is the fallback when the helper returns null.
     */
    private fun getLockedOutSpannableText(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.user_locked_out_desc))
        val action = getString(R.string.contact_experian)
        spannableStringBuilder.append(" ")
        val spannableStringBuilder2 =
            createSpannableWithOneAction(context, spannableStringBuilder, action, {
                Util.openCustomTab(
                    Uri.parse("https://www.experian.com/connect/frequently-asked-questions#howdoesthe"),
                    context
                )
            })
        return spannableStringBuilder2 ?: spannableStringBuilder
    }

    /**
     * Every resume starts a new submission, so coming back to this page resubmits the answers.
     */
    override fun onResume() {
        super.onResume()
        startVerification()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view is destroyed, so the view model keeps no reference to this page's
        // LiveData afterwards.
        viewModel.submitAnswersCallback = null
    }

    /**
     * Both action buttons are hidden here so that only the branch that handles the response shows
     * one.
     */
    private fun startVerification() {
        requireView().findViewById<Group>(R.id.groupContent).visibility = View.GONE
        requireView().findViewById<Group>(R.id.groupProgress).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnAction2).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvLoadingStatus).text = getString(R.string.verifying)
        viewModel.submitVerificationAnswers()
    }
}
