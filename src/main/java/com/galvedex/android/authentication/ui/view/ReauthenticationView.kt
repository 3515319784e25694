/*
 * Builds a reauthentication panel that, based on the stored AuthType, shows either a Facebook
 * button, a Google button or an email-and-password form, and forwards user actions to a
 * ReauthenticationViewClickListener. Each constructor inflates the same layout into this view.
 * initialize must then be called to set the auth type, the email text and the handlers. Starting a
 * login hides all options behind the progress bar, and hideProgressBar restores the option
 * matching authType.
 */
package com.galvedex.android.authentication.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.login.widget.LoginButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.data.model.AuthType

/**
 * Reauthentication view that shows the Zillow, Google or Facebook login option
 * matching the given authentication type.
 */
class ReauthenticationView : ConstraintLayout {

    /**
     * Every callback has an empty default body, so a host overrides only the reauthentication
     * paths it handles.
     */
    interface ReauthenticationViewClickListener {
        fun onZillowReauthentication(emailAddress: String, password: String) {

        }

        fun onGoogleReauthentication() {

        }

        fun onFacebookReauthentication() {

        }

        fun onFingerPrintReauthentication() {

        }

        fun onForgotPasswordReauthentication() {

        }
    }

    /**
     * Null until initialize runs; showLoginButton treats null as the password form.
     */
    private var authType: AuthType? = null

    /**
     * Indices into the left, top, right, bottom array returned by compoundDrawables.
     */
    companion object {
        const val DRAWABLE_BOTTOM = 3
        const val DRAWABLE_LEFT = 0
        const val DRAWABLE_RIGHT = 2
        const val DRAWABLE_TOP = 1
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_reauthentication, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_reauthentication, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.view_reauthentication, this)
    }

    /**
     * This method helps in initializing reauthentication view and its various button with their respective click handlers
     */
    fun initialize(fragment: Fragment,
                   userEmail: String,
                   localAuthType: AuthType,
                   clickListener: ReauthenticationViewClickListener,
                   fingerPrintEnabled: Boolean = false) {

        // authType is stored before showLoginButton runs because that method reads the field
        // rather than a parameter.
        authType = localAuthType
        showLoginButton()

        findViewById<MaterialTextView>(R.id.reauthenticate_user_email_textview).text = userEmail

        findViewById<MaterialButton>(R.id.reauthenticate_user_zillow_login_btn).setOnClickListener {
            validatePasswordSubmitRequest(userEmail, clickListener)
        }

        // Only the key-down half of Enter submits, so one press runs the check once. Returning
        // true consumes that event, and all other keys pass through.
        findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {

                validatePasswordSubmitRequest(userEmail, clickListener)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        if (fingerPrintEnabled) {
            // A touch release counts as a fingerprint tap when the view-local x falls within the right
            // drawable's width of the field's right edge. For example, field width 1000 and drawable
            // width 48 means x of 952 or more. Other touches return false, so normal editing still
            // works.
            findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP &&
                        event.x >= (findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).width - findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                    clickListener.onFingerPrintReauthentication()
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }
        } else {
            // With fingerprint off, all compound drawables are cleared, so the password field
            // shows no icon.
            findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // Google and Facebook clicks show the progress bar first, which also hides every login
        // option. The options stay hidden until hideProgressBar is called.
        findViewById<AppCompatButton>(R.id.reauthenticate_user_continue_google_btn).setOnClickListener {
            showProgressBar()
            clickListener.onGoogleReauthentication()
        }

        // The library's LoginButton asks for email and public profile permissions and is tied to
        // the hosting fragment.
        findViewById<LoginButton>(R.id.reauthenticate_btn_social_login_facebook).setReadPermissions("email", "public_profile")
        findViewById<LoginButton>(R.id.reauthenticate_btn_social_login_facebook).setFragment(fragment)

        // A separate overlay button handles the tap. It notifies the listener first, then clicks
        // the LoginButton programmatically to start the Facebook flow.
        findViewById<AppCompatButton>(R.id.reauthenticate_user_continue_facebook_btn_overlay).setOnClickListener {
            showProgressBar()
            clickListener.onFacebookReauthentication()
            findViewById<LoginButton>(R.id.reauthenticate_btn_social_login_facebook)?.performClick()
        }

        findViewById<MaterialButton>(R.id.reauthenticate_btn_forgot_password).setOnClickListener{
            clickListener.onForgotPasswordReauthentication()
        }
    }

    /**
     * Shared by the button click and the Enter key. It hides the keyboard, then submits the typed
     * password with the email. If the field is empty, it shows an error on the field and focuses
     * it without contacting the listener.
     */
    private fun validatePasswordSubmitRequest(userEmail: String, clickListener: ReauthenticationViewClickListener) {
        //Hide keyboard on button click
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).windowToken, 0)

        //Check if password has been entered
        if (getPassword().isNotEmpty()) {
            showProgressBar()
            clickListener.onZillowReauthentication(userEmail, getPassword())
        } else {
            findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).error = context.getString(R.string.enter_valid_pwd)
            findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).requestFocus()
        }
    }


    /**
     * Show the login option matching the current authentication type.
     */
    private fun showLoginButton() {
        // Exactly one of the three option groups is visible after each branch. Any type other than
        // Facebook or Google, including null, gets the password form.
        when (authType) {
            AuthType.Facebook -> {
                findViewById<FrameLayout>(R.id.reauthenticate_user_continue_facebook_btn_layout).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.reauthenticate_user_continue_google_btn).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.reauthenticate_zillow_login).visibility = View.GONE
            }
            AuthType.Google -> {
                findViewById<FrameLayout>(R.id.reauthenticate_user_continue_facebook_btn_layout).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.reauthenticate_user_continue_google_btn).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.reauthenticate_zillow_login).visibility = View.GONE
            }
            else -> {
                findViewById<FrameLayout>(R.id.reauthenticate_user_continue_facebook_btn_layout).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.reauthenticate_user_continue_google_btn).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.reauthenticate_zillow_login).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Getter for the entered password
     * @return String, password currently in the input field
     */

    private fun getPassword(): String {
        // Reads the field on each call, so the value is whatever is typed at that moment.
        return findViewById<TextInputEditText>(R.id.reauthenticate_user_password_input).text.toString()
    }

    /**
     * Show progress bar hiding all login buttons.
     */
    private fun showProgressBar() {
        // Hides all three option groups regardless of authType; the progress bar stays visible
        // until hideProgressBar is called.
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.reauthenticate_zillow_login).visibility = View.GONE
        findViewById<FrameLayout>(R.id.reauthenticate_user_continue_facebook_btn_layout).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.reauthenticate_user_continue_google_btn).visibility = View.GONE
    }

    /**
     * Hide progress bar and show login buttons.
     */
    fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        // Restores only the option matching authType, not all three.
        showLoginButton()
    }

}
