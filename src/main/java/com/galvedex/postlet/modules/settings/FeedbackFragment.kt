/*
 * Screen that takes free-text feedback and sends it through SettingsViewModel together with the
 * email from the observed settings. The send button checks the input, swaps itself for a progress
 * bar and starts the request. The view model's single callback shows the result on the UI thread,
 * leaves the screen on success and brings the button back. The callback is set in onViewCreated
 * and onStart and cleared in onStop, so results only reach the screen between those calls.
 */
package com.galvedex.postlet.modules.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.BaseFragment

import kotlin.LazyThreadSafetyMode

class FeedbackFragment : BaseFragment() {
    /**
     * Set only by the settings observer; while it is null, sendFeedBack refuses to send.
     */
    private var emailAddress: String? = null
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[SettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.feedback_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
        requireView().findViewById<Button>(R.id.btnSendFeedback)!!.setOnClickListener {
            sendFeedBack()
        }
    }

    private fun setUpViewModel() {
        viewModel.settings.observe(viewLifecycleOwner) { settings ->
            setUpView(settings)
        }
        setUpApiCallbackListener()
    }

    private fun setUpApiCallbackListener() {
        // Assignment replaces any earlier listener, so setting it again in onStart does not stack
        // callbacks.
        viewModel.apiCallbackListener = {
            lifecycleActivity?.runOnUiThread {
                it?.let {
                    if (it.isSuccess) {
                        showSnackBar(getString(R.string.thank_you_for_your_feedback))
                        navigateUp()
                    } else {
                        // The server's message is shown when it has one; an empty message falls
                        // back to the generic failure text.
                        showSnackBar(if (it.errorMessage.isNotEmpty()) {
                            it.errorMessage
                        } else {
                            getString(R.string.send_feedback_failed_message)
                        })
                    }
                }
                // The view may already be gone when the result arrives
                view?.findViewById<ConstraintLayout>(R.id.progress_bar_container)?.visibility =
                    View.GONE
                view?.findViewById<Button>(R.id.btnSendFeedback)?.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpView(settings: SettingsEntity?) {
        // Null settings keep the email that was captured before.
        settings ?: return
        emailAddress = settings.email
    }

    override fun onStart() {
        super.onStart()
        // Needed because onStop clears the listener; on a return to the screen, results reach the
        // fragment again.
        setUpApiCallbackListener()
    }

    override fun onStop() {
        viewModel.apiCallbackListener = null
        super.onStop()
    }

    private fun sendFeedBack() {
        val feedback = requireView().findViewById<TextInputEditText>(R.id.feedbackContent)!!.text.toString().trim()
        // The email is checked before the feedback, so when both are empty the email message is
        // the one shown.
        if (emailAddress.isNullOrBlank()) {
            showSnackBar(getString(R.string.email_address_cannot_be_empty))
            return
        }
        if (feedback.isBlank()) {
            showSnackBar(getString(R.string.feedback_cannot_be_empty))
            return
        }
        // Hiding the button until the callback restores it blocks a second submit while the
        // request is in flight.
        requireView().findViewById<ConstraintLayout>(R.id.progress_bar_container)!!.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnSendFeedback)!!.visibility = View.GONE
        // The user name is sent as typed, while the feedback was trimmed above.
        viewModel.sendFeedBack(requireView().findViewById<TextInputEditText>(R.id.feedbackUserName)!!.text.toString(),
            emailAddress!!, feedback)
        ViewUtil.hideKeyboard(lifecycleActivity)
    }
}
