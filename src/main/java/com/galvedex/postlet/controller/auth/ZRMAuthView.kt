/*
 * A ConstraintLayout widget that inflates an auth form and decides whether to report the user as
 * authenticated, ask for a two-factor code, or show a sign-in form using a password field, a
 * Facebook or Google button, or a fingerprint read. The host sets onAuthenticated and the flags,
 * then calls initialize(). That method loads the stored SettingsEntity on a background thread to
 * pick authType and the "logged in as" label, and unless showStandardAuthOnly is set, fetches the
 * remote user and passes it to decideUI. Each sign-in handler runs its AuthManager call on
 * Dispatchers.IO, then processZillowMobCallback compares the returned string with R.string.success
 * and either refetches the user for decideUI or shows a snackbar and the form again. View changes
 * from background work go through post so they run on the UI thread.
 */
package com.galvedex.postlet.controller.auth

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentActivity

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.snackbar.Snackbar
import com.mattprecious.swirl.SwirlView
import com.squareup.whorlwind.ReadResult.ReadState.AUTHORIZATION_ERROR
import com.squareup.whorlwind.ReadResult.ReadState.NEEDS_AUTH
import com.squareup.whorlwind.ReadResult.ReadState.READY
import com.squareup.whorlwind.ReadResult.ReadState.RECOVERABLE_ERROR
import com.squareup.whorlwind.ReadResult.ReadState.UNRECOVERABLE_ERROR
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsUser
import com.galvedex.postlet.AnalyticsUserAction
import com.galvedex.postlet.AppConfigManager
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.postlet.Feature
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.dao.User
import com.galvedex.postlet.jobs.response_types.users_get.Response
import com.galvedex.postlet.modules.settings.SettingsEntity
import com.galvedex.postlet.modules.settings.settingsTable
import com.galvedex.postlet.twofactorauth.TwoFactorAuthView
import com.galvedex.postlet.util.DeviceUtil
import com.galvedex.postlet.util.Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONException

class ZRMAuthView : ConstraintLayout {

    /**
     * Set only by setUpGoogleSignIn when a host activity is found; invokeAuthButtonClicked uses it
     * purely as a non-null guard and asks AuthManager for a client again to build the intent.
     */
    private var googleApiClient: GoogleSignInClient? = null
    /**
     * Each email pushed here starts a whorlwind read for that email; the switchMap in
     * setUpFingerPrintListener drops any read still running for an earlier email.
     */
    private val readSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Recreated on every initialize and disposed on detach or by disposeFingerPrintSensor; once
     * disposed, anything later added to the same instance is disposed at once, so fingerprint
     * reads only work after a fresh initialize.
     */
    private var fingerPrintSensordisposables: CompositeDisposable? = null
    /**
     * Created in setUpFBSignIn; until then it is null and onActivityResult drops Facebook results.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Starts as the Zillow value; only setAuthType changes it, and showStandardAuth,
     * invokeAuthButtonClicked and the fingerprint subscriber branch on it.
     */
    private var authType: String = AuthType.Zillow.value
    /**
     * Written from the background thread in initialize and read for its email by every sign-in
     * path; while it is null, those emails are null.
     */
    var user: SettingsEntity? = null
    /**
     * Receives a User built from the stored email and the current password field text.
     */
    var onAuthenticated: ((User) -> Unit)? = null
    /**
     * Must be set before initialize: it skips the remote user check, and in decideUI it treats any
     * logged-in user as authenticated without checking two-factor state.
     */
    var showStandardAuthOnly = false
    /**
     * Overwritten by init from the first styleable attribute, default true; setUpFingerPrintOption
     * requires it.
     */
    var enableFingerPrint = true

