/*
 * Runs a sign-in screen that takes an email and password, Facebook or Google sign-in, and
 * credentials read and saved through a SmartLockManager. Dependencies are injected in onCreate
 * before observers attach to the LoginViewModel, whose LiveData drives on-screen messages, the
 * progress state and the final hand-off to the host through OnLoginListener. Button clicks start
 * logins on the view model, and results of started activities return through onActivityResult,
 * which routes them by request code. After a login of the auth type checked in the loginResult
 * observer, the screen may switch to a fingerprint prompt and hold the LoginResult until the user
 * saves or declines the biometric, and only then report completion.
 */
package com.galvedex.android.authentication.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.Credentials
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.android.authentication.di.component.DaggerFragmentComponent
import com.galvedex.android.authentication.di.module.FragmentModule
import com.galvedex.android.authentication.ui.listener.ForgotPasswordClickListener
import com.galvedex.android.authentication.ui.listener.HelpClickListener
import com.galvedex.android.authentication.utils.BiometricSaveListener
import com.galvedex.android.authentication.utils.FacebookAuthManager
import com.galvedex.android.authentication.utils.FingerprintPrefHelper
import com.galvedex.android.authentication.utils.GoogleAuthManager
import com.galvedex.android.authentication.utils.GoogleBiometricManager
import com.galvedex.android.authentication.utils.Logger
import com.galvedex.android.authentication.utils.lifecycleActivity
import com.galvedex.android.authentication.utils.SmartLockManager
import com.galvedex.android.authentication.utils.ValidationUtil
import com.galvedex.android.authentication.utils.createShortMessage
import com.galvedex.android.authentication.utils.getLogTagWithMethod
import com.galvedex.android.authentication.utils.openCustomTabs
import com.callano.networking.commonModule.config.EnvironmentConfig
import dagger.Lazy
import javax.inject.Inject

/**
 * Fragment callbacks run in the order onAttach, onCreate, onCreateView and onViewCreated, so the
 * host listeners are set before onCreate and the injected fields are ready before any view wiring.
 */
@Suppress("TooManyFunctions", "LargeClass")
class LoginFragment : Fragment() {

    @Inject
    lateinit var facebookAuthManager: Lazy<FacebookAuthManager>

    /**
     * Dagger Lazy builds the manager on the first get(); only storeFingerPrint calls get() on this
     * one.
     */
    @Inject
    lateinit var googleBiometricManager: Lazy<GoogleBiometricManager>

    @Inject
    lateinit var prefHelper: FingerprintPrefHelper

    @Inject
    lateinit var viewModel: LoginViewModel

    /**
     * Only the Google button's click handler calls get(), so the Google client helper is built
     * only when that button is pressed.
     */
    @Inject
    lateinit var googleAuthManager: Lazy<GoogleAuthManager>

    @Inject
    lateinit var config: EnvironmentConfig

    @Inject
    lateinit var appContext: Application

    @Inject
    lateinit var smartLockManager: SmartLockManager

    /**
     * Set in onAttach only when the host context implements the interface, so it stays null
     * otherwise and every call goes through a safe call.
     */
    private var loginListener: OnLoginListener? = null

    private var forgotPasswordListener: ForgotPasswordClickListener? = null

    private var helpListener: HelpClickListener? = null

    private var analyticsListener: AnalyticsListener? = null

    /**
     * Copied from the arguments in onCreate; when true, onViewCreated hides the sign-up redirect
     * container.
     */
    private var hideSignUpButton: Boolean = false

    /**
     * Assigned when the Google sign-in result arrives and reused when the permission request
     * returns, so the permission branch in onActivityResult depends on the sign-in branch having
     * run first in this instance.
     */
    lateinit var task: Task<GoogleSignInAccount>
    /**
     * Taken from the host activity in onCreate and used only to check whether biometric
     * authentication is available before offering the fingerprint prompt.
     */
    private var biometricManager: BiometricManager? = null
    /**
     * Holds the result while the fingerprint prompt is shown; the maybe-later button and both
     * biometric save callbacks pass it on to loginListener.
     */
    private var loginResult: LoginResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onAttach has already run at this point, so the analytics listener is set if the host
        // implements it.
        analyticsListener?.onLoginScreenLoaded()

