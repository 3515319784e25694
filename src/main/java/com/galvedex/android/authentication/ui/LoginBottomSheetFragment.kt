/*
 * Shows a bottom-sheet dialog in which a user whose email is already known re-enters credentials,
 * sends them to the injected LoginViewModel and reports the outcome through a
 * LoginSuccessListener. onCreate injects dependencies, registers the LiveData observers and reads
 * the email argument. onViewCreated then shows the ReauthenticationView. A Zillow submit stores
 * the Credentials and calls loginUser, and the loginResult observer parses the returned user
 * settings before decideUi either reports success and dismisses or shows the form again. Closing
 * or cancelling reports failure; when no callback was set with setCallback, both outcomes go
 * unreported.
 */
package com.galvedex.android.authentication.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.Credentials
import com.galvedex.android.authentication.data.response.UserApiResponse
import com.galvedex.android.authentication.data.response.UserResponse
import com.galvedex.android.authentication.di.component.DaggerFragmentComponent
import com.galvedex.android.authentication.di.module.FragmentModule
import com.galvedex.android.authentication.ui.listener.ForgotPasswordClickListener
import com.galvedex.android.authentication.ui.view.ReauthenticationView
import com.galvedex.android.authentication.utils.FingerprintPrefHelper
import com.galvedex.android.authentication.utils.Logger
import com.galvedex.android.authentication.utils.lifecycleActivity
import com.galvedex.android.authentication.utils.createShortMessage
import com.galvedex.android.authentication.utils.openCustomTabs
import com.callano.networking.commonModule.config.EnvironmentConfig
import javax.inject.Inject