    /**
     * The layout is added before cloning so the ConstraintSet includes the child; match then pins
     * it to all four edges and applyTo commits that.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.zrm_auth_widget, this as ViewGroup, false)
        val layout = ConstraintSet()
        addView(view)
        layout.clone(this as ConstraintLayout)
        match(layout, view, this)
        layout.applyTo(this)
        init(null, 0)
    }

    /**
     * Same inflate, clone, pin and apply steps as the one-argument constructor, but passes attrs
     * to init.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.zrm_auth_widget, this as ViewGroup, false)
        val layout = ConstraintSet()
        addView(view)
        layout.clone(this as ConstraintLayout)
        match(layout, view, this)
        layout.applyTo(this)
        init(attrs, 0)
    }

    /**
     * Same steps again, also passing defStyle through to obtainStyledAttributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context).inflate(R.layout.zrm_auth_widget, this as ViewGroup, false)
        val layout = ConstraintSet()
        addView(view)
        layout.clone(this as ConstraintLayout)
        match(layout, view, this)
        layout.applyTo(this)
        init(attrs, defStyle)
    }

    /**
     * Only Facebook and Google relabel the button; any other value keeps the layout's label but is
     * still stored. For example, passing the Google value sets continue_with_google as the label.
     */
    private fun setAuthType(value: String) {
        when (value) {
            AuthType.Facebook.value -> {
                findViewById<Button>(R.id.auth_button)?.text = context.getString(R.string.sign_in_facebook)
            }
            AuthType.Google.value -> {
                findViewById<Button>(R.id.auth_button)?.text = context.getString(R.string.continue_with_google)
            }
        }
        authType = value
    }

    /**
     * Kick off the initialization of this view.
     * You must call this when you are ready.
     */
    fun initialize() {
        // Disposing first keeps subscriptions from an earlier initialize from continuing to read
        // the sensor alongside the new ones.
        fingerPrintSensordisposables?.dispose()
        fingerPrintSensordisposables = CompositeDisposable()

        /** Get the user from the db, that is done in a background thread */
        doAsync {
            // Looks up settings by the current user token on a background thread; the result may
            // be null.
            user = settingsTable.getSettings(AppConfigManager.getUserToken())
            /** We need to get out in our UI thread, to do so, we reference uiThread, this is extended by anko */
            uiThread {
                // Defaults to the Zillow value when there is no settings row or no stored type, so
                // the password form is chosen.
                setAuthType(user?.authorizationType ?: AuthType.Zillow.value)
                setLoggedInAs(user?.email)
                // Showing the form here, after authType is set, lets showStandardAuth pick the
                // branch for the stored type.
                if (showStandardAuthOnly) {
                    showStandardAuth()
                }
            }
        }
        // In standard-auth-only mode the form is shown once the background lookup above finishes.
        if (showStandardAuthOnly) {
            /** Standard auth is shown after the lookup above, do not make remote call to check logged in users.
             * Purely for showing login dialog
             */
        } else {
            /** We have the flag disabled. Check if user is logged in and what not */
            GlobalScope.launch {
                /** Fetch the user data on the IO dispatcher */
                val userObject = withContext(Dispatchers.IO) {
                    // A null result ends the coroutine without changing the UI.
                    AuthManager.getUser()
                }
                userObject?.let {
                    /** Logged in users that already passed 2FA are authenticated right away */
                    val isAlreadyAuthenticated = it.loggedIn ?: false && (it.isTwoFactorAuthEnabled == true && it.isTwoFactorAuthenticated == true)
                    if (isAlreadyAuthenticated) {
                        // Posted to the UI thread, like the decideUI branch.
                        post { invokeOnAuthenticated() }
                    } else {
                        // decideUI posts its own work to the UI thread, so calling it from this
                        // coroutine is fine.
                        decideUI(it)
                    }
                }
            }
        }
    }

    /**
     * Stops all fingerprint subscriptions, including the sensor read, once the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fingerPrintSensordisposables?.dispose()
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // With null attrs from the one-argument constructor, getBoolean returns its default of
        // true; recycle must follow the read.
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ZRMAuthView, defStyle, 0)
        enableFingerPrint = typedArray.getBoolean(0, true)
        typedArray.recycle()
    }

    /**
     * Based upon the user object we show the appropriate row
     * @param user represents the user object that comes over the wire
     */
    private fun decideUI(user: Response) = post {
        if (user.loggedIn ?: false) {
            if (showStandardAuthOnly) {
                invokeOnAuthenticated()
            } else {
                if (user.isTwoFactorAuthEnabled ?: false) {
                    if (user.isTwoFactorAuthenticated ?: false) {
                        invokeOnAuthenticated()
                    } else {
                        showTwoFactorAuth()
                    }
                } else {
                    invokeOnAuthenticated()
                }
            }
        } else {
            showStandardAuth()
        }
    }

