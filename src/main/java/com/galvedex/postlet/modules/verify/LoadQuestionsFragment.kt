/*
 * Runs one identity-verification step inside a pager and turns the result into one of several
 * screens. Each time the page resumes it starts verification and shows a progress group. If an
 * earlier attempt stored a frozen-credit status in the settings, it first asks the user a yes/no
 * question. The observer on loadQuestionsCallback maps the response type onto the same heading,
 * body and two action buttons. It calls the parent verifyFragment to move between pages, add the
 * question pages, or hide the pager navigation and dismiss the flow.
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
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.Feature
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.NonFatalType
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ApplicationApiState
import com.galvedex.postlet.modules.application.applicationRepository
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.util.createSpannableWithOneAction
import com.galvedex.postlet.util.getHtmlString
import com.galvedex.postlet.util.Util

/**
 * Every outcome reuses the same views: tvHeading, tvBody, btnAction1 and btnAction2. Each branch
 * sets only the views it needs, so whatever an earlier branch set on the other views stays in
 * place.
 */
class LoadQuestionsFragment : VerifyBasePageFragment() {

    companion object {
        fun create() = LoadQuestionsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.apps_info_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Without LinkMovementMethod, the clickable spans built by the get...SpannableText helpers
        // would show up but would not react to taps.
        requireView().findViewById<TextView>(R.id.tvBody).movementMethod =
            LinkMovementMethod.getInstance()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null response goes to the generic error screen.
        viewModel.loadQuestionsCallback.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                // The type is uppercased before it is matched. A null responseType matches no
                // state and falls through to the else branch, which shows response.message.
                val responseType = response.responseType?.toUpperCase()
                when (responseType) {
                    ApplicationApiState.UserNotAuthenticated.value -> {
                        val userNotFound = 
                            getString(R.string.user_not_found)
                        showSnackBar(userNotFound)
                    }
                    // Navigation is hidden, so the only way forward is the button, which jumps
                    // back to the Step2Name page to re-enter details.
                    ApplicationApiState.UserNotFound.value -> {
                        requireView().findViewById<TextView>(R.id.tvHeading).text = getString(R.string.we_are_unable_to_verify_your_identity)
                        requireView().findViewById<TextView>(R.id.tvBody).text =
                            getUserNotFoundSpannableText()

                        requireView().findViewById<MaterialButton>(R.id.btnAction1).text =
                            getString(R.string.confirm_my_information_try_again)
                                .capitalize()
                        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.VISIBLE
                        requireView().findViewById<MaterialButton>(R.id.btnAction1).setOnClickListener {
                            verifyFragment.navigateViewPager(AppsVerifyViewState.Step2Name.ordinal)
                        }

                        verifyFragment.hideNavigation()

                    }
                    // Only btnAction2 is set up here. It closes the whole verification flow
                    // through dismissFragment.
                    ApplicationApiState.UserLockedOut.value -> {
                        requireView().findViewById<TextView>(R.id.tvHeading).text = getString(R.string.your_account_is_temporarily_locked)
                        requireView().findViewById<TextView>(R.id.tvBody).text =
                            getLockedOutSpannableText()

                        requireView().findViewById<MaterialButton>(R.id.btnAction2).text =
                            getString(R.string.back_to_application_summary).capitalize()
                        requireView().findViewById<MaterialButton>(R.id.btnAction2).visibility = View.VISIBLE
                        requireView().findViewById<MaterialButton>(R.id.btnAction2).setOnClickListener {
                            verifyFragment.dismissFragment()
                        }

                        verifyFragment.hideNavigation()
                    }
                    // Saves UserFrozenCreditFile as the ID-verification status. On the next
                    // onResume, startVerification reads this status and asks the unlock question
                    // before verifying again. The first also changes the settings object and the
                    // second saves that same object.
                    ApplicationApiState.FrozenCreditReport.value -> {
                        applicationRepository.getApplicationSettingsObject().also {
                            it.idVerifiedStatus = ScreeningReportStatus.UserFrozenCreditFile.value
                        }.also {
                            applicationRepository.insertOrUpdateSettings(it)
                        }
                        showFrozenCreditFileError()
                    }
                    ApplicationApiState.Success.value -> {
                        requireView().findViewById<TextView>(R.id.tvHeading).text =
                            getString(R.string.you_are_about_to_be_asked_few_questions)
                        requireView().findViewById<TextView>(R.id.tvBody).text =
                            getHtmlString(context, R.string.apps_few_questions_desc)

                        // A failed cast or an out-of-range currentPagePosition throws here. Such
                        // an exception is logged to Crashlytics as a non-fatal error, and the page
                        // then keeps showing the description text without navigation.
                        try {
                            // Question pages are added only while the pager still sits on the
                            // Step4LoadQuestions page. If the user has moved to another page, the
                            // pager is left alone.
                            if ((verifyFragment.pageList[verifyFragment.currentPagePosition] as
                                AppsVerifyViewStateModel).key == AppsVerifyViewState.Step4LoadQuestions) {
                                verifyFragment.addAdditionalPages()
                                verifyFragment.setNextButtonState(true)
                                verifyFragment.showNavigation()
                            }

                        } catch (e: Exception) {
                            FirebaseCrashlyticsTool.setInfoForNonFatalError(NonFatalType.Applications, e.message ?: "", Util.getLogTagWithMethod())
                            FirebaseCrashlyticsTool.getInstance().recordException(e)
                        }
                    }
                    ApplicationApiState.InvalidRequestParameters.value -> {
                        showError(response.message)
                    }
                    else -> {
                        showError(response.message)
                    }
                }
            } else {
                showError()
            }

