/*
 * Shows a full-height bottom sheet that re-authenticates the current user by password, Google,
 * Facebook or a stored biometric credential, then runs a two-factor code step when the account
 * requires it. onCreate injects dependencies, registers LiveData observers on the view model and
 * reads the email and auth type from the arguments. onViewCreated wires the sub-views and asks the
 * view model for the current user. Every user, login or message result funnels into decideUi,
 * which reports success and dismisses, switches to the two-factor view, or shows the sign-in
 * options. Outcomes reach the host only through AuthListener, and tracking events only through
 * AnalyticsListener.
 */
package com.galvedex.android.authentication.ui

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.biometric.BiometricManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.android.authentication.data.model.TwoFactorRequestCodeStatus
import com.galvedex.android.authentication.data.model.TwoFactorVerifyCodeStatus
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes
import com.galvedex.android.authentication.data.response.UserApiResponse
import com.galvedex.android.authentication.di.component.DaggerFragmentComponent
import com.galvedex.android.authentication.di.module.FragmentModule
import com.galvedex.android.authentication.ui.listener.ForgotPasswordClickListener
import com.galvedex.android.authentication.ui.view.ReauthenticationView
import com.galvedex.android.authentication.ui.view.TwoFactorAuthView
import com.galvedex.android.authentication.utils.BiometricRetrieveListener
import com.galvedex.android.authentication.utils.FacebookAuthManager
import com.galvedex.android.authentication.utils.FacebookSignAccountResponse
import com.galvedex.android.authentication.utils.FingerprintPrefHelper
import com.galvedex.android.authentication.utils.GoogleAuthManager
import com.galvedex.android.authentication.utils.GoogleBiometricManager
import com.galvedex.android.authentication.utils.Logger
import com.galvedex.android.authentication.utils.lifecycleActivity
import com.galvedex.android.authentication.utils.createShortMessage
import com.galvedex.android.authentication.utils.getLogTagWithMethod
import com.galvedex.android.authentication.utils.openCustomTabs
import com.callano.networking.commonModule.config.EnvironmentConfig
import dagger.Lazy
import javax.inject.Inject

