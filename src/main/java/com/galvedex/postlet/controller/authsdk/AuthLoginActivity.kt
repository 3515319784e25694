/*
 * Hosts the authentication library's login fragment and turns a completed login into stored app
 * state before opening the main screen. onCreate gets an activity-scoped SignInSignUpViewModel and
 * adds LoginFragment, which then calls back into the listener methods here. onLoginCompleted reads
 * the result's userSettings JSON twice: once for email and token, and once for the settings. It
 * stores the settings and tokens, then starts MainActivity through startActivityHelper, which
 * finishes this activity. Every failure path ends in the same short login_failed message; the
 * other callbacks only send analytics or open help.
 */
package com.galvedex.postlet.controller.authsdk

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.galvedex.android.authentication.data.model.LoginResult
import com.galvedex.android.authentication.ui.LoginFragment
import com.galvedex.android.authentication.ui.listener.HelpClickListener
import com.galvedex.android.authentication.utils.openCustomTabs
import com.galvedex.android.authentication.utils.createShortMessage
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsScreen
import com.galvedex.postlet.AnalyticsSmartLock
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsUser
import com.galvedex.postlet.AnalyticsUserAction
import com.galvedex.postlet.AppConfigManager
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.postlet.FirebaseCrashlyticsTool
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.jobs.response_types.users_get.UserGetResponse
import com.galvedex.postlet.modules.settings.SettingsResponse
import com.galvedex.postlet.modules.settings.settingsRepository
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.SatelliteLibrary

import org.json.JSONException
import org.json.JSONObject

class AuthLoginActivity : AppCompatActivity(),
    LoginFragment.OnLoginListener,
    LoginFragment.AnalyticsListener,
    HelpClickListener {
    /**
     * Null until onCreate assigns it; the safe calls in onLoginCompleted skip the analytics update
     * and completion while it is unset.
     */
    var model : SignInSignUpViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_login)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // ViewModelProviders ties the model to this activity, so the same instance comes back
        // after a configuration change.
        model = ViewModelProviders.of(this).get(SignInSignUpViewModel::class.java)

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, LoginFragment.newInstance(), "javaClass")
            .commit()
    }

    override fun onLoginCompleted(loginResult: LoginResult?) {
        // A null result means no login came back, so the failure message is shown and nothing is
        // stored.
        val resultObj = loginResult ?: run {
            val messageView = findViewById<View>(android.R.id.content)
            createShortMessage(messageView, R.string.login_failed)
            return
        }

        // The same userSettings JSON is read twice: here for email and token, and below for the
        // settings. JSON that does not parse, or has no response, leaves email and token null; the
        // block below then shows the failure message.
        val resultObjEx = runCatching { Gson().fromJson(resultObj.userSettings, UserGetResponse::class.java) }.getOrNull()
        val email = resultObjEx?.response?.email
        val token = resultObjEx?.response?.userToken

        try {
            // parse the settings from the login result
            val json = JSONObject(resultObj.userSettings)
            // optBoolean gives false when the key is absent or not a boolean, so such a result
            // skips the settings block and goes straight to the email/token check.
            if (json.optBoolean("success")) {
                // getString throws JSONException when "response" is missing, which lands in the
                // first catch and shows the failure message.
                val responseStr = json.getString("response")
                val settingsResponse: SettingsResponse = Gson().fromJson(responseStr, SettingsResponse::class.java)

                settingsRepository.processResponse(settingsResponse)
                val setting = AppConfigManager.getSettings()
                // Settings are read back after processResponse; when they are null, the
                // authorization type, tokens and analytics update are skipped, but
                // signProcessComplete still runs.
                if (setting != null) {
                    setting.authorizationType = resultObj.authType?.value
                    settingsRepository.insertOrUpdateSettings(setting)
                    SatelliteLibrary.setUserToken(setting.userToken)
                    AppConfigManager.savePref("USER_TOKEN", setting.userToken)

                    model?.updateUserInfoToGA(AnalyticsScreen.SignIn.value, setting)
                }

                model?.signProcessComplete()
            }

            // Settings from a successful response are already stored at this point; a missing
            // email or token only stops the email/token save and the navigation.
            if (email.isNullOrEmpty() || token.isNullOrEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), "Invalid email or userToken")
                val messageView = findViewById<View>(android.R.id.content)
                createShortMessage(messageView, R.string.login_failed)
                return
            }

            // These values come from the UserGetResponse parse, not from the settings object, and
            // are saved before FirebaseCrashlyticsTool.setUserInfo runs.
            AppConfigManager.setUserEmail(email)
            AppConfigManager.setUserToken(token)

            // set user credential info to Crashlytics for reporting crashes
            FirebaseCrashlyticsTool.setUserInfo()

            navigateToMainActivity()
        } catch (e: JSONException) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
            val messageView = findViewById<View>(android.R.id.content)
            createShortMessage(messageView, R.string.login_failed)
        } catch (e: Exception) {
            // Any other failure above, such as a Gson parse error in the response, is logged and
            // reported the same way as bad JSON.
            Util.log_e(Util.getLogTagWithMethod(), e.message)
            val messageView = findViewById<View>(android.R.id.content)
            createShortMessage(messageView, R.string.login_failed)
        }
    }

    /**
     * launches the MainActivity
     *
     */
    private fun navigateToMainActivity() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityHelper(mainActivityIntent)
    }

    /**
     * needed to ensure this activity ends itself
     * uses an intent to switch Activities
     *
     * @param intent the desired intent
     */
    protected fun startActivityHelper(intent: Intent) {
        // The launching intent's action and data are carried over to MainActivity, and finish()
        // removes this screen so back does not return to it.
        intent.setAction(getIntent().getAction())
        intent.setData(getIntent().getData())
        startActivity(intent)
        finish()
    }

    /**
     * Each analytics callback below sends one event with value 0; provider logins pass the
     * AuthType value as the label, and the others pass an empty string.
     */
    override fun onLoginScreenLoaded() =
        AnalyticsTool.sendScreen(AnalyticsScreen.SignIn.value)

    override fun onZillowLogin() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsUser.SignIn.value,
            AuthType.Zillow.value, 0L)

    override fun onForgotPassword() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsUser.ForgotPassword.value, "",
            0L)

    override fun onGoogleLogin() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsUser.SignIn.value,
            AuthType.Google.value, 0L)

    override fun onFacebookLogin() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsUser.SignIn.value,
            AuthType.Facebook.value, 0L)

    override fun onLoginFingerprintEnabled() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsUserAction.EnrolledForFingerPrint.value, "",
            0L)

    override fun onLoginSmartLockPrefill() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsSmartLock.SmartLockPreFill.value, "",
            0L)

    override fun onLoginSmartLockSave() =
        AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value, AnalyticsSmartLock.SmartLockSave.value, "",
            0L)

    /**
     * Opens the fixed help address in a custom tab rather than logging an event.
     */
    override fun onHelpButtonClick() =
        openCustomTabs("https://help.landlord-hub.example", this)
}
