/*
 * Drives sign-in and sign-up: it sends an email and password, or an external auth token, to the
 * mobile web service on background threads, then fetches and stores the user's settings. Email
 * sign-in and sign-up share one credential request method. Google and Facebook users go through
 * externalAuthUserRegister, and Google first obtains an OAuth token. Every successful path ends in
 * getUser, which loads settings from the server, posts true to userSignedIn and then sends the
 * push registration token. Failures post false to userSignedIn on some paths, but on others they
 * only post an AppError to the shared appError LiveData, so observers should watch both.
 */
package com.galvedex.postlet.controller.accounts

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.BaseViewModel
import com.galvedex.postlet.controller.gcm.MyFirebaseMessagingService
import com.galvedex.postlet.dao.User
import com.galvedex.postlet.jobs.response_types.register_user.ZillowMobResponse
import com.galvedex.postlet.live_data.ZRMMutableLiveData
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.settings.SettingsEntity
import com.galvedex.postlet.modules.settings.settingsRepository
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.SatelliteLibrary
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class SignInSignUpViewModel(appication: Application) : BaseViewModel(appication) {

    /**
     * Values arrive from background threads, so every write uses postValue. It becomes true only
     * after getUser has fetched settings. It becomes false after a failed external registration or
     * a failed settings load. Failed email sign-in or sign-up, and Google token errors, leave it
     * unchanged and only post an AppError.
     */
    val userSignedIn = MutableLiveData<Boolean>()
    /**
     * This is the same instance as PostletsApplication.appError, so an error posted here reaches
     * every observer of that shared LiveData, not only this screen.
     */
    val errorMessage: ZRMMutableLiveData<AppError> = PostletsApplication.appError

    /**
     * Registers a Facebook-authenticated user on ZM
     */
    fun externalFacebookAuthRegisterUser(user: User) {
        // No token is fetched here: the user's existing user_token, uid and authorizationType are
        // sent as they are.
        externalAuthUserRegister(user)
    }

    /**
     * Fetches a Google auth token for the user in the background, then registers the user on ZM
     */
    fun externalGoogleSignInUser(user: User) {
        // getToken blocks on network I/O, so it runs on the doAsync worker thread. Registration is
        // then handed back through onComplete, which runs on the main thread.
        doAsync {
            val SCOPE = "oauth2:https://www.googleapis.com/auth/plus.login email"
            try {
                // The Account pairs the user's email with the Google account type. The returned
                // token overwrites user_token and is sent to the service as the external auth
                // token.
                val googleAuthToken = GoogleAuthUtil.getToken(PostletsApplication.getInstance(), Account(user.email, "com.google"), SCOPE)
                user.user_token = googleAuthToken
                onComplete {
                    externalAuthUserRegister(user)
                }
            } catch (e: IOException) {
                Util.log_e("Exception ", e.message)
                postAppError()
            } catch (e: UserRecoverableAuthException) {
                Util.log_e("Exception ", e.message)
                postAppError()
            } catch (e: GoogleAuthException) {
                e.printStackTrace()
                postAppError()
            }
        }
    }

    /*
        Calls the ExternalAuthRegisterUser API for the given user
        and loads the user's settings when the response is valid
     */
    private fun externalAuthUserRegister(user: User) {
        // The environment is read on the caller's thread before the background block runs, and it
        // supplies both the host and the zws-id.
        val environmentType = AppConfigManager.getEnvironmentType()
        doAsync {
            val AuthRegisterUserAPI = "https://" + environmentType.mobAPI + Util.ZM_WEB_SERVICES + "/ExternalAuthRegisterUser"
            val params = HashMap<String, String>()
            params.put("authid", user.uid)
            params.put("remember", true.toString())
            params.put("token", user.user_token)
            params.put("zws-id", environmentType.zwsdId)
            params.put("authtype", user.authorizationType)
            params.put("json", true.toString())
            params.put("jsonver", "0")
            params.put("v", "1")
            // This blocking network call runs on the doAsync worker thread, and its string result
            // is parsed with Gson.
            val response = PostletNetworkStack().makeApiCall(AuthRegisterUserAPI, params)
            val zillowMobResponse: ZillowMobResponse? = Gson().fromJson(response, ZillowMobResponse::class.java)
            // If the response parses to null, the generic error is posted and userSignedIn is
            // set to false.
            if (null != zillowMobResponse) { // Mobile Service Response
                Util.log_d(Util.getLogTagWithMethod(),
                        "url: $AuthRegisterUserAPI")
                Util.log_d(Util.getLogTagWithMethod(),
                        "params: ${params.filterKeys { it != "token" }}")
                Util.log_d(Util.getLogTagWithMethod(),
                        "response: $response")
                Util.log_d(Util.getLogTagWithMethod(),
                        "user: $user")
                // An invalid external-auth response is logged and its message is posted as an
                // AppError, as in contactZillowMob.
                if (zillowMobResponse.isInValidResponse) {
                    Util.log_e(Util.getLogTagWithMethod(), zillowMobResponse.responseMessage)
                    PostletsApplication.appError.postValue(AppError(zillowMobResponse.responseMessage))
                    userSignedIn.postValue(false)
                    return@doAsync
                }
                // getUser launches in viewModelScope, so it is started from the main thread
                // through onComplete rather than from the worker.
                onComplete {
                    getUser(user)
                }
            } else {
                postAppError()
                userSignedIn.postValue(false)
            }
        }
    }

    /*
     * Sign in using the username and password entered by the user
     */
    fun signInUser(user: User) {
        // A true result from the base check ends the call before any logging or network request.
        if (super.userDataCheck(user)) {
            return
        }

        Util.log_d(Util.getLogTagWithMethod(),
                user.toString())

        executeSignIn(user)
    }

    /*
     * Use a Thread to call the API call method to sign in the user
     */
    private fun executeSignIn(user: User) {
        doAsync {
            // This stays null when attemptSignIn throws or the service returns no body, and both
            // cases end in the generic error.
            var zillowMobResponse: ZillowMobResponse? = null
            try {
                zillowMobResponse = attemptSignIn(user)
            } catch (exc: Exception) {
                Util.log_e(Util.getLogTagWithMethod(),
                        "Error in signing in user: " + exc.message)
            }

            if (null == zillowMobResponse) {
                postAppError()
                return@doAsync
            }
            if (zillowMobResponse.isInValidResponse) {
                // Nothing required. Handled below by method contactZillowMob, with AppError
                return@doAsync
            }
            // Sign in is successful
            onComplete {
                getUser(user)
            }
        }
    }

    private fun getUser(user: User) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and the settings
        // request itself runs on Dispatchers.IO.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                settingsRepository.getSettingsFromServer { apiResponse ->
                    if (apiResponse.isSuccess) {
                        try {
                            // If no settings are available after the fetch, this block is skipped,
                            // yet sign-in is still reported as true.
                            AppConfigManager.getSettings()?.let {settings ->
                                settings.authorizationType = user.authorizationType
                                settingsRepository.insertOrUpdateSettings(settings)
                                // The server-issued userToken goes both to SatelliteLibrary and to
                                // the USER_TOKEN preference.
                                SatelliteLibrary.setUserToken(settings.userToken)
                                AppConfigManager.savePref("USER_TOKEN", settings.userToken)
                            }
                            userSignedIn.postValue(true)
                            // This runs only after the settings were saved without an exception,
                            // and it starts its own background task.
                            signProcessComplete()
                        } catch (e: Exception) {
                            Util.log_e(Util.getLogTagWithMethod(), "Error while parsing SettingsResponse:  ${e.message}")
                            // The response is marked as failed and given a localized settings
                            // error, while the screen only sees false on userSignedIn.
                            apiResponse.isSuccess = false
                            apiResponse.errorMessage = applicationContext.getString(R.string.error_get_settings)
                            userSignedIn.postValue(false)
                        }
                    } else {
                        // An empty errorMessage is not logged, and false is posted either way.
                        if (apiResponse.errorMessage.isNotEmpty()) {
                            Util.log_e(Util.getLogTagWithMethod(),
                                apiResponse.errorMessage)
                        }
                        userSignedIn.postValue(false)
                    }
                }
            }
        }
    }

    /*
     * Sign in the user by calling the SignIn API with the user's credentials
     */
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun attemptSignIn(user: User): ZillowMobResponse? {
        // Only the endpoint path differs from registerUser: both send the same email and password
        // parameters through contactZillowMob.
        val zillowMobAPIEndPoint = AppConfigManager.getEnvironmentType().mobAPI
        val registerUserAPI = "https://$zillowMobAPIEndPoint/web-services/SignIn"
        val userPayload = user
        return this.contactZillowMob(registerUserAPI, userPayload)
    }

    /*
     * Calls the given ZM endpoint with the user's email and password and parses the response
     */
    private fun contactZillowMob(url: String, user: User): ZillowMobResponse? {
        // These parameters are shared by sign-in and sign-up. v is 10 here, while the external
        // registration sends 1.
        val params = HashMap<String, String>()
        params.put("email", user.email)
        params.put("pwd", user.password)
        params.put("remember", true.toString())
        params.put("json", true.toString())
        params.put("jsonver", "0")
        params.put("v", "10")
        params.put("zws-id", AppConfigManager.getEnvironmentType().zwsdId)
        // The password is filtered out of the logged parameters.
        Util.log_d(Util.getLogTagWithMethod(),
                params.filterKeys { it != "pwd" }.toString())
        val response: String? = PostletNetworkStack().makeApiCall(url, params)
        Util.log_d(Util.getLogTagWithMethod(),
                response)
        // If response is null it will be handled in postAppError()
        if (null == response) return null
        val zillowMobResponse: ZillowMobResponse = Gson().fromJson(response, ZillowMobResponse::class.java)
        // An invalid response posts its own message as an AppError and is still returned, so
        // callers stop without posting a second, generic error.
        if (zillowMobResponse.isInValidResponse) {
            // sign in failure error
            val appError = AppError(zillowMobResponse.responseMessage)
            PostletsApplication.appError.postValue(appError)
            Util.log_e(Util.getLogTagWithMethod(), zillowMobResponse.responseMessage)
            return zillowMobResponse
        }
        Util.log_d(Util.getLogTagWithMethod(),
                user.toString())

        return zillowMobResponse
    }

    /*
      * Use a Thread to call the API call method to register the user
      */
    fun signUpUser(user: User) {
        // The same base-class check as sign-in applies: a true result returns before any request
        // is made.
        if (userDataCheck(user)) {
            return
        }

        Util.log_d(Util.getLogTagWithMethod(), user.toString())

        doAsync {
            var zillowMobResponse: ZillowMobResponse? = null
            try {
                // Sign-up uses the same credential parameters as sign-in, and only the endpoint
                // changes.
                zillowMobResponse = registerUser(user)
            } catch (exc: Exception) {
                Util.log_e(Util.getLogTagWithMethod(),
                        "Error in registering user: " + exc.message)
            }

            if (null == zillowMobResponse) { // zillowMobResponse is null
                Util.log_d(Util.getLogTagWithMethod(), "User not registered successfully.")
                postAppError()
                return@doAsync // nothing to process further
            }
            if (zillowMobResponse.isInValidResponse) {
                // Nothing required. Handled below by method contactZillowMob, with AppError
                return@doAsync
            }

            // Sign up is successful
            Util.log_d(Util.getLogTagWithMethod(),
                    "User registered successfully. Response code: " + zillowMobResponse + ".responseCode")
            // A successful registration goes straight on to fetch settings, so a new user ends up
            // signed in just like after sign-in.
            onComplete {
                getUser(user)
            }
        }
    }

    /*
     * posts AppError message to the appError
     */
    private fun postAppError() {
        // The message is read from resources each time, so it follows the current locale.
        val appError = AppError()
        appError.message = PostletsApplication.getInstance().getBaseContext().getResources().getString(R.string.something_went_wrong)
        PostletsApplication.appError.postValue(appError)
    }

    /*
     * Register the user by calling the related API with the required user request object
     */
    private fun registerUser(user: User): ZillowMobResponse? {
        val zillowMobAPIEndPoint = AppConfigManager.getEnvironmentType().mobAPI
        val registerUserAPI = "https://$zillowMobAPIEndPoint/web-services/RegisterUser"
        val userPayload = user
        return this.contactZillowMob(registerUserAPI, userPayload)
    }

    /**
     * getUser calls this after settings are saved. A failure to send the token is only logged and
     * does not change userSignedIn.
     */
    fun signProcessComplete() {
        doAsync {  // Sends the push registration token to the server
            try {
                MyFirebaseMessagingService.sendRegistrationToServer()
            }catch (e:Exception)
            {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
        }
    }

    fun updateUserInfoToGA(screenName: String, settingsEntity: SettingsEntity) {
        // This passes straight through to AnalyticsTool with the caller's screen name and
        // settings.
        AnalyticsTool.updateUserInfoToGA(screenName, settingsEntity)
    }

    /**
     * The factory is needed because the ViewModel's constructor takes an Application. modelClass
     * is not consulted, so the cast assumes this class was requested.
     */
    class Factory(private val mApplication: Application) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SignInSignUpViewModel(mApplication) as T
        }
    }
}