            // This runs after every branch, including the null case, so the spinner started by
            // performIdVerification is always swapped back for the content.
            requireView().findViewById<Group>(R.id.groupProgress).visibility = View.GONE
            requireView().findViewById<Group>(R.id.groupContent).visibility = View.VISIBLE
        })
    }

    /**
     * Called both for a frozen-credit response and when the user answers No to the unlock
     * question. btnAction1 opens the external credit-freeze page in a custom tab, and btnAction2
     * closes the flow. Each call sends an IdVerificationFailed analytics event.
     */
    private fun showFrozenCreditFileError() {
        requireView().findViewById<TextView>(R.id.tvHeading).text =
            getString(R.string.unable_to_verify_your_identity)
        requireView().findViewById<TextView>(R.id.tvBody).text =
            getFrozenCreditSpannableText()

        requireView().findViewById<MaterialButton>(R.id.btnAction1).text =
            getString(R.string.contact_experian).capitalize()
        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.experian.com/freeze/center.html"), context)
        }

        requireView().findViewById<MaterialButton>(R.id.btnAction2).text =
            getString(R.string.back_to_application_summary)
        requireView().findViewById<MaterialButton>(R.id.btnAction2).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction2).setOnClickListener {
            verifyFragment.dismissFragment()
        }

        verifyFragment.hideNavigation()

        AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationFailed)
    }

    /**
     * A null error falls back to the something_went_wrong string. Try again returns to the
     * Step3Address page rather than retrying on this page.
     */
    private fun showError(error: String? = null) {
        val errorMessage = error ?: getString(R.string.something_went_wrong)

        requireView().findViewById<TextView>(R.id.tvHeading).text = getString(R.string.error)
        requireView().findViewById<TextView>(R.id.tvBody).text = errorMessage

        requireView().findViewById<MaterialButton>(R.id.btnAction1).text =
            getString(R.string.try_again).capitalize()
        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).setOnClickListener {
            verifyFragment.navigateViewPager(AppsVerifyViewState.Step3Address.ordinal)
        }

        verifyFragment.hideNavigation()

        AnalyticsTool.sendEvent(AnalyticsApplication.IdVerificationFailed)
    }

    /**
     * The trailing space separates the description from the link text given to the helper. If the
     * helper returns null, the plain description is shown without a clickable link.
     */
    private fun getLockedOutSpannableText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(getString(R.string.user_locked_out_desc))
        val link = getString(R.string.contact_experian)
        ssb.append(" ")
        return createSpannableWithOneAction(context, ssb, link, {
            Util.openCustomTab(Uri.parse("https://www.experian.com/connect/frequently-asked-questions#howdoesthe"), context)
        }) ?: ssb
    }

    /**
     * Unlike the other two builders, this one appends no space before the link text.
     */
    private fun getUserNotFoundSpannableText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(getString(R.string.apps_user_not_found_desc))
        val link = getString(R.string.learn_more)
        return createSpannableWithOneAction(context, ssb, link, {
            Util.openCustomTab(Uri.parse("https://help.example/hc/en-us/articles/360001470207"), context)
        }) ?: ssb
    }

    private fun getFrozenCreditSpannableText(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(getString(R.string.frozen_credit_desc))
        val link = getString(R.string.learn_more_experian)
        ssb.append(" ")
        return createSpannableWithOneAction(context, ssb, link, {
            Util.openCustomTab(Uri.parse("https://www.experian.com/freeze/center.html"), context)
        }) ?: ssb
    }

    /**
     * Verification restarts on every resume, for example when the user comes back from a custom
     * tab. The parent's question timer is stopped while this page is showing.
     */
    override fun onResume() {
        super.onResume()
        startVerification()

        verifyFragment.stopQuestionTimer()
    }

    private fun startVerification() {
        // if user previously failed id verification via indicated frozen
        // credit file, ask user if this is no longer the case and
        // then start the id verification
        if (applicationRepository.getUserIdVerificationStatus().equals(
                ScreeningReportStatus.UserFrozenCreditFile.value,
                true
            )
        ) {
            // Yes starts a fresh verification. No shows the frozen-credit screen again and leaves
            // the stored status unchanged.
            requireView().findViewById<TextView>(R.id.tvHeading).text =
                getString(R.string.have_you_contacted_experian_and_unlocked_your_credit_file)
            requireView().findViewById<TextView>(R.id.tvBody).text = 
                getString(R.string.our_indicate_frozen_credit_file_desc)

            requireView().findViewById<MaterialButton>(R.id.btnAction1).text =
                getString(R.string.yes)
            requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btnAction1).setOnClickListener {
                performIdVerification()
            }

            requireView().findViewById<MaterialButton>(R.id.btnAction2).text =
                getString(R.string.no)
            requireView().findViewById<MaterialButton>(R.id.btnAction2).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btnAction2).setOnClickListener {
                showFrozenCreditFileError()
            }

            verifyFragment.hideNavigation()
        } else {
            performIdVerification()
        }
    }

    private fun performIdVerification() {
        // Hiding both buttons keeps old click handlers from an earlier outcome out of reach while
        // the request runs. The callback observer shows the content group again.
        requireView().findViewById<Group>(R.id.groupContent).visibility = View.GONE
        requireView().findViewById<Group>(R.id.groupProgress).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnAction1).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnAction2).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tvLoadingStatus).text =
            getString(R.string.loading_questions)

        viewModel.performIdVerification()

        // Passive verification is an extra request that runs only when the PassiveAuth feature is
        // enabled. The main verification request above is always sent.
        if (AppConfigManager.hasFeature(Feature.PassiveAuth)) {
            viewModel.performPassiveIdVerification()
        }
    }
}
