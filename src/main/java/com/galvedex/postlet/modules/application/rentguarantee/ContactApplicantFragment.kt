/*
 * Lets the user send a resubmit notification for one application, using the application and
 * primary applicant IDs from the navigation arguments. Tapping the send button shows the progress
 * state and asks ApplicationViewModel to send the notification. The fragment then observes
 * appsResubmitNotificationCallback for the outcome. On success it stores true under
 * KEY_RESUBMIT_SUCCESS in the previous back stack entry's saved state and pops back, so that
 * screen can read the result; on failure it logs the error and shows a snackbar. The view binding
 * is valid only between onCreateView and onDestroyView.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.FragmentContactApplicantBinding
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.ui.UnderlineClickableSpan
import com.galvedex.postlet.util.Util

class ContactApplicantFragment : BaseFragment() {

    private var _binding: FragmentContactApplicantBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so view
     * code must run only while the view exists.
     */
    private val binding get() = checkNotNull(_binding)
    private val args: ContactApplicantFragmentArgs by navArgs()
    private val viewModel: ApplicationViewModel by viewModels()

    companion object {
        // The previous destination reads this key from its savedStateHandle to learn that the
        // resubmit succeeded.
        var KEY_RESUBMIT_SUCCESS = "key_resubmit_success"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactApplicantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        (lifecycleActivity as AppCompatActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        setupLearnMoreSpan()
        setupCTA()

        viewModel.appsResubmitNotificationCallback.observe(
            viewLifecycleOwner,
            Observer {
                // Null emissions are ignored, and the progress state is cleared before either
                // outcome is handled.
                it?.let {
                    progressBar(false)
                    if (it.isSuccess) {
                        // set a result in the previous back stack entry's saved state
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            KEY_RESUBMIT_SUCCESS,
                            true
                        )
                        // The result is written before popping, so it is already in the previous
                        // entry's state when that screen resumes.
                        findNavController().popBackStack()
                    } else {
                        Util.log_e(
                            Util.getLogTagWithMethod(),
                            "sendApplicationResubmitNotification failed: ${it.errorMessage}"
                        )
                        val errMessage = getString(R.string.something_went_wrong)
                        showSnackBar(errMessage)
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupLearnMoreSpan() {
        // Spans of learn more text
        val learnMore = learnMoreSpan {
        }
        // Setup texts
        binding.contactApplicant1st.apply {
            val builder: SpannableStringBuilder = SpannableStringBuilder(
                getString(R.string.rp_contact_applicant_1st)
            )
            getString(R.string.learn_more).apply {
                builder.append(this)
                // The span covers only the appended text: a 40-character lead plus a 10-character
                // label gives a span from 40 to 50.
                builder.setSpan(learnMore, builder.length - this.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod, the TextView does not pass taps to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }
    }

    private fun setupCTA() {
        // Handle CTA click event and its view state
        binding.contactApplicantSendMessage.setOnClickListener {
            progressBar(true)
            viewModel.sendApplicationResubmitNotification(args.applicationId, args.primaryApplicantId)
        }
    }

    private fun progressBar(show: Boolean) {
        binding.contactApplicantProgressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.contactApplicantSendMessage.apply {
            if (show) {
                // Disabling the button while a request is pending blocks repeat sends; the label
                // comes back once the callback arrives.
                isEnabled = false
                text = null
            } else {
                isEnabled = true
                text = getString(R.string.rp_applicant_eligible_send_message)
            }
        }
    }

    // Span of the learn more text
    private fun learnMoreSpan(callBack: () -> Unit): UnderlineClickableSpan {
        return object : UnderlineClickableSpan() {
            override fun onClick(widget: View) {
                callBack()
            }
        }.also {
            it.setColor(ContextCompat.getColor(applicationContext, R.color.newColorPrimary))
        }
    }
}
