/*
 * Backs the settings screen by starting network and repository calls on the IO dispatcher within
 * viewModelScope and reporting each outcome through one shared apiCallbackListener. Most methods
 * rewrite the APIState they get back, swapping raw server text for localized strings from
 * applicationContext before passing it on. Two-factor calls parse the JSON body with Gson and let
 * its nested success flag override the transport result. Impersonation clears local tables, stores
 * the returned token as a cookie, then reuses getSettingsFromServer so that call's callback
 * reports the result.
 */
package com.galvedex.postlet.modules.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.auth.AuthManager
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.twofactorauth.TwoFactorAuthResponseDetails
import com.galvedex.postlet.twofactorauth.TwoFactorValidationTypes
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cookie

class SettingsViewModel: BaseViewModel() {

    /**
     * Single sink for every result in this class; while it is null, results are dropped. It is
     * invoked from inside the API callbacks, with no switch back to the main dispatcher in this
     * code.
     */
    var apiCallbackListener: ((APIState) -> Unit)? = null

    /**
     * Looks up the user token on each read, so after impersonation changes the token a fresh read
     * targets the new user.
     */
    val settings: LiveData<SettingsEntity?>
        get() = settingsRepository.getSettings(AppConfigManager.getUserToken())

    fun getSettingsFromServer() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsRepository.getSettingsFromServer({
                    apiCallbackListener?.invoke(it)
                })
            }
        }
    }

    fun sendFeedBack(name: String, email: String, feedback: String) {
        val params = HashMap<String, String>()
        params["userEmail"] = email
        params["userName"] = name
        params["comment"] = feedback

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The state reaches the listener unchanged; no localized message is added here,
                // unlike the two-factor and verification calls.
                settingsAPI.sendFeedback(params, {
                    apiCallbackListener?.invoke(it)
                })
            }
        }
    }

    fun disableTwoFactorAuth() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsAPI.disableTwoFactor({
                    // Both branches overwrite the server text with a localized string, so any
                    // server-supplied error wording never reaches the listener.
                    if(it.isSuccess) {
                        val disabledSuccessMessage: String = applicationContext.getString(R.string.two_factor_auth_disabled)
                        it.successResponse = disabledSuccessMessage
                    }
                    else {
                        val disableFailedMessage: String = applicationContext.getString(R.string.two_factor_auth_disable_failed)
                        it.errorMessage = disableFailedMessage
                    }
                    apiCallbackListener?.invoke(it)
                })
            }
        }
    }

    fun sendEmailVerification() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsAPI.sendEmailVerification({
                    // successResponse is set whatever isSuccess holds, so the listener tells the
                    // outcomes apart by isSuccess alone.
                    val successMessage = applicationContext.getString(R.string.verification_email_sent)
                    it.successResponse = successMessage
                    apiCallbackListener?.invoke(it)
                })
            }
        }
    }

    fun twoFactorEnableAndSendCode(type: TwoFactorValidationTypes, phoneNumber: String) {
        val twoFactorAuthValues = HashMap<String, String>()
        // type.name sends the enum constant's name exactly as it is declared.
        twoFactorAuthValues["type"] = type.name
        twoFactorAuthValues["phone"] = phoneNumber

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsAPI.twoFactorEnableAndSendCode(twoFactorAuthValues, {
                    // The raw JSON in successResponse is parsed first and then replaced with the
                    // display text; the nested success decides, as in TwoFactorAuthManager.
                    val response = if (it.isSuccess) Gson().fromJson(it.successResponse, TwoFactorAuthResponseDetails::class.java) else null
                    // For example, a transport success whose body has success false ends as a
                    // failure with problem_sending_code; a transport failure leaves response null,
                    // and null == true is false.
                    it.isSuccess = response?.success == true
                    if(it.isSuccess) {
                        // cellPhone fills the code_sent_to format argument; if the body lacks it,
                        // null is passed to the formatter.
                        val sentCodeMessage = applicationContext.getString(R.string.code_sent_to, response?.cellPhone)
                        it.successResponse = sentCodeMessage
                    }
                    else {
                        val sendCodeFailureMessage = applicationContext.getString(R.string.problem_sending_code)
                        it.errorMessage = sendCodeFailureMessage

                    }
                    apiCallbackListener?.invoke(it)
                })
            }
        }
    }

    fun twoFactorVerifyCode(code: String) {
        val codeHolder = HashMap<String, String>()
        codeHolder["code"] = code

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsAPI.twoFactorVerifyCode(codeHolder, {
                    // Same parse-then-override as the enable call: a transport success whose
                    // nested success is false still counts as an incorrect code.
                    val response = if (it.isSuccess) Gson().fromJson(it.successResponse, TwoFactorAuthResponseDetails::class.java) else null
                    it.isSuccess = response?.success == true
                    if(it.isSuccess) {
                        val codeVerifiedMessage = applicationContext.getString(R.string.code_verified, response?.cellPhone)
                        it.successResponse = codeVerifiedMessage
                    }
                    else {
                        val codeIncorrectError = applicationContext.getString(R.string.code_incorrect)
                        it.errorMessage = codeIncorrectError

                    }
                    apiCallbackListener?.invoke(it)
                })
            }
        }
    }

    fun impersonateUser(email: String) {
        val params = HashMap<String, String>()
        params["email"] = email

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                //Clear out all of our tables
                AuthManager.clearDb()

                settingsAPI.startImpersonation(params, {
                    if(it.isSuccess) {
                        val response: ImpersonationResponse = Gson().fromJson(it.successResponse, ImpersonationResponse::class.java)

                        // Inside this let, it is the token string; in the run branch below, it is
                        // still the outer APIState.
                        response.authToken?.let {
                            // The cookie is bound host-only to the current environment's API host
                            // and marked httpOnly, so the cookie jar attaches the token to later
                            // requests to that host.
                            val cookie: Cookie = Cookie.Builder()
                                .name("zgcus_iat")
                                .domain(AppConfigManager.getEnvironmentType().getApiHost())
                                .hostOnlyDomain(AppConfigManager.getEnvironmentType().getApiHost())
                                .httpOnly()
                                .expiresAt(3712015180589)
                                .value(it).build()

                            PostletsApplication.getInstance().cookieJar.add(cookie)

                            // No direct listener call on this path: the settings refresh reports
                            // through its own callback, so the view receives the settings result
                            // rather than the impersonation one.
                            getSettingsFromServer()

                        } ?: run {
                            Util.log_e(Util.getLogTagWithMethod(), "IMPERSONATION FAILURE BAD TOKEN")
                            // The transport succeeded but no token came back, so the state is
                            // marked as failed before it is reported.
                            it.isSuccess = false
                            apiCallbackListener?.invoke(it)
                        }

                    }
                    else {
                        Util.log_e(Util.getLogTagWithMethod(), "IMPERSONATION FAILURE")
                        apiCallbackListener?.invoke(it)
                    }
                })
            }
        }
    }

    /**
     * Passes straight through to AnalyticsTool with no coroutine, so it runs on the caller's
     * thread.
     */
    fun updateUserInfoToGA(screenName: String, settingsEntity: SettingsEntity) {
        AnalyticsTool.updateUserInfoToGA(screenName, settingsEntity)
    }
}