    /**
     * Used before a password sign-in so the form disappears while the progress bar shows;
     * auth_button is hidden twice because showFingerPrintGroup also hides it.
     */
    private fun hideAllViews() {
        showFingerPrintGroup(false)
        findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).visibility = View.GONE
        findViewById<EditText>(R.id.password_edit_text).visibility = View.GONE
        findViewById<Button>(R.id.auth_button).visibility = View.GONE
        findViewById<TextView>(R.id.auth_logged_in_as).visibility = View.GONE
    }

    /**
     * Outside the Zillow flow, the password field is hidden and its text is passed as it stands.
     */
    private fun invokeOnAuthenticated() {
        hideProgressBar()
        val userObject = User().apply {
            email = user?.email
            password = findViewById<EditText>(R.id.password_edit_text).text.toString()
        }
        onAuthenticated?.invoke(userObject)
    }

    /**
     * Each call replaces onCodeVerified, so only the latest callback finishes the flow.
     */
    private fun showTwoFactorAuth() {
        hideProgressBar()
        findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).visibility = View.VISIBLE
        findViewById<EditText>(R.id.password_edit_text).visibility = View.GONE
        findViewById<Button>(R.id.auth_button).visibility = View.GONE
        findViewById<TextView>(R.id.auth_logged_in_as).visibility = View.GONE
        findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).onCodeVerified = { invokeOnAuthenticated() }
    }

    /**
     * auth_button belongs to this group, so showing or hiding the fingerprint group also shows or
     * hides the button.
     */
    private fun showFingerPrintGroup(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        findViewById<SwirlView>(R.id.swirl_view).visibility = visibility
        findViewById<TextView>(R.id.auth_finger_print_label).visibility = visibility
        findViewById<Button>(R.id.auth_button).visibility = visibility
        findViewById<TextView>(R.id.auth_touch_sensor_message).visibility = visibility
        if (visibility == View.VISIBLE) {
            findViewById<SwirlView>(R.id.swirl_view).setState(SwirlView.State.ON)
            findViewById<TextView>(R.id.auth_touch_sensor_message).text = context.getString(R.string.touch_sensor_now)
        }
    }

    /**
     * Check finger print stuff too
     */
    private fun showStandardAuth() {
        hideProgressBar()
        findViewById<TwoFactorAuthView>(R.id.two_factor_auth_view).visibility = View.GONE
        findViewById<TextView>(R.id.auth_logged_in_as).visibility = View.VISIBLE
        if (authType == AuthType.Zillow.value) {
            setUpFingerPrintOption()
            /** We want to be in this case if and only if the auth type is set to Zillow */
            findViewById<EditText>(R.id.password_edit_text).visibility = View.VISIBLE
            findViewById<Button>(R.id.auth_button).visibility = View.GONE
            // compoundDrawables[2] is the end drawable, so a release inside its width from the
            // right edge submits. For example, a 600px field with a 48px icon submits for x ≥ 552.
            findViewById<EditText>(R.id.password_edit_text).setOnTouchListener { _, event ->
                /**
                 * A tap released on the end drawable of the password field submits the sign in
                 */
                return@setOnTouchListener if (event.action == MotionEvent.ACTION_UP &&
                        event.x >= findViewById<EditText>(R.id.password_edit_text).width -
                        findViewById<EditText>(R.id.password_edit_text).compoundDrawables[2].bounds.width()) {
                    invokeAuthButtonClicked()
                    ViewUtil.hideKeyboard(context, findViewById(R.id.password_edit_text))
                    true
                } else {
                    false
                }
            }

            // Enter is handled on key down only and the event is consumed, so the key up does not
            // also reach the field.
            findViewById<EditText>(R.id.password_edit_text).setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    invokeAuthButtonClicked()
                    ViewUtil.hideKeyboard(context, findViewById(R.id.password_edit_text))
                    true
                } else {
                    false
                }
            }
        } else {
            // A new click listener replaces the old one each time this runs, so repeated calls do
            // not stack handlers.
            findViewById<Button>(R.id.auth_button).visibility = View.VISIBLE
            findViewById<EditText>(R.id.password_edit_text).visibility = View.GONE
            findViewById<Button>(R.id.auth_button).setOnClickListener { invokeAuthButtonClicked() }
            if (authType == AuthType.Facebook.value) {
                /** Setup Facebook related stuff */
                LoginManager.getInstance().logOut()
                setUpFBSignIn()
            } else if (authType == AuthType.Google.value) {
                setUpGoogleSignIn()
            }
        }
    }

    companion object {
        /**
         * Passed to startActivityForResult for Google and matched in onActivityResult.
         */
        const val REQUEST_CODE_GOOGLE = 9001
        /**
         * EMAIL and AUTH_TYPE are the read permissions requested on the Facebook LoginButton.
         */
        const val EMAIL = "email"
        const val AUTH_TYPE = "public_profile"
        /**
         * onActivityResult matches this request code to route results to the Facebook
         * CallbackManager.
         */
        const val REQUEST_CODE_FACEBOOK = 64206
    }

    /**
     * Set up Google Sign In
     */
    private fun setUpGoogleSignIn() {
        // hostActivity is recomputed on each access; without an activity the client stays null and
        // the Google button does nothing.
        if (hostActivity != null) {
            googleApiClient = AuthManager.getGoogleAuthClient(hostActivity!!)
        }
    }

    /**
     * Set up Facebook Sign in
     */
    private fun setUpFBSignIn() {
        // A new manager is made on every call and registered on the same LoginButton, and
        // onActivityResult uses only the latest one.
        facebookCallbackManager = CallbackManager.Factory.create()
        findViewById<LoginButton>(R.id.facebook_button).setReadPermissions(EMAIL, AUTH_TYPE)
        findViewById<LoginButton>(R.id.facebook_button).registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Util.log_d(Util.getLogTagWithMethod(), "facebook:onSuccess:$loginResult")
                // Only logged; the Graph request below runs either way.
                val isLoggedIn = loginResult.accessToken != null && !loginResult.accessToken.isExpired
                Util.log_d(Util.getLogTagWithMethod(), "facebook:onSuccess isLoggedIn:$isLoggedIn")
                // Asks the Graph API for the signed-in profile; the callback runs later, after
                // executeAsync.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { response, _ ->
                    if (response == null) {
                        Util.log_e(Util.getLogTagWithMethod(), "facebook:onSuccess response is null")
                    } else {
                        try {
                            // JSONObject.getString throws JSONException when the profile has no
                            // email, which leads to the facebooK_noemail snackbar.
                            val email = response.getString("email")
                            // userObject builds a new User on each access, so filling it here
                            // touches no shared state.
                            val userInfo = this@ZRMAuthView.userObject.apply {
                                this.email = email
                                providerId = loginResult.accessToken.applicationId
                                uid = loginResult.accessToken.userId
                                user_token = loginResult.accessToken.token
                            }
                            Util.log_d(Util.getLogTagWithMethod(), userInfo.toString())
                            handleFacebookLogin(userInfo)
                        } catch (e: JSONException) {
                            val errorMsg = resources.getString(R.string.facebooK_noemail)
                            createSnackBar(errorMsg)
                        }
                    }
                }
                val params = Bundle()
                // Includes email in the requested fields so the callback above can read it.
                params.putString("fields", "id,name,link,email")
                request.parameters = params
                request.executeAsync()
            }

            // Only logged; no progress bar has been shown yet, so the form stays as it is.
            override fun onCancel() {
                Util.log_d(Util.getLogTagWithMethod(), "facebook:onCancel")
            }

            override fun onError(error: FacebookException) {
                Util.log_d(Util.getLogTagWithMethod(), "facebook:onError: $error")
            }
        })
    }

    /**
     * It will handle the facebook login
     *
     * @param userObject user object containing email and other information of user
     */
    internal fun handleFacebookLogin(userObject: User) {
        // The coroutine runs on GlobalScope, which is not tied to the view, so UI updates inside
        // processZillowMobCallback go through post.
        showProgressBar()
        GlobalScope.launch {
            val facebookId = withContext(Dispatchers.IO) {
                AuthManager.externalFacebookAuthRegisterUser(userObject)
            }
            processZillowMobCallback(facebookId)
        }
    }

    /**
     * It will handle the Google login
     *
     * @param userObject user object containing email and other information of user
     */
    private fun handleGoogleLogin(userObject: User) {
        // Same flow as the Facebook handler, with the Google-registered AuthManager call.
        showProgressBar()
        GlobalScope.launch {
            val googleId = withContext(Dispatchers.IO) {
                AuthManager.externalGoogleSignInUser(userObject)
            }
            processZillowMobCallback(googleId)
        }
    }

    /**
     * It will handle the Zillow login
     *
     * @param userObject user object containing email and other information of user
     */
    private fun handleZillowLogin(userObject: User) {
        // Unlike the external flows, this hides the form while the request runs;
        // processZillowMobCallback shows it again on failure.
        showProgressBar()
        hideAllViews()
        GlobalScope.launch {
            val zillowId = withContext(Dispatchers.IO) {
                AuthManager.signInUser(userObject)
            }
            // Only when the result equals the success string is the user, with its password,
            // passed to BiometricManager.saveEncryptedPassword.
            if (zillowId == context.getString(R.string.success)) {
                BiometricManager.saveEncryptedPassword(userObject)
            }
            // The returned string is either the success text or an error message, and it is
            // handled below.
            processZillowMobCallback(zillowId)
        }
    }

    /**
     * Determine if we need to show the touch sensor and show instructions if needed
     */
    private fun setUpFingerPrintOption() {
        // All four switches must hold; the device and AuthManager checks are skipped when the
        // attribute or the feature is off.
        val hasFeature = AppConfigManager.hasFeature(Feature.FingerPrintAuth)
        val isFingerPrintSwitchesHappy = if (enableFingerPrint && hasFeature) {
            DeviceUtil.hasFingerPrintAccess(context) && AuthManager.isFingerPrintEnabled()
        } else {
            false
        }
        if (!isFingerPrintSwitchesHappy) {
            return
        }
        showFingerPrintGroup(isFingerPrintSwitchesHappy)
        // Only an explicit false shows the setup message; a null whorlWind reaches the listener
        // branch.
        if (BiometricManager.whorlWind?.canStoreSecurely() == false) {
            // The 500 ms delay lets this replace the touch_sensor_now text that
            // showFingerPrintGroup just set.
            findViewById<TextView>(R.id.auth_touch_sensor_message).postDelayed({
                findViewById<TextView>(R.id.auth_touch_sensor_message).text = context.getString(R.string.set_up_finger_print_sensor)
                findViewById<SwirlView>(R.id.swirl_view).setState(SwirlView.State.ERROR)
            }, 500)
        } else {
            /** do your subscribe to read finger print here */
            setUpFingerPrintListener()
        }
    }

    /**
     * This will invoke different auth types
     * it could be zillow, google or facebook
     */
    private fun invokeAuthButtonClicked() {
        // Zillow signs in directly; Facebook routes through the hidden LoginButton and its
        // registered callback; Google starts an activity whose result comes back through
        // onActivityResult.
        if (authType == AuthType.Zillow.value) {
            executeZillowSignIn()
        } else if (authType == AuthType.Facebook.value) {
            /**
             * if facebook clicked then facebook callback
             * will get executed
             */
            findViewById<LoginButton>(R.id.facebook_button).performClick()
        } else if (authType == AuthType.Google.value) {
            /**
             * if google clicked then google sign in activity
             * will get started
             */
            try {
                // Any exception, including a null hostActivity hitting the !!, is caught and only
                // logged.
                if (googleApiClient != null) {
                    val signInIntent = AuthManager.getGoogleAuthClient(hostActivity!!).signInIntent
                    hostActivity?.startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE)
                }
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), "Error in getting google login")
            }
        }
    }

    /**
     * Returns activity
     */
    private val hostActivity: FragmentActivity? get() {
        // Unwraps only one ContextWrapper layer; a deeper wrapper chain yields null.
        return if (context is FragmentActivity) {
            context as FragmentActivity
        } else if (context is ContextWrapper) {
            (context as ContextWrapper).baseContext as? FragmentActivity
        } else {
            null
        }
    }

    /**
     * This will create user object for Zillow login and initiate login process through networking
     * layer.
     */
    private fun executeZillowSignIn() {
        // Combines the stored email with the current password field text.
        val userObject = this@ZRMAuthView.userObject.apply {
            email = this@ZRMAuthView.user?.email
            password = this@ZRMAuthView.password
        }
        handleZillowLogin(userObject)
    }

    /**
     * This will process the result we get from mobile callback after login request (Authentication)
     */
    private suspend fun processZillowMobCallback(email: String) {
        // The parameter holds either the success string or an error message. On success the user
        // is fetched again so decideUI can still require 2FA; otherwise the text itself becomes
        // the snackbar message.
        if (email == context.getString(R.string.success)) {
            val userObject = withContext(Dispatchers.IO) {
                AuthManager.getUser()
            }
            userObject?.let {
                decideUI(it)
            } ?: let {
                createSnackBar(context.getString(R.string.sign_in_error))
                post {
                    showStandardAuth()
                }
            }
        } else {
            createSnackBar(email)
            post {
                showStandardAuth()
            }
        }
    }

    /**
     * Show a progress bar
     */
    private fun showProgressBar() {
        // Posted so it can be called from coroutines.
        post {
            findViewById<ContentLoadingProgressBar>(R.id.content_loading_progress_bar).show()
        }
    }

    /**
     * Hide the progress bar
     */
    private fun hideProgressBar() {
        // Posted like showProgressBar, so a hide queued after a show runs after it.
        post {
            findViewById<ContentLoadingProgressBar>(R.id.content_loading_progress_bar).hide()
        }
    }

    /**
     * Reads the field at the moment of access, so it reflects what the user has typed so far.
     */
    private val password: String get() = findViewById<EditText>(R.id.password_edit_text).text.toString()

    /**
     * Constrains all four edges of the item to the edges of its container.
     * */
    private fun match(layout: ConstraintSet, item: View, itemsContainer: View) {
        // Constraints are keyed by view ids, so both views need ids for these connections to take
        // effect.
        layout.connect(item.id, ConstraintSet.TOP, itemsContainer.id, ConstraintSet.TOP)
        layout.connect(item.id, ConstraintSet.START, itemsContainer.id, ConstraintSet.START)
        layout.connect(item.id, ConstraintSet.END, itemsContainer.id, ConstraintSet.END)
        layout.connect(item.id, ConstraintSet.BOTTOM, itemsContainer.id, ConstraintSet.BOTTOM)
    }

    /**
     * @param email: The email of the currently logged in user
     */
    private fun setLoggedInAs(email: String?) {
        // Fills the logged_in_as format string with the stored email.
        findViewById<TextView>(R.id.auth_logged_in_as).text = context.getString(R.string.logged_in_as, email)
    }

    /**
     * This is a simple wrapper function that sets up biometric authentication
     **/
    private fun setUpFingerPrintListener() {
        /**
         * switchMap is used here as the previous stream will be canceled before selecting a new one
         */
        val connectableObservable = readSubject.switchMap {
            // switchMap cancels the previous read when a new email arrives; publish shares one
            // read among all the subscribers below.
            BiometricManager.whorlWind?.read(it)?.subscribeOn(Schedulers.io())
        }.publish()

        // The first emission is checked on its own: if it is already READY, it is treated as a
        // setup problem and shows sign_in_to_set_up with the error swirl instead of signing in.
        fingerPrintSensordisposables?.add(
                connectableObservable
                        .take(1)
                        .filter {
                            it.readState == READY
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            findViewById<TextView>(R.id.auth_touch_sensor_message)?.postDelayed({
                                findViewById<TextView>(R.id.auth_touch_sensor_message).text = context.getString(R.string.sign_in_to_set_up)
                                findViewById<SwirlView>(R.id.swirl_view).setState(SwirlView.State.ERROR)
                            }, 500)
                        }

        )

        // skip(1) pairs with the take(1) above: only a READY after the first emission signs in.
        // For example, NEEDS_AUTH comes first, then a touch produces READY, which triggers the
        // login.
        fingerPrintSensordisposables?.add(connectableObservable
                .skip(1)
                .filter { it.readState == READY }
                .map { it.value?.utf8() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { password ->
                    val userInfo = userObject.apply {
                        email = this@ZRMAuthView.user?.email
                        this.password = password
                    }
                    // Signs in only for the Zillow type, but the analytics event is sent either
                    // way.
                    if (authType == AuthType.Zillow.value) {
                        handleZillowLogin(userInfo)
                    }
                    AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsUser.SignIn.value, AnalyticsUserAction.AuthenticatedWithFingerPrint.value)
                }
        )

        // Each read state maps to a swirl state: waiting is ON, any error is ERROR, and READY is
        // OFF.
        fingerPrintSensordisposables?.add(connectableObservable.map {
            when (it.readState) {
                NEEDS_AUTH -> SwirlView.State.ON
                UNRECOVERABLE_ERROR, AUTHORIZATION_ERROR, RECOVERABLE_ERROR -> SwirlView.State.ERROR
                READY -> SwirlView.State.OFF
                else -> throw IllegalArgumentException("Unknown state: ${it.readState}")
            }
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    findViewById<SwirlView>(R.id.swirl_view).setState(state)
                }
        )

        // Maps each read state to the text shown under the sensor; READY clears it.
        fingerPrintSensordisposables?.add(connectableObservable.map {
            val message = it.message ?: ""
            when (it.readState) {
                NEEDS_AUTH -> context.getString(R.string.touch_sensor_now)
                UNRECOVERABLE_ERROR -> context.getString(R.string.something_went_wrong_fingerprint)
                AUTHORIZATION_ERROR -> context.getString(R.string.not_recognized)
                RECOVERABLE_ERROR -> context.getString(R.string.please_try_again)
                READY -> ""
                else -> throw IllegalArgumentException("Unknown state: ${it.readState}")
            }
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    findViewById<TextView>(R.id.auth_touch_sensor_message).text = message
                })

        // An authorization or recoverable error returns the swirl to ON after 1300 ms. switchMap
        // drops that pending delay if a newer state arrives first, so a later state is not
        // overwritten.
        fingerPrintSensordisposables?.add(connectableObservable.switchMap {
            Observable.just(it.readState)
                    .filter { it == AUTHORIZATION_ERROR || it == RECOVERABLE_ERROR }
                    .delay(1300, TimeUnit.MILLISECONDS)
        }.map {
            SwirlView.State.ON
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    findViewById<SwirlView>(R.id.swirl_view).setState(state)
                }
        )

        // Connects only after every subscriber is attached, so none misses the first emission; the
        // connection is added so that disposal stops the read.
        fingerPrintSensordisposables?.add(connectableObservable.connect())

        try {
            // With no stored email it returns without starting a read, leaving the connected
            // stream idle.
            readSubject.onNext(user?.email ?: return)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * This will dispose the rxjava observer of finger print listener.
     */
    fun disposeFingerPrintSensor() {
        // Stops the sensor read and every fingerprint subscriber; only a later initialize creates
        // a working container again.
        fingerPrintSensordisposables?.dispose()
        Util.log_d(Util.getLogTagWithMethod(), "Dismissed finger print listeners")
    }

    /**
     * Create snack bar to show any text at the bottom of screen
     *
     * @param message: The message to be displayed in the snackbar
     */
    internal fun createSnackBar(message: String) {
        // Posted so it can run from coroutines and Facebook callbacks; it also hides the progress
        // bar left by a failed sign-in.
        post {
            hideProgressBar()
            val snackbar = Snackbar.make(this@ZRMAuthView, message, Snackbar.LENGTH_LONG)
            snackbar.show()
            snackbar.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Builds a new User on each access with provider fields cleared and the stored
     * authorizationType copied, so callers' apply blocks never share an instance.
     */
    internal val userObject: User get() {
        val userInfo = User().apply {
            anonymous = null
            providerId = null
            uid = null
            user_token = null
            authorizationType = user?.authorizationType
        }

        return userInfo
    }

    /**
     * This function will handle activty result of google or facebook flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A failed or cancelled Google result is ignored with no UI change; Facebook results are
        // passed to the callback manager, which runs the registered FacebookCallback.
        when (requestCode) {
            REQUEST_CODE_GOOGLE -> {
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if (result?.isSuccess == true) {
                    Util.log_d(Util.getLogTagWithMethod(), "Google Sign In: result successful ${result.signInAccount}")
                    val account = result.signInAccount
                    val userInfo = userObject.apply {
                        email = account?.email
                        uid = account?.id
                    }
                    handleGoogleLogin(userInfo)
                }
            }
            REQUEST_CODE_FACEBOOK -> {
                Util.log_d(Util.getLogTagWithMethod(), "Facebook Sign In: result successful")
                facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
