/*
 * Runs a sign-up screen that registers a user by email and password or through Google or Facebook,
 * then hands the result to the host activity. Password input is checked after a 300 ms pause in
 * typing, and the checks set the rule icons, the strength label and the isValidPassword flag that
 * the sign-up button reads. Results come back through the view model's LiveData: a login result
 * either completes sign-up at once or first shows a fingerprint offer, and a logged-in event saves
 * the credentials. Saved credentials can prefill the form, and when the user picks one from the
 * credentials dialog the form submits itself after the next password check. Dependencies must be
 * injected in onCreate before any observer or manager is touched.
 */
package com.galvedex.android.authentication.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nulabinc.zxcvbn.Zxcvbn
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.Credentials
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.android.authentication.di.component.DaggerFragmentComponent
import com.galvedex.android.authentication.di.module.FragmentModule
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
import com.galvedex.android.authentication.utils.createIndefiniteMessage
import com.galvedex.android.authentication.utils.createShortMessage
import com.galvedex.android.authentication.utils.getLogTagWithMethod
import com.galvedex.android.authentication.utils.openCustomTabs
import dagger.Lazy
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class SignUpFragment : Fragment() {

    /**
     * Set in onAttach only when the host context implements the interface, so every call through
     * it is null-safe and silently skipped otherwise.
     */
    private var signUpListener: OnSignUpListener? = null
    private var analyticsListener: AnalyticsListener? = null

    /**
     * All injected fields are lateinit and filled by injectDependencies in onCreate; reading one
     * before that throws. The Lazy ones build their manager on the first get() call.
     */
    @Inject
    lateinit var viewModel: LoginViewModel
    @Inject
    lateinit var appContext: Application
    @Inject
    lateinit var googleAuthManager: Lazy<GoogleAuthManager>
    @Inject
    lateinit var facebookAuthManager: Lazy<FacebookAuthManager>
    @Inject
    lateinit var prefHelper: FingerprintPrefHelper
    @Inject
    lateinit var smartLockManager: SmartLockManager
    @Inject
    lateinit var googleBiometricManager: Lazy<GoogleBiometricManager>

    /**
     * Set only in onActivityResult when the Google sign-in activity returns OK, and read again
     * when the permission request returns, so that branch relies on this earlier assignment.
     */
    private lateinit var task: Task<GoogleSignInAccount>

    private var helpListener: HelpClickListener? = null

    /**
     * Held while the fingerprint offer is shown so that enable, maybe-later, save success and save
     * error can all finish sign-up with the same result.
     */
    private var loginResult: LoginResult? = null

    private var biometricManager: BiometricManager? = null

    /**
     * Written only by the delayed password check as length-valid AND mix-valid, so it stays false
     * until a check has run after the first edit.
     */
    private var isValidPassword = false

    /**
     * When true, the form is submitted as soon as the next delayed password check has run.
     */
    private var submitAfterPasswordCheck = false

    /**
     * Label for the strength info dialog; starts as the weak string in setupPasswordChecker and is
     * replaced on each check by the Zxcvbn score label.
     */
    private var passwordStrength: String? = null

    /**
     * The host receives the final result here, after the fingerprint step if one is shown.
     */
    interface OnSignUpListener {
        fun onSignUpCompleted(loginResult: LoginResult?)
    }

    /**
     * Every method has an empty default body, so a host overrides only the events it wants to
     * track.
     */
    interface AnalyticsListener {
        fun onSignUpScreenLoaded() {}
        fun onZillowSignUp() {}
        fun onFacebookSignUp() {}
        fun onGoogleSignUp() {}
        fun onSignUpFingerprintEnabled() {}
        fun onSignUpSmartLockPrefill() {}
        fun onSignUpSmartLockSave() {}
    }

    /**
     * onAttach has already run, so the analytics listener is set here. Injection must come before
     * setupObservers and the credentials request, since both use injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsListener?.onSignUpScreenLoaded()
        injectDependencies()
        setupObservers()
        setHasOptionsMenu(true)
        smartLockManager.requestCredentials(
            this,
            requireActivity(),
            REQUEST_CODE_REQUEST_CREDENTIALS,
        ) {
            onCredentialRetrieved(it)
        }
        // Kept for the canAuthenticate check in the login-result observer; the non-null assertion
        // throws if the fragment has no activity at this point.
        biometricManager = BiometricManager.from(lifecycleActivity!!)
    }

    /**
     * Called with the default false from the onCreate request callback, which only prefills, and
     * with true from onActivityResult after the user picked an entry in the credentials dialog.
     */
    private fun onCredentialRetrieved(credential: Credential?, isSmartLockDialogShown: Boolean = false) {
        // Only a credential without an account type is used; one that has an account type is
        // ignored and the form is left as it is.
        if (credential?.accountType == null) {
            et_email_address.setText(credential?.id)
            et_password.setText(credential?.password)
            // When the user picked an entry from the Smart Lock dialog, the form is submitted
            // with the prefilled values once the password check has run.
            if (isSmartLockDialogShown) {
                submitAfterPasswordCheck = true
            }
        }
    }

    /**
     * Each text change restarts a 300 ms timer, so only the value left after a pause is checked;
     * typing "abc" then "abcd" within 300 ms checks "abcd" once. The flags below are reset at the
     * start of every strong check, so results never carry over from an earlier value.
     */
    private fun setupPasswordChecker() {
        passwordStrength = getString(R.string.weak)
        et_password.addTextChangedListener(object : TextWatcher {

            // A cancelled java.util.Timer cannot schedule again, so afterTextChanged replaces it
            // with a new one each time.
            var timer = Timer()
            var passwordTypeDelay = (300).toLong()

            // fields for strong auth
            var isUpperCase=false
            var isLowerCase=false
            var isNumeric=false
            var isSpecial=false
            var isSpaceOrTab=false
            // Holds only the last character that matched no rule in checkForStrongPassword; empty
            // means none was found.
            var inValidSpecialChar=""

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the activity is read here
                        // and the UI work is posted to the main thread.
                        val lifecycleActivity = lifecycleActivity
                        if (lifecycleActivity == null) {
                            return
                        }
                        lifecycleActivity.runOnUiThread {
                            // A check that fires after the fragment's view is destroyed does
                            // nothing.
                            if (view == null) {
                                // The view getters call requireView, which throws without a view,
                                // so this guard must come before any of them is used.
                                return@runOnUiThread
                            }

                            val textArr: CharArray = s.toString().toCharArray()
                            // The length rule is computed for both modes and later combined with
                            // the mix rule into isValidPassword.
                            val passLenValid = ValidationUtil.validatePassword(s.toString())
                            val mixCharValid : Boolean

                            //strong auth logic
                            if(ZillowAuthLibrary.strongAuthFeatureFlag) {
                                // The button stays disabled for every failing strong check; only
                                // the all-rules-met branch below enables it again.
                                btn_signup?.isEnabled=false
                                isUpperCase=false
                                isLowerCase=false
                                isNumeric=false
                                isSpecial=false
                                isSpaceOrTab=false
                                inValidSpecialChar=""

                                tv_pass_mix.text =getString(R.string.mix_of_letter_numbers_special_characters)
                                iv_pass_mix.background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_condition_wrong)

                                checkForStrongPassword(textArr)

                                // The first failing rule decides the message, in this order:
                                // whitespace, unsupported character, lowercase, uppercase, digit,
                                // special. For "abc 1" the whitespace message is shown, even
                                // though the uppercase and special characters are also missing.
                                mixCharValid = when{
                                    isSpaceOrTab->{
                                        tv_pass_mix.text =getString(R.string.space_tab_not_special_characters)
                                        false
                                    }
                                    inValidSpecialChar.isNotBlank()->{
                                        tv_pass_mix.text =getString(R.string.invalid_special_character,inValidSpecialChar)
                                        false
                                    }

                                    !isLowerCase->{
                                        tv_pass_mix.text =getString(R.string.atleast_one_lowercase)
                                        false
                                    }
                                    !isUpperCase->{
                                        tv_pass_mix.text =getString(R.string.atleast_one_uppercase)
                                        false
                                    }
                                    !isNumeric->{
                                        tv_pass_mix.text =getString(R.string.atleast_one_numeric)
                                        false
                                    }
                                    !isSpecial->{
                                        tv_pass_mix.text =getString(R.string.atleast_one_special_character)
                                        false
                                    }
                                    else->{
                                        tv_pass_mix.text =getString(R.string.mix_of_letter_numbers_special_characters)
                                        iv_pass_mix.background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_condition_correct)

                                        // Even with a good mix, the button is enabled only if the
                                        // length rule also passes; "Ab1!" meets the mix rule but
                                        // stays disabled when too short.
                                        btn_signup.isEnabled = ValidationUtil.validatePassword(et_password.text.toString())
                                        true
                                    }
                                }

                            } else {

                                //old logic
                                mixCharValid = checkDigitAndCharacter(textArr)
                                // In the older mode only the icon changes; the button state and
                                // the mix text are not touched.
                                if (!mixCharValid) {
                                    iv_pass_mix.apply {
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_condition_wrong)
                                    }
                                } else {
                                    iv_pass_mix.apply {
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_condition_correct)
                                    }
                                }
                            }

                            if(passLenValid) {
                                iv_pass_length.apply {
                                    background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_condition_correct)
                                }
                            } else {
                                iv_pass_length.apply {
                                    background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_condition_wrong)
                                }
                            }

                            // Zxcvbn scores from 0 to 4; 3 and 4 share the excellent drawable but
                            // get different labels, and 0 falls into the weak branch.
                            val strength =  Zxcvbn().measure(s.toString())

                            when (strength.score) {
                                3 -> {
                                    iv_pass_strength.apply{
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_strength_excellent)
                                    }
                                    passwordStrength = getString(R.string.strong)
                                }
                                4 -> {
                                    iv_pass_strength.apply{
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_strength_excellent)
                                    }
                                    passwordStrength = getString(R.string.very_strong)
                                }
                                2 -> {
                                    iv_pass_strength.apply{
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_strength_good)
                                    }
                                    passwordStrength = getString(R.string.good)
                                }
                                1 -> {
                                    iv_pass_strength.apply{
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_strength_fair)
                                    }
                                    passwordStrength = getString(R.string.fair)
                                }
                                else -> {
                                    iv_pass_strength.apply{
                                        background = ContextCompat.getDrawable(requireContext(), R.drawable.ps_strength_weak)
                                    }
                                    passwordStrength = getString(R.string.weak)
                                }
                            }
                            // The sign-up click handler reads this flag instead of validating the
                            // password itself.
                            isValidPassword=passLenValid && mixCharValid
                            // The flag is cleared before the click so that a second check cannot
                            // submit again; setting the prefilled password in
                            // onCredentialRetrieved triggers this check.
                            if (submitAfterPasswordCheck) {
                                submitAfterPasswordCheck = false
                                btn_signup.callOnClick()
                            }
                        }
                    }
                }, passwordTypeDelay)
            }

            // true when the text has at least one letter and at least one digit
            fun checkDigitAndCharacter(textArr: CharArray): Boolean {
                // Needs at least one letter and at least one digit anywhere: "abc1" returns true,
                // while "abcd" and "1234" return false. Other characters are ignored.
                var hasDigit = false
                var hasLetter = false
                for (c in textArr) {
                    if (Character.isAlphabetic(c.code)) {
                        hasLetter = true
                    }
                    if (Character.isDigit(c)) {
                        hasDigit = true
                    }
                }
                return hasDigit && hasLetter
            }

            // sets the strong auth flags for the given text; the last unsupported character is kept
            fun checkForStrongPassword(textArr: CharArray) {
                // Each character sets exactly one flag, the first matching branch winning: digits,
                // then lowercase, then uppercase, then whitespace, then the listed symbols. For
                // "Ab1 €", A sets uppercase, b lowercase, 1 numeric, the space isSpaceOrTab, and €
                // is stored as the unsupported character.
                for (c in textArr) {
                    when {
                        Character.isDigit(c) -> isNumeric = true
                        Character.isLowerCase(c) -> isLowerCase = true
                        Character.isUpperCase(c) -> isUpperCase = true
                        Character.isWhitespace(c) -> isSpaceOrTab = true
                        "~!@#\$%^&*_-+=`|\\\\(){}[]:;\\\"'<>,.?/".contains(c) -> isSpecial = true
                        else -> inValidSpecialChar = c.toString()
                    }
                }
            }
        })
    }

    /**
     * Observers are bound to the fragment's lifecycle, not the view's, and snackbars go to the
     * activity's content view, so messages still show when the fragment's layout is hidden.
     */
    private fun setupObservers() {
        viewModel.indefiniteMessageId.observe(this, Observer<Int> {
            lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { view ->
                createIndefiniteMessage(view, it)
            }
        })

        viewModel.shortMessageId.observe(this, Observer<Int> {
            lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { view ->
                createShortMessage(view, it)
            }
        })

        viewModel.shortMessageString.observe(this, Observer<String> {
            lifecycleActivity?.findViewById<View>(android.R.id.content)?.let { view ->
                createShortMessage(view, it)
            }
        })

        // Only results of the auth type tested here can get the fingerprint offer; every other
        // type hides the progress bar and completes at once.
        viewModel.loginResult.observe(this, Observer { result ->
            if (result?.authType == AuthType.Zillow) {
                prefHelper.setUserEmail(getEmail())
                // The offer is shown only when the feature is on, the device reports
                // BIOMETRIC_SUCCESS, and either this email has no saved fingerprint or fingerprint
                // settings are off.
                if (ZillowAuthLibrary.isFingerprintFeatureEnabled &&
                    (!prefHelper.isFingerprintSavedUser(getEmail()) ||
                            !prefHelper.isFingerprintSettingsEnabled()) &&
                    biometricManager?.canAuthenticate() == BIOMETRIC_SUCCESS
                ) {
                    // Completion is deferred: the result waits here until a fingerprint button or
                    // the save callback passes it to the listener.
                    loginResult = result
                    showFingerprintPrompt()
                } else {
                    hideProgressBar()
                    signUpListener?.onSignUpCompleted(result)
                }
            } else {
                hideProgressBar()
                signUpListener?.onSignUpCompleted(result)
            }
        })

        // After a successful login of that auth type, the email and the raw password from the form
        // are offered to the credentials manager; the outcome comes back in onActivityResult under
        // the save request code.
        viewModel.isLoggedIn.observe(this, Observer {
            if (it.isLoggedIn && it.authType == AuthType.Zillow) {
                smartLockManager.saveCredentials(
                    this,
                    requireActivity(),
                    getEmail(),
                    getPassword(),
                    REQUEST_CODE_SAVE_CREDENTIALS,
                )
            }
        })
    }

    /**
     * The main form, the fingerprint offer and the progress bar are used as exclusive panels, and
     * each helper sets all three or relies on an earlier one having done so.
     */
    private fun showProgressBar() {
        signup_main_layout.visibility = View.GONE
        signup_fingerprint_prompt.visibility = View.GONE
        signup_progress_bar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        signup_progress_bar.visibility = View.GONE
        signup_fingerprint_prompt.visibility = View.GONE
        signup_main_layout.visibility = View.VISIBLE
    }

    /**
     * The main layout is left as is; it was already hidden by showProgressBar when the sign-up
     * click started registration.
     */
    private fun showFingerprintPrompt() {
        signup_progress_bar.visibility = View.GONE
        signup_fingerprint_prompt.visibility = View.VISIBLE
    }

    /**
     * Whether the save succeeds or fails, sign-up completes with the stored loginResult; a failure
     * also clears any saved fingerprint first.
     */
    private fun storeFingerPrint(credentials: Credentials) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_login_success_title))
            .setSubtitle(getString(R.string.biometric_login_success_subtitle))
            .setNegativeButtonText(getString(R.string.biometric_login_success_cancel_text))
            .build()

        googleBiometricManager.get().launchSaveBiometricDialog(credentials, this, promptInfo,
            object : BiometricSaveListener {
                override fun onSaveSuccess() {
                    signUpListener?.onSignUpCompleted(loginResult)
                }

                override fun onSaveError() {
                    prefHelper.clearExistingFingerprint()
                    signUpListener?.onSignUpCompleted(loginResult)
                }
            })
    }

    private fun injectDependencies() {
        DaggerFragmentComponent.builder()
            .applicationComponent(ZillowAuthLibrary.applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleActivity?.title = getString(R.string.sign_up)
    }

    /**
     * Inflating through a theme wrapper gives the layout the library's LibTheme, whatever theme
     * the host activity uses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater
            .cloneInContext(ContextThemeWrapper(lifecycleActivity, R.style.LibTheme))
            .inflate(R.layout.fragment_signup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is installed before the click handlers, so password edits from a credentials
        // prefill are already checked.
        setupPasswordChecker()
        if(ZillowAuthLibrary.strongAuthFeatureFlag)
            tv_pass_mix.text = getString(R.string.mix_of_letter_numbers_special_characters)

        // The email is validated first and its error cleared on each click; the password error is
        // set only once the email passes, and registration starts only when both pass.
        btn_signup.setOnClickListener {
            analyticsListener?.onZillowSignUp()
            hideKeyboard()
            til_email_address.error = null
            if (ValidationUtil.validateEmail(getEmail())) {
                if (isValidPassword) {
                    viewModel.registerUser(getEmail(), getPassword())
                    showProgressBar()
                } else {
                    til_password.error = getString(R.string.enter_valid_pwd)
                    til_password.requestFocus()
                }
            } else {
                til_email_address.error = getString(R.string.enter_valid_email)
                til_email_address.requestFocus()
            }
        }

        // The sign-in intent comes back in onActivityResult under REQUEST_CODE_GOOGLE_SIGN_IN.
        btn_social_login_google?.setOnClickListener {
            analyticsListener?.onGoogleSignUp()
            val client = googleAuthManager.get().getGoogleSignInClient(appContext, this)
            val signInIntent = client?.getSignInIntent()
            startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
        }

        // The visible overlay button resets the Facebook login state and then clicks the hidden
        // Facebook LoginButton, which starts the real login flow.
        overlay_social_login_facebook?.setOnClickListener {
            analyticsListener?.onFacebookSignUp()
            facebookAuthManager.get().resetFacebookLogin()
            btn_social_login_facebook?.performClick()
        }

        // Giving the LoginButton this fragment makes the Facebook result arrive in this fragment's
        // onActivityResult, where it is passed on to the callback manager.
        btn_social_login_facebook.setReadPermissions("email", "public_profile")
        btn_social_login_facebook.setFragment(this)
        // The callback may fire after the user has left the screen, so the checks below drop it
        // when the fragment is detached, not visible, or its activity is gone.
        facebookAuthManager.get().onFacebookLoginCallback(requireActivity()) {
            if (!isAdded || !isVisible) return@onFacebookLoginCallback // fragment not attached to the activity
            if (lifecycleActivity == null || lifecycleActivity!!.isDestroyed) return@onFacebookLoginCallback
            // Registration goes ahead only with a non-empty user id and token; anything else shows
            // a generic error.
            if (it != null && !it.userId.isNullOrEmpty() && !it.token.isNullOrEmpty()) {
                viewModel.handleExternalLoginRegisterUser(it.userId!!, it.token!!, AuthType.Facebook)
            } else {
                createShortMessage(
                    requireActivity().findViewById(android.R.id.content),
                    R.string.something_went_wrong
                )
            }
        }

        // The dialog title is the strength label from the latest password check, or the weak label
        // if no check has run yet.
        iv_pass_strength_info.setOnClickListener {
            val dialog  = MaterialAlertDialogBuilder(requireContext())
                .setIcon(R.drawable.ps_strength_info)
                .setCancelable(true)
                .setPositiveButton("ok", null)
                .setTitle(passwordStrength)
                .setMessage(getString(R.string.pass_strength_desc))
                .create()
            dialog.show()
        }

        // Replaces this fragment with the login fragment in the same container, found through the
        // id of this view's parent.
        tv_redirect_login.setOnClickListener {
            val parent = this@SignUpFragment.view?.parent as ViewGroup
            val mainFrame = parent.id
            lifecycleActivity?.let{ activity->
                val transaction = activity.supportFragmentManager.beginTransaction()
                    .replace(mainFrame, LoginFragment.newInstance())
                transaction.commit()
            }
        }

        // Skipping the fingerprint offer clears any saved fingerprint and completes with the held
        // result.
        btn_maybe_later.setOnClickListener {
            prefHelper.clearExistingFingerprint()
            signUpListener?.onSignUpCompleted(loginResult)
        }

        // The credentials are read from the form when the button is pressed, after registration
        // has finished.
        btn_enable_fingerprint.setOnClickListener {
            analyticsListener?.onSignUpFingerprintEnabled()
            storeFingerPrint(Credentials(getEmail(), getPassword()))
        }

        tv_terms_conditions.setOnClickListener {
            openCustomTabs("https://www.company.example/corp/Terms.htm", requireContext())
        }

        tv_privacy_policy.setOnClickListener {
            openCustomTabs("https://www.company.example/corp/Privacy.htm", requireContext())
        }
    }

    // The layout's views, looked up in the fragment's view.
    private val et_email_address get() = requireView().findViewById<TextInputEditText>(R.id.et_email_address)
    /**
     * Each getter looks up the view again on every access and throws once the view is destroyed,
     * which is why delayed work checks the view first.
     */
    private val et_password get() = requireView().findViewById<TextInputEditText>(R.id.et_password)
    private val til_email_address get() = requireView().findViewById<TextInputLayout>(R.id.til_email_address)
    private val til_password get() = requireView().findViewById<TextInputLayout>(R.id.til_password)
    private val iv_pass_length get() = requireView().findViewById<ImageView>(R.id.iv_pass_length)
    private val iv_pass_mix get() = requireView().findViewById<ImageView>(R.id.iv_pass_mix)
    private val tv_pass_mix get() = requireView().findViewById<TextView>(R.id.tv_pass_mix)
    private val iv_pass_strength get() = requireView().findViewById<ImageView>(R.id.iv_pass_strength)
    private val iv_pass_strength_info get() = requireView().findViewById<ImageView>(R.id.iv_pass_strength_info)
    private val btn_signup get() = requireView().findViewById<MaterialButton>(R.id.btn_signup)
    private val btn_social_login_google get() = requireView().findViewById<AppCompatButton>(R.id.btn_social_login_google)
    private val btn_social_login_facebook get() = requireView().findViewById<LoginButton>(R.id.btn_social_login_facebook)
    private val overlay_social_login_facebook get() = requireView().findViewById<AppCompatButton>(R.id.overlay_social_login_facebook)
    private val tv_redirect_login get() = requireView().findViewById<TextView>(R.id.tv_redirect_login)
    private val tv_terms_conditions get() = requireView().findViewById<TextView>(R.id.tv_terms_conditions)
    private val tv_privacy_policy get() = requireView().findViewById<TextView>(R.id.tv_privacy_policy)
    private val signup_main_layout get() = requireView().findViewById<ConstraintLayout>(R.id.signup_main_layout)
    private val signup_fingerprint_prompt get() = requireView().findViewById<LinearLayout>(R.id.signup_fingerprint_prompt)
    private val signup_progress_bar get() = requireView().findViewById<ProgressBar>(R.id.signup_progress_bar)
    private val btn_enable_fingerprint get() = requireView().findViewById<MaterialButton>(R.id.btn_enable_fingerprint)
    private val btn_maybe_later get() = requireView().findViewById<MaterialButton>(R.id.btn_maybe_later)

    /**
     * The email is trimmed but the password is not, so spaces typed in the password are kept and,
     * in strong mode, fail the whitespace rule.
     */
    private fun getEmail(): String {
        return et_email_address.text.toString().trim()
    }

    private fun getPassword(): String {
        return et_password.text.toString()
    }

    /**
     * Each of the three listener interfaces is optional; a missing one is only logged, and every
     * call through it is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSignUpListener) {
            signUpListener = context
        } else {
            Logger.logDebug(TAG, "OnSignUpListener is not set")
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
    }

    /**
     * The request codes are checked independently, so each result is dispatched by its code, and
     * for the Google codes only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN && resultCode == Activity.RESULT_OK) {
            // The task is stored because a permission request from the view model returns under
            // the second code and the same task is then handled again.
            task = GoogleSignIn.getSignedInAccountFromIntent(data)
            viewModel.handleGoogleLoginRegisterUser(task, REQUEST_CODE_GOOGLE_USER_PERMISSION)
        }
        if (requestCode == REQUEST_CODE_GOOGLE_USER_PERMISSION && resultCode == Activity.RESULT_OK) {
            viewModel.handleGoogleLoginRegisterUser(task, REQUEST_CODE_GOOGLE_USER_PERMISSION)
        }
        // Forwarded whatever the result code, so the Facebook callback also gets cancellations and
        // errors.
        if (requestCode == REQUEST_CODE_FACEBOOK_SIGN_IN) {
            facebookAuthManager.get().facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        // On OK this is the path where the user picked a credential from the dialog, so the form
        // is prefilled and submitted after the password check.
        if (requestCode == REQUEST_CODE_REQUEST_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                analyticsListener?.onSignUpSmartLockPrefill()
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                onCredentialRetrieved(credential, true)
            } else {
                Logger.logError(getLogTagWithMethod(), "Credential Read: NOT OK")
            }
        }

        // Only logs and reports analytics; the sign-up flow does not wait for this result.
        if (requestCode == REQUEST_CODE_SAVE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                analyticsListener?.onSignUpSmartLockSave()
                Logger.logDebug(TAG, "SAVE: OK")
            } else {
                Logger.logError(getLogTagWithMethod(), "SAVE: Canceled by user")
            }
        }
    }

    /**
     * Clearing first removes items added by the host or earlier fragments, so only the help menu
     * remains.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                lifecycleActivity?.onBackPressed()
                return true
            }
            // A host-provided help handler takes priority; without one, the help page opens in a
            // custom tab with the primary toolbar color and no history entry.
            R.id.help -> {
                if (helpListener == null) {
                    val intentBuilder = CustomTabsIntent.Builder()
                    intentBuilder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_primary))
                    val customTabsIntent: CustomTabsIntent = intentBuilder.build()
                    customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    customTabsIntent.launchUrl(requireContext(), Uri.parse("https://support.company.example/"))
                } else {
                    helpListener?.onHelpButtonClick()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the soft keyboard for the window of this fragment's view before validation errors or
     * the progress bar are shown.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            lifecycleActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    companion object {
        val TAG = "SignUpFragment"

        /**
         * Each request code is used to dispatch results in onActivityResult, so all of them must
         * stay distinct from each other.
         */
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001
        private const val REQUEST_CODE_GOOGLE_USER_PERMISSION = 9002
        private const val REQUEST_CODE_FACEBOOK_SIGN_IN = 64206
        private const val REQUEST_CODE_REQUEST_CREDENTIALS = 1001
        private const val REQUEST_CODE_SAVE_CREDENTIALS = 1002
        @JvmStatic
        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }
    }
}