/*
* serves as standard catch-all fragment for reauthentication events throughout the app.
* It contains all user operations for reauth into one centralized space.
* The user can receive the event status from this fragment by registering AuthListener
* */
class AuthBottomSheetFragment : BottomSheetDialogFragment(),
    ReauthenticationView.ReauthenticationViewClickListener,
    TwoFactorAuthView.TwoFactorAuthViewClickListener {

    /**
     * Application context handed to the Google auth manager when building the sign-in client.
     */
    @Inject
    lateinit var appContext: Application

    /**
     * Receives the success and cancel outcomes; when null, the outcome is dropped and only
     * onAttach logs a warning.
     */
    private var authListener: AuthListener? = null

    /**
     * When null, the forgot-password action opens a web page in a custom tab instead of calling
     * the host.
     */
    private var forgotPasswordListener: ForgotPasswordClickListener? = null

    @Inject
    lateinit var config: EnvironmentConfig

    @Inject
    lateinit var facebookAuthManager: Lazy<FacebookAuthManager>

    @Inject
    lateinit var googleAuthManager: Lazy<GoogleAuthManager>

    /**
     * Holds the Google sign-in task from the first result so the permission result can resend the
     * same task; being lateinit, it must be set by a successful sign-in result before the
     * permission branch reads it.
     */
    lateinit var task: Task<GoogleSignInAccount>

    @Inject
    lateinit var googleBiometricManager: Lazy<GoogleBiometricManager>

    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var prefHelper: FingerprintPrefHelper

    private var analyticsListener: AnalyticsListener? = null

    /**
     * Latest user state from either the current-user fetch or a login result, and the only input
     * decideUi reads; null until the first non-null result arrives.
     */
    private var userSettings: UserApiResponse? = null
    private lateinit var userEmail: String
    private lateinit var authType: AuthType
    /**
     * Computed once in onCreate and passed to both ReauthenticationView initialisations and to the
     * biometric auto-launch.
     */
    private var fingerPrintEnabled = false
    /**
     * Set in onViewCreated; any message that arrives while it is null is silently skipped by the
     * ?.let calls.
     */
    private var snackbarRootView: View? = null

    /**
     * authenticateCancelled fires from the close button and from onCancel; authenticateSuccessful
     * fires from decideUi and from a successful two-factor verification.
     */
    interface AuthListener {
        fun authenticateSuccessful()
        fun authenticateCancelled()
    }

    /**
     * Every method has an empty default body, so a host overrides only the events it tracks.
     */
    interface AnalyticsListener {
        fun onReAuthenticationScreenLoaded() {}
        fun onZillowReAuthentication() {}
        fun onGoogleReAuthentication() {}
        fun onFacebookReAuthentication() {}
        fun onFingerprintReAuthentication() {}
        fun onTwoFactorRequested() {}
        fun onTwoFactorSubmitted() {}
    }

    companion object {
        val TAG = "AuthBottomSheetFragment"

        const val ARG_USER_EMAIL = "userEmail"
        const val ARG_AUTH_TYPE = "authType"
        /**
         * These request codes are compared in onActivityResult to route each returned result to
         * the Google or Facebook handling.
         */
        const val REQUEST_CODE_GOOGLE_USER_PERMISSION = 9002
        const val REQUEST_CODE_FACEBOOK_SIGN_IN = 64206
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 9001

        /**
         * Email and auth type travel in the arguments bundle, so they survive recreation; the
         * listeners do not and must be set again through the setters.
         */
        fun newInstance(userEmail: String, authType: AuthType): AuthBottomSheetFragment {
            val authBottomSheetFragment = AuthBottomSheetFragment()
            val args = Bundle()
            args.putString(ARG_USER_EMAIL, userEmail)
            args.putSerializable(ARG_AUTH_TYPE, authType)
            authBottomSheetFragment.arguments = args
            return authBottomSheetFragment
        }
    }

    fun setAuthListener(authListener: AuthListener?) {
        this.authListener = authListener
    }

    fun setForgotPasswordListener(forgotPasswordListener: ForgotPasswordClickListener?) {
        this.forgotPasswordListener = forgotPasswordListener
    }

    fun setAnalyticsListener(analyticsListener: AnalyticsListener?) {
        this.analyticsListener = analyticsListener
    }

    /**
     * Only logs warnings; a missing listener never stops the flow, because every call site uses a
     * safe call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (authListener == null) Logger.logWarn(
            getLogTagWithMethod(),
            "ReauthenticationListener is not set"
        )
        if (forgotPasswordListener == null) Logger.logWarn(
            getLogTagWithMethod(),
            "ForgotPasswordClickListener is not set"
        )
        if (analyticsListener == null) Logger.logWarn(
            getLogTagWithMethod(),
            "AnalyticsListener is not set"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fires on every onCreate, including a recreation, and before injection, because the
        // listener comes from the host rather than from Dagger.
        analyticsListener?.onReAuthenticationScreenLoaded()

        // Injection must run before setupObservers, since viewModel is a lateinit field that
        // Dagger fills.
        injectDependencies()
        setupObservers()

        // Requires the arguments set by newInstance; creating the fragment any other way throws
        // here.
        userEmail = arguments!!.getString(ARG_USER_EMAIL)!!
        authType = arguments!!.getSerializable(ARG_AUTH_TYPE) as AuthType

        // True only for the password auth type, a user whose fingerprint credentials are saved, an
        // enabled setting and an enabled feature flag; for example, a saved user with the setting
        // on but the library flag off gets false.
        fingerPrintEnabled =
            if (authType == AuthType.Zillow) {
                if (prefHelper.isFingerprintSavedUser(userEmail)) {
                    prefHelper.isFingerprintSettingsEnabled() && ZillowAuthLibrary.isFingerprintFeatureEnabled
                } else false
            } else false
    }

    /**
     * The cast relies on the superclass returning a BottomSheetDialog, and the background is set
     * in the show listener because the sheet container can be looked up there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    /**
     * Colours the material design_bottom_sheet container so the library background shows behind
     * the inflated layout.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(
            resources.getColor(R.color.color_background)
        )
    }

    /**
     * Cloning the inflater with LibTheme makes the layout resolve its styles from the library
     * theme, whatever theme the host activity uses.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val localInflater = inflater.cloneInContext(
            ContextThemeWrapper(
                lifecycleActivity,
                R.style.LibTheme
            )
        )
        return localInflater.inflate(R.layout.fragment_auth_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        snackbarRootView = requireView().findViewById<CoordinatorLayout>(R.id.auth_bottom_sheet_root)

        // Reports cancellation and then dismisses; dismiss() does not trigger onCancel, so this is
        // the only cancel report on this path.
        requireView().findViewById<MaterialButton>(R.id.reauthenticate_btnClose).setOnClickListener {
            authListener?.authenticateCancelled()
            dismiss()
        }

        // Initialised here and again in showAuthView once the user state is known.
        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view)
            .initialize(this, userEmail, authType, this, fingerPrintEnabled)

        // Registers the Facebook result handler; the guard ignores results that arrive after the
        // sheet is hidden or the activity is destroyed, and a null response or a missing id or
        // token falls through to the generic error message.
        facebookAuthManager.get()
            .onFacebookLoginCallback(requireActivity()) { facebookSignInAccountResponse: FacebookSignAccountResponse? ->
                if (!(isAdded && isVisible && lifecycleActivity != null && !lifecycleActivity!!.isDestroyed)) {
                    return@onFacebookLoginCallback
                }
                if (facebookSignInAccountResponse != null) {
                    val id = facebookSignInAccountResponse.userId
                    val token = facebookSignInAccountResponse.token

                    if (!id.isNullOrEmpty() && !token.isNullOrEmpty()) {
                        viewModel.handleExternalLoginRegisterUser(id, token, AuthType.Facebook)
                        return@onFacebookLoginCallback
                    }
                }
                snackbarRootView?.let { createShortMessage(it, R.string.something_went_wrong) }
            }

        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
            .initialize(this)

        // The spinner stays visible until decideUi hides it through showAuthView or
        // showTwoFactorView, after the current-user result arrives through userGetResult.
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        viewModel.getZillowUser()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        // Forces the sheet to full height and expanded state on each start; the !! requires the
        // sheet container to be found in the dialog.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Google sign-in results are turned into a task and passed along with the permission request
     * code; when the permission screen returns OK, the stored task is sent again; results that are
     * not OK are ignored without a message; Facebook results go to the SDK callback manager, which
     * then drives the handler registered in onViewCreated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                task = GoogleSignIn.getSignedInAccountFromIntent(data)
                viewModel.handleGoogleLoginRegisterUser(task, REQUEST_CODE_GOOGLE_USER_PERMISSION)
            }
        } else if (requestCode == REQUEST_CODE_GOOGLE_USER_PERMISSION) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                viewModel.handleGoogleLoginRegisterUser(task, REQUEST_CODE_GOOGLE_USER_PERMISSION)
            }
        } else if (requestCode == REQUEST_CODE_FACEBOOK_SIGN_IN) {
            facebookAuthManager.get().facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs on back press or an outside touch, and tells the host the re-authentication was
     * cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        authListener?.authenticateCancelled()
    }


    /**
     * The observers are tied to the fragment lifecycle and registered in onCreate, before the view
     * exists.
     */
    private fun setupObservers() {

        // Besides showing the message, it re-runs decideUi so the spinner is replaced by a usable
        // view.
        viewModel.indefiniteMessageId.observe(this) { messageId: Int? ->
            snackbarRootView?.let { createShortMessage(it, messageId!!) }

            decideUi()
        }

        viewModel.shortMessageId.observe(this) { messageId: Int? ->
            snackbarRootView?.let { createShortMessage(it, messageId!!) }
        }

        viewModel.shortMessageString.observe(this) { message: String? ->
            snackbarRootView?.let { createShortMessage(it, message!!) }
        }

        // A null response keeps the previous userSettings but still re-evaluates the UI.
        viewModel.userGetResult.observe(this) { userApiResponse: UserApiResponse? ->
            if (userApiResponse != null) {
                userSettings = userApiResponse
            }

            decideUi()
        }

        // Login results carry the user settings as a JSON string, parsed with Gson into the same
        // type the user fetch returns.
        viewModel.loginResult.observe(this) { loginResult: LoginResult? ->

            if (loginResult?.userSettings != null) {
                val gson = Gson()
                userSettings = gson.fromJson(loginResult.userSettings, UserApiResponse::class.java)
            }

            decideUi()
        }

        // SUCCESS moves to code entry, NETWORK_CONNECTION returns to the request screen without a
        // message, and any other status or null returns to the request screen with a
        // sending-problem message.
        viewModel.twoFactorCodeRequested.observe(this) {
            if (it != null) {
                when (it) {
                    TwoFactorRequestCodeStatus.SUCCESS -> {
                        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
                            .showSubmitCodeUi()
                        return@observe
                    }
                    TwoFactorRequestCodeStatus.NETWORK_CONNECTION -> {
                        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
                            .showRequestCodeUi()
                        return@observe
                    }
                    else -> {
                    }
                }
            }

            requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
                .showRequestCodeUi()
            snackbarRootView?.let { view -> createShortMessage(view, R.string.problem_sending_code) }
        }
        // SUCCESS ends the flow as authenticated, INCORRECT_CODE shows an inline error,
        // NETWORK_CONNECTION keeps the entry screen, and any other status or null shows a
        // cannot-be-verified error.
        viewModel.twoFactorCodeVerified.observe(this) {
            if (it != null) {
                when (it) {
                    TwoFactorVerifyCodeStatus.SUCCESS -> {
                        authListener?.authenticateSuccessful()
                        dismiss()
                        return@observe
                    }
                    TwoFactorVerifyCodeStatus.INCORRECT_CODE -> {
                        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
                            .showSubmitCodeErrorUi(R.string.code_incorrect)
                        return@observe
                    }
                    TwoFactorVerifyCodeStatus.NETWORK_CONNECTION -> {
                        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
                            .showSubmitCodeUi()
                        return@observe
                    }
                    else -> {
                    }
                }
            }

            requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view)
                .showSubmitCodeErrorUi(R.string.code_cannot_be_verified)
        }
    }

    /**
     * The two-factor view appears only when enabled is true and authenticated is false; any null
     * among those flags counts as passing, so enabled true with authenticated null reports success
     * and dismisses, while a user who is not logged in gets the sign-in options.
     */
    private fun decideUi() {
        // only an explicit logged-in flag counts as logged in
        val isUserLoggedIn =
            userSettings?.userResponse != null && userSettings?.userResponse?.loggedIn == true

        if (isUserLoggedIn) {
            val userResponse = userSettings!!.userResponse

            val isTwoFactorAuthEnabled = userResponse!!.isTwoFactorAuthEnabled
            if (isTwoFactorAuthEnabled != null) {
                val isTwoFactorAuthenticated = userResponse.isTwoFactorAuthenticated

                if (isTwoFactorAuthEnabled && isTwoFactorAuthenticated != null &&
                    !isTwoFactorAuthenticated
                ) {
                    showTwoFactorView()
                    return
                }
            }

            authListener?.authenticateSuccessful()
            dismiss()

        } else {
            showAuthView()
        }
    }

    /**
     * Re-initialises the sign-in view with the stored values and, when fingerprint is enabled,
     * starts the biometric prompt without waiting for a tap.
     */
    private fun showAuthView() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).visibility = View.GONE
        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view).visibility =
            View.VISIBLE
        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view)
            .initialize(this, userEmail, authType, this, fingerPrintEnabled)
        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view).hideProgressBar()

        if (fingerPrintEnabled) launchFingerPrintOnStartUp()
    }

    /**
     * Re-initialises the two-factor view each time it is shown, so it starts from its initial
     * state.
     */
    private fun showTwoFactorView() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view).visibility =
            View.GONE
        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).visibility = View.VISIBLE
        requireView().findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).initialize(this)
    }

    private fun injectDependencies() {
        DaggerFragmentComponent.builder()
                .applicationComponent(ZillowAuthLibrary.applicationComponent)
                .fragmentModule(FragmentModule(this))
                .build()
                .inject(this)
    }

    /**
     * The web fallback builds its address from the configured web host, and a host-supplied
     * listener takes over completely when present.
     */
    override fun onForgotPasswordReauthentication() {
        if (forgotPasswordListener == null) {
            val url = "https://" + EnvironmentConfig.webViewHost + "/user/ForgotPassword.htm"

            openCustomTabs(url, requireContext())
        } else {
            forgotPasswordListener?.onForgotPasswordButtonClick()
        }
    }

    /**
     * Only resets the Facebook login; the outcome comes back through onActivityResult and the
     * handler registered in onViewCreated.
     */
    override fun onFacebookReauthentication() {
        analyticsListener?.onFacebookReAuthentication()

        facebookAuthManager.get().resetFacebookLogin()
    }

    /**
     * Also used by the biometric path with the stored credentials, so a fingerprint login sends
     * both the fingerprint and the password analytics events.
     */
    override fun onZillowReauthentication(emailAddress: String, password: String) {
        analyticsListener?.onZillowReAuthentication()

        viewModel.loginUser(emailAddress, password)
    }

    /**
     * The sign-in intent result returns to onActivityResult under REQUEST_CODE_GOOGLE_SIGN_IN.
     */
    override fun onGoogleReauthentication() {
        analyticsListener?.onGoogleReAuthentication()

        val googleSignInClient = googleAuthManager.get().getGoogleSignInClient(appContext, this)
        startActivityForResult(googleSignInClient?.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    /**
     * Its result arrives through the twoFactorCodeRequested observer.
     */
    override fun onRequestCode(validationTypes: TwoFactorValidationTypes) {
        analyticsListener?.onTwoFactorRequested()

        viewModel.requestTwoFactor(validationTypes)
    }

    /**
     * Its result arrives through the twoFactorCodeVerified observer.
     */
    override fun onSubmitCode(userInputtedCode: String) {
        analyticsListener?.onTwoFactorSubmitted()

        viewModel.verifyTwoFactorCode(userInputtedCode)
    }

    override fun onFingerPrintReauthentication() {
        checkFingerPrint()
    }

    /**
     * Silent auto-launch: if biometrics cannot be used, nothing is shown and the user stays on the
     * sign-in options.
     */
    private fun launchFingerPrintOnStartUp() {
        val biometricManager = BiometricManager.from(lifecycleActivity!!)

        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            launchBiometricDialog()
        }
    }

    /**
     * Unlike the startup path, a tap explains each failure in a message on the activity content
     * view; any other status returned by canAuthenticate does nothing.
     */
    private fun checkFingerPrint() {
        val view = lifecycleActivity?.findViewById<View>(android.R.id.content)
        val biometricManager = BiometricManager.from(lifecycleActivity!!)

        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                launchBiometricDialog()

            // Prompts the user to create credentials that your app accepts.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (view != null)
                    createShortMessage(view, R.string.no_biometric_setup)
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                // fingerprint isn't available on device
                if (view != null)
                    createShortMessage(view, R.string.no_biometric_feature)
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                // no access to the fingerprint hardware
                if (view != null)
                    createShortMessage(view, R.string.biometric_unavailable)
            }
        }
    }

    /**
     * The prompt offers a negative button; a retrieval success with both stored values logs in
     * through the password path, while a null value or an error leaves the sheet as it is.
     */
    private fun launchBiometricDialog() {
        val promptInfo = androidx.biometric.BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_reauth_title))
            .setSubtitle(getString(R.string.biometric_reauth_subtitle))
            .setNegativeButtonText(getString(R.string.biometric_reauth_cancel_text))
            .build()
        googleBiometricManager.get().launchRetrieveBiometricDialog(this, promptInfo, object : BiometricRetrieveListener {
            override fun onRetrieveSuccess(fingerprintEmail: String?, fingerprintPass: String?) {
                if (fingerprintEmail != null && fingerprintPass != null) {
                    analyticsListener?.onFingerprintReAuthentication()

                    onZillowReauthentication(
                        fingerprintEmail,
                        fingerprintPass)
                }
            }

            override fun onRetrieveError() {

            }
        })
    }
}
