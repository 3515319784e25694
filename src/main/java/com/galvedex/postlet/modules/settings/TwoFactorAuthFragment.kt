/*
 * Drives a two-factor enrollment screen from settings observed on a SettingsViewModel. When the
 * settings say the email is verified, the screen shows the enrollment group; otherwise it shows
 * the email verification group, and the buttons are wired to match. Sending a code passes the
 * entered phone number and the chosen delivery type to the view model, and verifying passes the
 * entered code. Results come back through the view model's apiCallbackListener, which is set in
 * onStart and cleared in onStop. The listener chooses its next step by the text of the success
 * message.
 */
package com.galvedex.postlet.modules.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.twofactorauth.TwoFactorAuthManager
import com.galvedex.postlet.twofactorauth.TwoFactorValidationTypes

import org.jetbrains.anko.sdk27.coroutines.onClick

class TwoFactorAuthFragment : BaseFragment() {

    /**
     * Resolved on first use and scoped to this fragment; the unsynchronized lazy assumes access
     * from the main thread only.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(SettingsViewModel::class.java )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_two_factor_auth, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts only once the view exists, because setUpView calls requireView on
        // each settings emission.
        setUpViewModel()
    }

    private fun setUpViewModel() {
        viewModel.settings.observe(this) { settingsEntity ->
            setUpView(settingsEntity)
        }
    }

    private fun setUpApiCallbackListener() {
        // The callback may arrive off the main thread, hence runOnUiThread. The success branch is
        // picked by matching the message against string resources, so editing those strings
        // changes the flow: a message containing code_sent_to swaps the enroll group for the
        // code-entry group.
        viewModel.apiCallbackListener = { apiState ->
            apiState?.run {
                lifecycleActivity?.runOnUiThread {
                    if (isSuccess) {
                        showSnackBar(this.successResponse)
                        if (successResponse.contains(getString(R.string.code_sent_to))) {

                            requireView().findViewById<Group>(R.id.group_2fa_enroll).visibility = View.GONE
                            requireView().findViewById<Group>(R.id.group_after_send_code).visibility = View.VISIBLE
                        } else if (successResponse == getString(R.string.verification_email_sent)) {
                            navigateUp()
                        } else if (successResponse  == getString(R.string.code_verified)) {
                            ViewUtil.hideKeyboard(lifecycleActivity)
                            navigateUp()
                        }
                    } else {
                        // An empty error message falls back to the generic failure text.
                        val error = if (errorMessage.isNotEmpty()) errorMessage else getString(R.string.something_went_wrong)
                        showSnackBar(error)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setUpApiCallbackListener()
    }

    override fun onStop() {
        // Cleared before super.onStop so no API result touches the views while the fragment is
        // stopped.
        viewModel.apiCallbackListener = null
        super.onStop()
    }

    private fun setUpView(settingsEntity: SettingsEntity?) {
        // Null settings leave the layout as inflated, with no handlers attached.
        if (settingsEntity == null) {
            return
        }
        if (settingsEntity.emailVerified == true) {
            requireView().findViewById<Group>(R.id.group_verify_email).visibility = View.GONE
            requireView().findViewById<Group>(R.id.group_2fa_enroll).visibility = View.VISIBLE

            // Each settings emission sets these click handlers again, replacing the earlier ones.
            requireView().findViewById<View>(R.id.btn_send_code).onClick { sendAuthCode() }
        } else {
            requireView().findViewById<Group>(R.id.group_verify_email).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.group_2fa_enroll).visibility = View.GONE

            requireView().findViewById<View>(R.id.btn_verify_email).onClick {
                viewModel.sendEmailVerification()
            }
        }

        requireView().findViewById<View>(R.id.submit).onClick { verifyAuthCode() }
        requireView().findViewById<View>(R.id.resend_code).onClick {
            sendAuthCode()
            // Resend stays hidden for RESEND_TIME_OUT; the delayed action uses view? because the
            // view may be gone by then.
            requireView().findViewById<Button>(R.id.resend_code).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.resend_code).postDelayed({
                view?.findViewById<Button>(R.id.resend_code)?.visibility = View.VISIBLE
            }, TwoFactorAuthManager.RESEND_TIME_OUT)
        }
    }

    private fun sendAuthCode() {
        ViewUtil.hideKeyboard(lifecycleActivity)
        val twofactorContactString = requireView().findViewById<EditText>(R.id.et_phone_number).text.toString()
        // Input under 10 characters is rejected before any request; for example, "555123" has 6
        // characters, so only the invalid-number message is shown.
        if (twofactorContactString.isEmpty() || twofactorContactString.length < 10) {
            showSnackBar(getString(R.string.invalid_phone_number))
        } else {
            // SMS is the default when neither radio is checked; the text-message check runs last,
            // so it wins if both report checked.
            var type = TwoFactorValidationTypes.SMS
            if (requireView().findViewById<AppCompatRadioButton>(R.id.rb_phone_call).isChecked) {
                type = TwoFactorValidationTypes.CALL
            }
            if (requireView().findViewById<AppCompatRadioButton>(R.id.rb_text_message).isChecked) {
                type = TwoFactorValidationTypes.SMS
            }

            viewModel.twoFactorEnableAndSendCode(type, twofactorContactString)
        }
    }

    private fun verifyAuthCode() {
        val twofactorString = requireView().findViewById<TextInputEditText>(R.id.auth_code).text.toString()
        // Codes shorter than AUTH_CODE_MIN_LENGTH are rejected locally and never reach the view
        // model.
        if (twofactorString.isEmpty() || twofactorString.length < TwoFactorAuthManager.AUTH_CODE_MIN_LENGTH) {
            showSnackBar(getString(R.string.invalid_verif_code))
        } else {
            viewModel.twoFactorVerifyCode(twofactorString)
        }
    }

}
