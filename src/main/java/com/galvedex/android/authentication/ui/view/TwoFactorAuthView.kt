/*
 * A two-factor authentication screen built on ConstraintLayout that switches between three states:
 * picking SMS or call and requesting a code, entering and submitting the code, and a progress
 * spinner. Buttons do nothing until initialize is called with a listener. Each user action shows
 * the spinner and reports to the listener, and the caller must then call showRequestCodeUi,
 * showSubmitCodeUi or showSubmitCodeErrorUi to leave the spinner. The delivery type chosen at send
 * time is kept in a field so that resend asks for the same type.
 */
package com.galvedex.android.authentication.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes

class TwoFactorAuthView : ConstraintLayout
{
    // Each constructor inflates the layout with this view as parent, so every findViewById call
    // below resolves against these children.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_two_factor_auth, this)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.view_two_factor_auth, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        View.inflate(context, R.layout.view_two_factor_auth, this)
    }

    // Neither callback hides the spinner, so the implementer has to switch the view to another
    // state afterwards.
    interface TwoFactorAuthViewClickListener {
        /** Notifies the listener the user has requested the code via SMS or call.  */
        fun onRequestCode(validationTypes: TwoFactorValidationTypes)

        /** Notifies the listener the user has submitted the code with the code string.  */
        fun onSubmitCode(userInputtedCode: String)
    }

    companion object {
        /**
         * Codes shorter than this are rejected locally. For example, "12" shows the error and
         * never reaches onSubmitCode.
         */
        const val AUTH_CODE_MIN_LENGTH = 3
        /**
         * In milliseconds, as postDelayed expects. The resend button stays hidden for this long
         * after each resend.
         */
        const val RESEND_TIME_OUT: Long = 10000 // 10 sec
    }

    fun initialize(twoFactorAuthViewClickListener: TwoFactorAuthViewClickListener) {

        val inflater = LayoutInflater
            .from(context)

        // This is a separate copy of the layout that is not attached to this view. Below, it is
        // used only to schedule the delayed reshow of the resend button.
        val twoFactorAuthView = inflater.inflate(
            R.layout.view_two_factor_auth,
            this, false
        )

        // by default request code
        showRequestCodeUi()
        val sendCodeButton = findViewById<MaterialButton>(R.id.send_code)

        // Handler for request code
        sendCodeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showProgressBar()
                // CALL is chosen only when the phone-call radio is checked, otherwise SMS. The
                // result is stored so that resend reuses it.
                validationType =
                    if (findViewById<MaterialRadioButton>(R.id.rb_phone_call).isChecked) TwoFactorValidationTypes.CALL else TwoFactorValidationTypes.SMS
                twoFactorAuthViewClickListener.onRequestCode(validationType)
            }
        })

        // Handler for resend code
        val resendCodeButton = findViewById<MaterialButton>(R.id.resend_code)
        resendCodeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showProgressBar()
                findViewById<MaterialButton>(R.id.resend_code).visibility = View.INVISIBLE
                // The runnable makes the resend button visible no matter which UI state is showing
                // when it runs.
                twoFactorAuthView.postDelayed(object : Runnable {
                    override fun run() {
                        findViewById<MaterialButton>(R.id.resend_code).visibility = View.VISIBLE
                    }
                }, RESEND_TIME_OUT)
                // Sends the type picked at the last send, or the SMS default if send was never
                // clicked.
                twoFactorAuthViewClickListener.onRequestCode(validationType)
            }
        })

        // Submit button for submit code
        val submitButton = findViewById<MaterialButton>(R.id.submit)
        submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                validateAuthCodeSubmitRequest(twoFactorAuthViewClickListener)
            }
        })

        // Handler for submit by clicking enter
        val authCode = findViewById<TextInputEditText>(R.id.auth_code)
        authCode.setOnKeyListener(object : OnKeyListener {
            override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
                // Only the key-down of Enter submits, so the matching key-up does not submit a
                // second time. Returning true consumes the event.
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    validateAuthCodeSubmitRequest(twoFactorAuthViewClickListener)
                    return true
                }
                return false
            }
        })
    }

    // Shared between the send and resend handlers. It stays SMS until the send button is first
    // clicked.
    private var validationType: TwoFactorValidationTypes = TwoFactorValidationTypes.SMS

    private fun validateAuthCodeSubmitRequest(twoFactorAuthViewClickListener: TwoFactorAuthViewClickListener) {
        // hide soft input if it's showing
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is dismissed before validating, so it closes whether the code is accepted
        // or rejected.
        imm.hideSoftInputFromWindow(findViewById<TextInputEditText>(R.id.auth_code).windowToken, 0)
        // An empty code or one shorter than AUTH_CODE_MIN_LENGTH gets the error and focus. In that
        // case no spinner is shown and the listener is not called.
        if (findViewById<TextInputEditText>(R.id.auth_code).text.toString().length == 0 ||
            findViewById<TextInputEditText>(R.id.auth_code).text.toString().length <
            AUTH_CODE_MIN_LENGTH
        ) {
            // Show auth code error
            findViewById<TextInputLayout>(R.id.auth_code_layout).setError(
                context.getString(R.string.invalid_verif_code)
            )
            findViewById<TextInputLayout>(R.id.auth_code_layout).requestFocus()
        } else {
            // The spinner hides the input until the caller picks the next state.
            showProgressBar()
            twoFactorAuthViewClickListener.onSubmitCode(
                findViewById<TextInputEditText>(R.id.auth_code).text.toString()
            )
        }
    }

    // This is the initial state set by initialize. Only the radio group and send button are shown.
    fun showRequestCodeUi() {
        findViewById<RadioGroup>(R.id.verify_radio_group).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.send_code).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.submit).visibility = View.GONE
        findViewById<MaterialButton>(R.id.resend_code).visibility = View.GONE
        findViewById<TextInputLayout>(R.id.auth_code_layout).visibility = View.GONE
        hideProgressBar()
    }

    // Shows the code field, submit and resend, and hides the request controls.
    fun showSubmitCodeUi() {
        findViewById<RadioGroup>(R.id.verify_radio_group).visibility = View.GONE
        findViewById<MaterialButton>(R.id.send_code).visibility = View.GONE
        findViewById<MaterialButton>(R.id.submit).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.resend_code).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.auth_code_layout).visibility = View.VISIBLE
        hideProgressBar()
    }

    // The id is a string resource. The submit state is restored first so that the field carrying
    // the error is visible.
    fun showSubmitCodeErrorUi(errorMessageId: Int) {
        showSubmitCodeUi()
        findViewById<TextInputLayout>(R.id.auth_code_layout).error = context.getString(errorMessageId)
        findViewById<TextInputLayout>(R.id.auth_code_layout).requestFocus()
    }

    // Hides every input control while a request is pending, so no second request can be started
    // from this view.
    internal fun showProgressBar() {
        findViewById<RadioGroup>(R.id.verify_radio_group).visibility = View.GONE
        findViewById<MaterialButton>(R.id.send_code).visibility = View.GONE
        findViewById<MaterialButton>(R.id.submit).visibility = View.GONE
        findViewById<MaterialButton>(R.id.resend_code).visibility = View.GONE
        findViewById<TextInputLayout>(R.id.auth_code_layout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }
}