class LoginBottomSheetFragment : BottomSheetDialogFragment(),
    ReauthenticationView.ReauthenticationViewClickListener {

    @Inject
    lateinit var config: EnvironmentConfig

    @Inject
    lateinit var prefHelper: FingerprintPrefHelper

    /**
     * All three injected fields are set by injectDependencies in onCreate, which must run before
     * setupObservers reads viewModel.
     */
    @Inject
    lateinit var viewModel: LoginViewModel

    /**
     * Set in onCreate from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userEmail: String

    /**
     * Null until onViewCreated, so messages emitted before then are not shown.
     */
    private var snackbarRootView: View? = null
    private var loginSuccessListener: LoginSuccessListener? = null
    private var forgotPasswordListener: ForgotPasswordClickListener? = null
    /**
     * Replaced only when a login result carries non-null userSettings, so a later result without
     * settings is judged on the previous value.
     */
    private var userSettings: UserApiResponse? = null
    /**
     * Stays null until the user submits a Zillow login, so onSuccess can receive null.
     */
    private var credentials: Credentials? = null

    interface LoginSuccessListener {
        fun onSuccess(credentials: Credentials?)
        fun onFailure()
    }

    companion object {
        val TAG = "LoginBottomSheetFragment"
        const val ARG_USER_EMAIL = "userEmail"

        /**
         * The email goes into the arguments Bundle rather than a field, so it survives recreation;
         * onCreate requires it to be present.
         */
        fun newInstance(userEmail: String): LoginBottomSheetFragment {

            val fragment = LoginBottomSheetFragment()
            val args = Bundle()

            args.putString(ARG_USER_EMAIL, userEmail)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that implements ForgotPasswordClickListener takes over forgot-password handling;
        // otherwise onForgotPasswordReauthentication opens a web page.
        if (context is ForgotPasswordClickListener) {
            this.forgotPasswordListener = context;
        } else {
            Logger.logDebug(TAG, "ForgotPasswordClickListener is not set")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setupObservers()
        // Both !! operators throw if the fragment was built without newInstance or with a null
        // email.
        userEmail = arguments!!.getString(ARG_USER_EMAIL)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The background is set from the show listener; if the sheet container is not found, the
        // ?. call leaves it unchanged.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    private fun setupBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: View? = bottomSheetDialog

            .findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(resources.getColor(R.color.color_background))
    }

    override fun onFacebookReauthentication() {
        super.onFacebookReauthentication()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with LibTheme makes the layout's attributes resolve against the
        // library theme, whatever theme the host activity uses.
        val contextThemeWrapper = ContextThemeWrapper(lifecycleActivity, R.style.LibTheme)
        val fluentAwareLayoutInflater = inflater.cloneInContext(contextThemeWrapper)
        return fluentAwareLayoutInflater.inflate(R.layout.fragment_login_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        snackbarRootView = requireView()
            .findViewById<CoordinatorLayout>(R.id.login_bottom_sheet_root)

        // dismiss() does not trigger onCancel, so the close button reports failure itself.
        requireView().findViewById<MaterialButton>(R.id.reauthenticate_btnClose)
            .setOnClickListener {
                loginSuccessListener?.onFailure()
                dismiss()
            }

        showAuthView()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val params = bottomSheet?.layoutParams
        if (params != null) {
            // Together with STATE_EXPANDED below, this makes the sheet open at full height instead
            // of partly collapsed; the !! throws if the view is missing.
            params.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reached when the dialog is cancelled, for example by the back button, rather than dismissed
     * in code.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        loginSuccessListener?.onFailure()
    }

    private fun setupObservers() {
        // Observers use the fragment as owner, so they outlive view recreation; an indefinite
        // message also reruns decideUi.
        viewModel.indefiniteMessageId.observe(this) { messageId ->
            snackbarRootView?.let { createShortMessage(it, messageId) }
            decideUi()
        }

        viewModel.shortMessageId.observe(this) { messageId ->
            snackbarRootView?.let { createShortMessage(it, messageId) }
        }

        viewModel.shortMessageString.observe(this) { message ->
            snackbarRootView?.let { createShortMessage(it, message) }
        }

        viewModel.loginResult.observe(this) { loginResult ->
            if (loginResult?.userSettings != null) {
                // userSettings arrives as a JSON string and is parsed with Gson into
                // UserApiResponse.
                userSettings = Gson().fromJson(loginResult?.userSettings, UserApiResponse::class.java)
            }

            decideUi()
        }
    }

    private fun decideUi() {
        val userResponse: UserResponse? = userSettings?.userResponse
        // A null loggedIn counts as success: only a missing userResponse or an explicit false
        // shows the form again.
        if (userResponse != null && userResponse.loggedIn != false) {
            loginSuccessListener?.onSuccess(credentials)
            dismiss()
            return
        } else {
            showAuthView()
        }
    }

    /**
     * A plain field, so the callback is lost when the fragment is recreated and must be set again.
     */
    fun setCallback(callback: LoginSuccessListener) {
        loginSuccessListener = callback;
    }

    /**
     * Called after every unsuccessful result, it re-initializes the view with the stored email,
     * AuthType.Zillow and this fragment as click listener.
     */
    private fun showAuthView() {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = View.GONE

        val reauthenticationView =
            requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view)
        reauthenticationView.visibility = View.VISIBLE

        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view)
            .initialize(this, userEmail, AuthType.Zillow, this, false)

        requireView().findViewById<ReauthenticationView>(R.id.reauthenticate_account_view)
            .hideProgressBar()
    }

    private fun injectDependencies() {
        val applicationComponent = ZillowAuthLibrary.applicationComponent

        DaggerFragmentComponent.builder()
            .applicationComponent(applicationComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onForgotPasswordReauthentication() {
        forgotPasswordListener?.let {
            it.onForgotPasswordButtonClick()
        } ?: run {
            // The fallback URL is built from the injected environment's webViewHost.
            val url = "https://${config.webViewHost}/user/ForgotPassword.htm"
            openCustomTabs(url, requireContext())
        }
    }

    override fun onZillowReauthentication(emailAddress: String, password: String) {
        // Stored before loginUser so the success path can hand the same credentials to the
        // listener.
        credentials = Credentials(emailAddress, password)
        viewModel.loginUser(emailAddress, password)
    }

    /**
     * Facebook, Google and fingerprint reauthentication only delegate to the interface defaults.
     */
    override fun onGoogleReauthentication() {
        super.onGoogleReauthentication()
    }

    override fun onFingerPrintReauthentication() {
        super.onFingerPrintReauthentication()
    }

}