        // The flag is read from the Bundle that newInstance stores, so it survives fragment
        // recreation.
        hideSignUpButton = arguments?.getBoolean(ARG_HIDE_SIGNUP_BUTTON, false)!!

        // Must run before setupObservers and the smartLockManager call, since both read lateinit
        // fields that injection fills.
        injectDependencies()
        setupObservers()

        // Action bar options menu
        setHasOptionsMenu(true)

        // The callback prefills the fields without submitting because isSmartLockDialogShown
        // defaults to false; the request code passed here is the one onActivityResult handles by
        // prefilling and then submitting.
        smartLockManager.requestCredentials(
            this, requireActivity(),
            REQUEST_CODE_REQUEST_CREDENTIALS
        ) { credential ->
            this.onCredentialRetrieved(credential)
        }

        // Needs a non-null activity here; the manager is queried later in the loginResult
        // observer.
        biometricManager = BiometricManager.from(lifecycleActivity!!)
    }

    /**
     * Prefills the email and password fields from a Smart Lock credential and, when the user chose
     * it in the Smart Lock dialog, presses the sign-in button so the normal validation and login
     * flow runs.
     */
    private fun onCredentialRetrieved(credential: Credential?, isSmartLockDialogShown: Boolean = false) {
        // auto fill credentials with smart lock values
        if (credential?.accountType == null) {
            // A credential without an account type is the password kind in the Smart Lock API;
            // credentials with an account type are left alone. A null credential also passes this
            // check, and its null id and password are then used.
            requireView().findViewById<TextInputEditText>(R.id.et_email_address)
                ?.setText(credential?.id)
            requireView().findViewById<TextInputEditText>(R.id.et_password)
                ?.setText(credential?.password)
            // Auto-submitting only after the dialog means a silent prefill leaves the user free to
            // edit before signing in.
            if (isSmartLockDialogShown) {
                requireView().findViewById<MaterialButton>(R.id.btn_signin)?.callOnClick()
            }
        }
    }

    private fun setupObservers() {
        // The three message observers do the same work for different message types; each is
        // dropped when the fragment has no activity or the activity has no content view.
        viewModel.indefiniteMessageId.observe(this, Observer {
            lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { view ->
                createShortMessage(view, it)
            }
        })
        viewModel.shortMessageId.observe(this, Observer {
            lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { view ->
                createShortMessage(view, it)
            }
        })
        viewModel.shortMessageString.observe(this, Observer {
            lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { view ->
                createShortMessage(view, it)
            }
        })
        // Decides whether login finishes now or after the fingerprint offer; for other auth types,
        // or when the offer is skipped, the progress bar is hidden and the result goes straight to
        // the host.
        viewModel.loginResult.observe(this, Observer {
            if (it?.authType == AuthType.Zillow) {
                // Stores the email currently typed in the field, not a value from the result.
                prefHelper.setUserEmail(email)
                // The offer appears only if the feature flag is on, biometrics are usable, and the
                // user is not both saved for fingerprint and has fingerprint settings enabled; a
                // saved user with settings disabled is offered again.
                if (ZillowAuthLibrary.isFingerprintFeatureEnabled &&
                    !(prefHelper.isFingerprintSavedUser(email) && prefHelper.isFingerprintSettingsEnabled()) &&
                    biometricManager?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                ) {
                    // Kept so the maybe-later and save callbacks can report this result later.
                    loginResult = it
                    showFingerprintPrompt()
                } else {
                    hideProgressBar()
                    loginListener?.onLoginCompleted(it)
                }
            } else {
                hideProgressBar()
                loginListener?.onLoginCompleted(it)
            }
        })
        // On a successful login of that auth type, saves the email and password as they are in the
        // fields at that moment to Smart Lock, which reports back under
        // REQUEST_CODE_SAVE_CREDENTIALS.
        viewModel.isLoggedIn.observe(
            this,
            Observer { status ->
                if (status.isLoggedIn && status?.authType == AuthType.Zillow) {
                    smartLockManager.saveCredentials(
                        this, requireActivity(), email,
                        password, REQUEST_CODE_SAVE_CREDENTIALS
                    )
                }
            }
        )
    }

    /**
     * Builds the prompt texts and asks the biometric manager to save the credentials; login
     * completion is reported in both the success and error callbacks, so the host is notified
     * whether or not the save works.
     */
    private fun storeFingerPrint(credentials: Credentials) {
        val biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_login_success_title))
            .setSubtitle(getString(R.string.biometric_login_success_subtitle))
            .setNegativeButtonText(getString(R.string.biometric_login_success_cancel_text))
            .build()
        googleBiometricManager.get().launchSaveBiometricDialog(
            credentials,
            this@LoginFragment,
            biometricPromptInfo,
            object : BiometricSaveListener {
                override fun onSaveSuccess() {
                    loginListener?.onLoginCompleted(loginResult)
                }

                // Clears any stored fingerprint data so a failed save leaves no partial entry
                // before reporting completion.
                override fun onSaveError() {
                    prefHelper.clearExistingFingerprint()
                    loginListener?.onLoginCompleted(loginResult)
                }
            }
        )
    }

    private fun injectDependencies() {
        DaggerFragmentComponent.builder()
            .applicationComponent(ZillowAuthLibrary.applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Sets the action bar title once the activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set the title of Login page in the action bar
        lifecycleActivity?.title = this.getString(R.string.sign_in)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates through a clone of the inflater with a theme wrapper, so the layout uses
        // LibTheme whatever the host activity's theme is.
        return inflater.cloneInContext(ContextThemeWrapper(lifecycleActivity, R.style.LibTheme))
            .inflate(R.layout.fragment_login, container, false)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the flag read in onCreate.
        if (hideSignUpButton) requireView().findViewById<LinearLayoutCompat>(R.id.redirect_signup_container)
            .visibility = View.GONE

        // Validates input before starting a login; only one error is shown at a time, checked
        // email first.
        requireView().findViewById<MaterialButton>(R.id.btn_signin).setOnClickListener {
            analyticsListener?.onZillowLogin()
            hideKeyboard()

            // Clears errors from an earlier attempt so that only the current problem is shown.
            requireView().findViewById<TextInputLayout>(
                R.id.til_email_address
            ).error = null
            requireView().findViewById<TextInputLayout>(
                R.id.til_password
            ).error = null

            // For example, an invalid email with an empty password shows only the email error and
            // focuses that field; a valid email with an empty password shows the password error
            // instead.
            if (ValidationUtil.validateEmail(email)) {
                if (password.isNotEmpty()) {
                    viewModel.loginUser(email, password)
                    // Switches to the progress state; the loginResult observer later hides it or
                    // moves on to the fingerprint prompt.
                    showProgressBar()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.til_password).error =
                        getString(R.string.enter_valid_pwd)
                    requireView().findViewById<TextInputLayout>(R.id.til_password).requestFocus()
                }
            } else {
                requireView().findViewById<TextInputLayout>(
                    R.id.til_email_address
                ).error = getString(R.string.enter_valid_email)
                requireView().findViewById<TextInputLayout>(R.id.til_email_address).requestFocus()
            }
        }

        requireView().findViewById<MaterialTextView>(R.id.tv_redirect_signup).setOnClickListener {
            // Replaces the container that holds this fragment's view with the sign-up screen; no
            // back stack entry is added, so Back does not return here.
            val container = (view?.parent as ViewGroup).id
            lifecycleActivity?.supportFragmentManager?.beginTransaction()
                ?.replace(container, SignUpFragment.newInstance())
                ?.commit()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_forgot_password).setOnClickListener {
            analyticsListener?.onForgotPassword()
            // A host implementing ForgotPasswordClickListener handles the click itself; otherwise
            // a web page on the environment's web view host opens in a custom tab.
            if (forgotPasswordListener == null) {
                val forgotPasswordURL =
                    "https://${EnvironmentConfig.webViewHost}/user/ForgotPassword.htm"
                openCustomTabs(forgotPasswordURL, requireContext())
            } else forgotPasswordListener?.onForgotPasswordButtonClick()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_maybe_later).setOnClickListener {
            // Declining the fingerprint offer clears any stored fingerprint data, then reports the
            // held result.
            prefHelper.clearExistingFingerprint()
            loginListener?.onLoginCompleted(loginResult)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_enable_fingerprint).setOnClickListener {
            analyticsListener?.onLoginFingerprintEnabled()
            // Uses the email and password still in the fields, which are the ones just used to log
            // in.
            storeFingerPrint(Credentials(email, password))
        }

        view.findViewById<AppCompatButton>(R.id.overlay_social_login_facebook)?.setOnClickListener {
            analyticsListener?.onFacebookLogin()
            // Resets the Facebook login state before each attempt, then clicks the SDK LoginButton
            // so the SDK's login flow runs.
            facebookAuthManager.get().resetFacebookLogin()
            requireView().findViewById<LoginButton>(R.id.btn_social_login_facebook)?.performClick()
        }

        view.findViewById<AppCompatButton>(R.id.btn_social_login_google)?.setOnClickListener {
            analyticsListener?.onGoogleLogin()
            // The client comes from the application context; its sign-in result returns under
            // REQUEST_CODE_GOOGLE_SIGN_IN.
            val client = googleAuthManager.get().getGoogleSignInClient(appContext, this)
            val signInIntent = client?.signInIntent
            startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
        }

        // Requests the email and public profile permissions from the Facebook SDK and binds the
        // button to this fragment so results come back here.
        requireView().findViewById<LoginButton>(R.id.btn_social_login_facebook).setReadPermissions(
            "email",
            "public_profile"
        )
        requireView().findViewById<LoginButton>(R.id.btn_social_login_facebook).setFragment(this)
        facebookAuthManager.get().onFacebookLoginCallback(requireActivity()) {
            // The callback may fire after the screen is gone, so it does nothing unless the
            // fragment is added, visible and attached to an activity that is not destroyed.
            if (isAdded && isVisible && lifecycleActivity != null && !lifecycleActivity!!.isDestroyed) {
                // Both a user id and a token are required to register or log in through the view
                // model; anything else shows a generic error message.
                if (it != null && !it.userId.isNullOrEmpty() && !it.token.isNullOrEmpty()) {
                    viewModel.handleExternalLoginRegisterUser(
                        it.userId!!,
                        it.token!!, AuthType.Facebook
                    )
                } else {
                    lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                        createShortMessage(contentView, R.string.something_went_wrong)
                    }
                }
            }
        }

        requireView().findViewById<MaterialTextView>(R.id.tv_terms_conditions).setOnClickListener {
            openCustomTabs("https://www.homefinder.example/corp/Terms.htm", requireContext())
        }

        requireView().findViewById<MaterialTextView>(R.id.tv_privacy_policy).setOnClickListener {
            openCustomTabs("https://www.homefinder.example/corp/Privacy.htm", requireContext())
        }
    }

    /**
     * The main form, fingerprint prompt and progress bar act as three exclusive states; this shows
     * only the progress bar.
     */
    private fun showProgressBar() {
        requireView().findViewById<ConstraintLayout>(
            R.id.login_main_layout
        ).visibility = View.GONE
        requireView().findViewById<View>(
            R.id.login_fingerprint_prompt
        ).visibility =
            View.GONE
        requireView().findViewById<ProgressBar>(
            R.id.login_progress_bar
        ).visibility =
            View.VISIBLE
    }

    /**
     * Restores the form state after a login finishes or fails.
     */
    private fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.login_progress_bar).visibility = View.GONE
        requireView().findViewById<View>(
            R.id.login_fingerprint_prompt
        ).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.login_main_layout).visibility =
            View.VISIBLE
    }

    /**
     * Leaves the main form hidden, since showProgressBar hid it earlier, so only the prompt is
     * visible.
     */
    private fun showFingerprintPrompt() {
        requireView().findViewById<ProgressBar>(R.id.login_progress_bar).visibility = View.GONE
        requireView().findViewById<View>(
            R.id.login_fingerprint_prompt
        ).visibility =
            View.VISIBLE
    }

    private val email: String
        get() = view!!.findViewById<TextInputEditText>(
            R.id.et_email_address
        ).text.toString()
            .trim()

    /**
     * Not trimmed, so spaces typed in the password are kept.
     */
    private val password: String
        get() = view!!.findViewById<TextInputEditText>(
            R.id.et_password
        ).text.toString()

    companion object {

        private const val REQUEST_CODE_GOOGLE_USER_PERMISSION = 9002
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001
        private const val REQUEST_CODE_FACEBOOK_SIGN_IN = 0xface
        private const val REQUEST_CODE_REQUEST_CREDENTIALS = 1001
        private const val REQUEST_CODE_SAVE_CREDENTIALS = 1002
        // The Bundle key shared by newInstance and onCreate.
        private const val ARG_HIDE_SIGNUP_BUTTON = "hideSignUpButton"
        private const val TAG = "LoginFragment"

        // Stores the flag in the arguments instead of a field so it is restored when the system
        // recreates the fragment.
        @JvmStatic
        fun newInstance(hideSignUpButton: Boolean = false): LoginFragment {
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_HIDE_SIGNUP_BUTTON, hideSignUpButton)
            fragment.arguments = bundle
            return fragment
        }

        fun getTAG(): String = TAG
    }

    /**
     * Each listener is optional and taken from the host context; a missing one is only logged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach()")
        if (context is OnLoginListener) {
            loginListener = context
        } else {
            Logger.logDebug(TAG, "OnLoginListener is not set")
        }
        if (context is AnalyticsListener) {
            analyticsListener = context
        } else {
            Logger.logDebug(TAG, "AnalyticsListener is not set")
        }
        if (context is HelpClickListener) {
            helpListener = context
        } else {
            Logger.logDebug(TAG, "HelpClickListener is not set")
        }
        if (context is ForgotPasswordClickListener) {
            forgotPasswordListener = context
        } else {
            Logger.logDebug(TAG, "ForgotPasswordClickListener is not set")
        }
    }

    /**
     * Routes each result by request code; the checks are independent if statements, and the
     * request codes are distinct.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult()")
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // The permission request code is passed along, so a permission step started for this
            // task returns to the branch below.
            viewModel.handleGoogleLoginRegisterUser(task, REQUEST_CODE_GOOGLE_USER_PERMISSION)
        }
        if (requestCode == REQUEST_CODE_GOOGLE_USER_PERMISSION && resultCode == Activity.RESULT_OK) {
            // Retries with the task saved by the sign-in branch once the user grants permission.
            viewModel.handleGoogleLoginRegisterUser(task, REQUEST_CODE_GOOGLE_USER_PERMISSION)
        }
        if (requestCode == REQUEST_CODE_FACEBOOK_SIGN_IN) {
            // Hands the raw result to the Facebook callback manager, which triggers the callback
            // set in onViewCreated.
            facebookAuthManager.get().facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == REQUEST_CODE_REQUEST_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                analyticsListener?.onLoginSmartLockPrefill()
                // The Smart Lock dialog returns the chosen credential in the intent extras;
                // prefilling with isSmartLockDialogShown set then submits the form.
                val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                onCredentialRetrieved(
                    credential,
                    isSmartLockDialogShown = true
                )
            } else {
                Logger.logError(getLogTagWithMethod(), "Credential Read: NOT OK")
            }
        }
        // The result of the save started by the isLoggedIn observer is only logged and reported to
        // analytics.
        if (requestCode == REQUEST_CODE_SAVE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                analyticsListener?.onLoginSmartLockSave()
                Logger.logDebug(TAG, "SAVE: OK")
            } else {
                Logger.logError(getLogTagWithMethod(), "SAVE: Canceled by user")
            }
        }
    }

    /**
     * Clears the menu first so the host's items do not stack with the help item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clear previous menu
        menu.clear()
        // Inflate menu
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                lifecycleActivity?.onBackPressed()
                return true
            }
            R.id.help -> {
                // A host implementing HelpClickListener handles help; otherwise a help page opens
                // in a custom tab.
                if (helpListener == null) {
                    val helpZillowHost = "https://help.homefinder.example/"
                    openCustomTabs(helpZillowHost, requireContext())
                } else helpListener?.onHelpButtonClick()
            }
        }
        // The help branch falls through to the superclass result instead of returning true.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the soft keyboard for this fragment's window with no flags.
     */
    private fun hideKeyboard() {
        val imm =
            lifecycleActivity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Called once login is finished; the result can be null, for example when no result was held
     * when the user declines the fingerprint offer.
     */
    interface OnLoginListener {
        fun onLoginCompleted(loginResult: LoginResult?)
    }

    /**
     * Every method has an empty default body, so a host overrides only the events it tracks.
     */
    interface AnalyticsListener {
        fun onLoginScreenLoaded() {}
        fun onZillowLogin() {}
        fun onFacebookLogin() {}
        fun onGoogleLogin() {}
        fun onLoginSmartLockPrefill() {}
        fun onLoginSmartLockSave() {}
        fun onLoginFingerprintEnabled() {}
        fun onForgotPassword() {}
    }
}
