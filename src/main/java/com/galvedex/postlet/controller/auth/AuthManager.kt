/*
 * Handles sign-in, sign-out and the account preferences for the app as one singleton object.
 * Sign-in methods build a parameter map, send it through PostletNetworkStack, parse the JSON with
 * Gson and turn the outcome into a localized message string, so callers compare strings instead of
 * catching exceptions. Sign-out runs on a background coroutine that ends push registration,
 * provider sessions, queued jobs, notifications, databases, cookies and prefs, then opens the
 * intro screen on the main thread. An accounts listener registered when the object initializes
 * signs the user out once their Google account leaves the device.
 */
package com.galvedex.postlet.controller.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.birbit.android.jobqueue.TagConstraint
import com.facebook.login.LoginManager
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsUser
import com.galvedex.postlet.AppConfigManager
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.dao.User
import com.galvedex.postlet.jobs.response_types.register_user.ZillowMobResponse
import com.galvedex.postlet.jobs.response_types.users_get.Response
import com.galvedex.postlet.jobs.response_types.users_get.UserGetResponse
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.base.zrmDatabase
import com.galvedex.postlet.modules.notifications.notificationRepository
import com.galvedex.postlet.modules.photos.PhotosManager
import com.galvedex.postlet.controller.intropager.IntroActivity
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.data.local.SatelliteDBUtil

import java.io.IOException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.doAsync

/**
 * Auth manager for login/logout and related stuff
 *
 */
object AuthManager {

    /**
     * Name of the private preference file behind userPref, and the keys stored in it.
     */
    const val PREFS_USER = "PREFS_USER"
    const val PREF_USER_EMAIL = "PREF_USER_EMAIL"
    const val PREF_USER_2FA_OK = "PREF_USER_2FA_OK"
    const val PREF_FINGER_PRINT = "PREF_FINGER_PRINT"

    /**
     * Created eagerly when the object first initializes, so the application instance must already
     * exist before any AuthManager member is touched.
     */
    val userPref: SharedPreferences = PostletsApplication.getInstance().applicationContext.getSharedPreferences(
            PREFS_USER,
            Context.MODE_PRIVATE
    )

    //Google api client
    var googleApiClient: GoogleSignInClient? = null

    @JvmStatic
    fun getGoogleAuthClient(activity: FragmentActivity): GoogleSignInClient {
        // The client is built once and cached, so later calls return the first client even when
        // given a different activity; it requests email, ID and the email and plus-login scopes.
        if (googleApiClient == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestId()
                    .requestScopes(Scope(Scopes.EMAIL),
                            Scope(Scopes.PLUS_LOGIN))
                    .build()
            googleApiClient = GoogleSignIn.getClient(activity, gso)
        }

        return googleApiClient!!
    }

    /**
     * Forwards AccountManager change callbacks to logoutGoogleAccount without a context, so the
     * application context is used for the sign-out.
     */
    private class AccountsUpdateListener : OnAccountsUpdateListener {
        // this callback is called every time the accounts database changes
        override fun onAccountsUpdated(accounts: Array<Account>) {
            AuthManager.logoutGoogleAccount(accounts)
        }
    }

    /**
     * Logout user if the active Google account is removed from device
     */
    @JvmStatic
    fun logoutGoogleAccount(accounts: Array<Account>, context: Context? = null): Boolean {
        var account: Account? = null

        // Takes the first Google-type account whose name equals the stored user email; any other
        // account type or name leaves account null.
        for (acc in accounts) {
            if (acc.type == GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE && acc.name == AppConfigManager.getUserEmail()) {
                account = acc
                break
            }
        }
        // Signs out only when settings say Google authorization and no matching account was found.
        // Example: stored email a@x, device holds only the Google account b@x, so account stays
        // null, logOut runs and true is returned. Null settings fail the comparison and give
        // false, so non-Google users are never signed out here.
        return if (AppConfigManager.getSettings()?.authorizationType == AuthType.Google.value && account == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Google account removed from device")

            val cntxt = if (context == null) applicationContext else context

            logOut(cntxt)
            true
        } else {
            false
        }
    }

    /**
     * Runs on first access to the object; a null handler delivers callbacks on the main thread,
     * and false means the listener is not called at once with the current accounts.
     */
    init {
        AccountManager.get(ZRMApplication.getInstance())
                .addOnAccountsUpdatedListener(AccountsUpdateListener(), null, false)
    }

    /**
     * Get user
     * @return Response
     */
    fun getUser(): Response? {
        var response: UserGetResponse? = null
        var getModel: Response? = null

        // The query asks for the sensitive-information page, the privileges and an extended
        // session.
        val url = "https://" + AppConfigManager.getEnvironmentType().apiHost +
                "/rental-manager-api/api/v2/users/get?pageWithSensitiveInformation=1&includePrivileges=1&extendSession=1"

        try {
            val stack = PostletNetworkStack()
            val gson = Gson()
            //create a header and pass to the postlet stack
            val headers = HashMap<String, String>()
            val responseStr = stack.makeApiCall(url, headers)
            response = gson.fromJson(responseStr, UserGetResponse::class.java)
            // The inner response is returned only when success is exactly true; a false or null
            // flag, a parse failure or any exception all give null, and exceptions are only
            // logged.
            response?.let { userGetResponse ->
                if (userGetResponse.success == true) {
                    getModel = userGetResponse.response
                }
            }
        } catch (ex: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), "Error executing getUser service")
        }

        return getModel
    }

    /**
     * Sign out
     */
    @JvmStatic
    fun logOut(context: Context) {
        //Check if the user is signed only then proceed
        if (!ZRMApplication.getUserSignedIn()) {
            // Not signed in means no teardown and no navigation.
            return
        }
        // Teardown runs on the IO dispatcher, and the main-thread block below starts only after it
        // returns, so the intro screen opens after the data is cleared.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                //un-register pass 1 for push notification in BW
                notificationRepository.pushNotificationUnRegister(PostletsApplication.prefs.getString("token", "") ?: "")
                // The push token used above is read from prefs before prefs are cleared further
                // down; clearing them first would unregister with the default value instead.
                zrmApplication.listingsSyncedOnStart = false
                AppConfigManager.getSettings()?.let {
                    // Logs the logout event tagged with the authorization type, then ends the
                    // provider session that matches that type; with null settings none of this
                    // runs.
                    AnalyticsTool.sendEvent(AnalyticsEventCategory.User.value,
                            AnalyticsUser.LogOut.value, it.authorizationType)

                    //If authorization type is FaceBook, invoke fb logout
                    if (it.authorizationType == AuthType.Facebook.value) {
                        LoginManager.getInstance().logOut()
                    }
                    if (it.authorizationType == AuthType.Google.value) {
                        // A fresh client with default options is used for sign-out because the
                        // cached googleApiClient is null unless getGoogleAuthClient ran in this
                        // process.
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .build()

                        val googleApiClientLocal: GoogleSignInClient = GoogleSignIn.getClient(context, gso)

                        googleApiClientLocal.signOut()
                    }
                }

                //Clear the JQM jobs if any
                PostletsApplication.getInstance().jobManager.cancelJobsInBackground(null, TagConstraint.ANY, "")

                //clear all the notification from task bar
                val notificationManager = PostletsApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                //clear any pending local notification
                notificationManager.cancelAll()
                // Release comes before the database, cookie and pref clearing that follow.
                PostletsApplication.getInstance().release()

                clearDb()

                //clear cookies
                PostletsApplication.getInstance().cookieManager.clear()

                //clear prefs
                PostletsApplication.prefs.edit().clear().apply()

                // The cached client, if one was created, is signed out as well.
                googleApiClient?.let { confirmLoggedOut ->
                    confirmLoggedOut.signOut()
                }
            }
            withContext(Dispatchers.Main) {
                //clear stack and goto Intro screen
                val intent = Intent(PostletsApplication.getInstance(), IntroActivity::class.java)
                // NEW_TASK lets the start work from the application context that
                // logoutGoogleAccount may pass; CLEAR_TASK with it removes every existing activity
                // so Back cannot return to signed-in screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
        }
    }

    /**
     * Clears every table of the main database and the satellite database, then resets the sync
     * flag so listings sync again on the next start.
     */
    fun clearDb() {
        zrmDatabase.clearAllTables()
        SatelliteDBUtil()
        SatelliteDBUtil.clearSatelliteDB()
        zrmApplication.listingsSyncedOnStart = false
    }

    /**
     * SignIn User
     * @param user User
     * @return [String]
     */
    fun signInUser(user: User): String {
        val resources = PostletsApplication.getInstance().resources
        var handledErrorResponse: String? = null
        // Checks in order: no connectivity, then empty email or password (invalid_login, no
        // network call), then a failed or invalid response, else success. Example: online user
        // with an empty password gets invalid_login at once.
        return if (Util.connected()) {
            if (!isUserInValid(user)) {
                val response = contactZillowMob("https://${AppConfigManager.getEnvironmentType().mobAPI}/web-services/SignIn", user)
                if (response == null || response.isInValidResponse()) {
                    // The server's own message is preferred; the generic sign_in_error is used
                    // when the response or its message is null.
                    handledErrorResponse = response?.responseMessage ?: resources.getString(R.string.sign_in_error)
                } else {
                    handledErrorResponse = resources.getString(R.string.success)
                }
            } else {
                handledErrorResponse = resources.getString(R.string.invalid_login)
            }
            handledErrorResponse
        } else {
            resources.getString(R.string.network_activity_no_connectivity)
        }
    }

    /**
     * External FB Auth Register User
     * @param user User
     * @return [String]
     */
    fun externalFacebookAuthRegisterUser(user: User): String {
        // Facebook registration uses the shared external registration path unchanged.
        return externalAuthUserRegister(user)
    }

    /**
     * External Auth User Register
     * @param user User
     * @return [String]
     */
    private fun externalAuthUserRegister(user: User): String {
        var response: ZillowMobResponse?
        val mobURL = "https://${AppConfigManager.getEnvironmentType().mobAPI}${Util.ZM_WEB_SERVICES}/ExternalAuthRegisterUser"
        // Headers send the user's uid as authid plus their token and authorization type, so
        // user_token must be set before this is called.
        val headers = HashMap<String, String>()
        with (headers) {
            put("authid", user.uid)
            put("remember", true.toString())
            put("token", user.user_token)
            put("zws-id", AppConfigManager.getEnvironmentType().zwsdId)
            put("authtype", user.authorizationType)
            put("json", true.toString())
            put("jsonver", "0")
            put("v", "1")
        }
        try {
            val stack = PostletNetworkStack()
            val gson = Gson()
            val responseStr = stack.makeApiCall(mobURL, headers)
            response = gson.fromJson(responseStr, ZillowMobResponse::class.java)
        } catch (ex: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), "Error executing Zillow mob service")
            response = null
        }

        // Unlike signInUser, the server message is dropped: every failure becomes sign_in_error
        // and every valid response success.
        return if (response == null || response.isInValidResponse()) {
            PhotosManager.resources.getString(R.string.sign_in_error)
        } else {
            PhotosManager.resources.getString(R.string.success)
        }
    }

    /**
     * External Google Sign In User
     * @param user User
     * @return [String]
     */
    fun externalGoogleSignInUser(user: User): String {
        return try {
            // Fetches an OAuth token for the account named by the user's email with the plus-login
            // and email scopes, stores it on the passed user, then registers through
            // externalAuthUserRegister.
            val authToken = GoogleAuthUtil.getToken(PostletsApplication.getInstance(),
                    Account(user.email, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE),
                    "oauth2:" + Scopes.PLUS_LOGIN + " " + Scopes.EMAIL)
            user.user_token = authToken
            externalAuthUserRegister(user)
        } catch (ex: IOException) {
            Util.log_e("Exception ", ex.message)
            return PhotosManager.resources.getString(R.string.sign_in_error)
        } catch (exRe: UserRecoverableAuthException) {
            Util.log_e("Exception ", exRe.message)
            return PhotosManager.resources.getString(R.string.sign_in_error)
        } catch (exGa: GoogleAuthException) {
            exGa.printStackTrace()
            return PhotosManager.resources.getString(R.string.sign_in_error)
        }
    }

    /**
     * Contact ZillowMob
     * @param url String
     * @param user User
     * @return [ZillowMobResponse]
     */
    private fun contactZillowMob(url: String, user: User): ZillowMobResponse? {
        var response: ZillowMobResponse?
        val params = HashMap<String, String>()
        with (params) {
            put("email", user.email)
            put("pwd", user.password)
            put("remember", true.toString())
            put("json", true.toString())
            put("jsonver", "0")
            // Password sign-in sends v 10, while external registration sends v 1.
            put("v", "10")
            put("zws-id", AppConfigManager.getEnvironmentType().zwsdId)
        }
        try {
            val stack = PostletNetworkStack()
            val gson = Gson()
            val responseStr = stack.makeApiCall(url, params)
            response = gson.fromJson(responseStr, ZillowMobResponse::class.java)
        } catch (ex: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), "Error executing Zillow mob service")
            response = null
        }

        // Null when the call or parsing throws, or when Gson parses empty input; callers treat
        // null like an invalid response.
        return response
    }

    /**
     * Validate the user
     * @param user User?
     * @return Boolean
     */
    private fun isUserInValid(user: User?): Boolean {
        // A null user, or one with an empty or null email or password, counts as invalid.
        return user?.let {
            it.email.isNullOrEmpty() || it.password.isNullOrEmpty()
        } ?: true
    }

    /**
     * Save user email string
     * @param userEmail String
     */
    @JvmStatic
    fun saveUserEmailToPreferences(userEmail: String) {
        val editor = userPref.edit()
        editor.putString(PREF_USER_EMAIL, userEmail)
        saveUserPref(editor)
    }

    /**
     * Get user email
     * @return String
     */
    @JvmStatic
    fun getUserEmailFromPreferences(): String? {
        // Gives the default when no email has been saved.
        return userPref.getString(PREF_USER_EMAIL, "")
    }

    /**
     * Save user fingerprint
     * @param isFingerPrintEnabled Boolean
     */
    @JvmStatic
    fun saveUserFingerPrintEnabledPreferences(isFingerPrintEnabled: Boolean) {
        val editor = userPref.edit()
        editor.putBoolean(PREF_FINGER_PRINT, isFingerPrintEnabled)
        saveUserPref(editor)
    }

    /**
     * Check if fingerprint is enabled
     * @return Boolean
     */
    @JvmStatic
    fun isFingerPrintEnabled(): Boolean {
        // Fingerprint sign-in is off until it has been saved as enabled.
        return userPref.getBoolean(PREF_FINGER_PRINT, false)
    }

    /**
     * Applies the given editor off the calling thread
     */
    @Synchronized
    fun saveUserPref(editor: SharedPreferences.Editor?) {
        // doAsync schedules apply on a background thread, so the method returns before the write;
        // @Synchronized guards only the scheduling, and a null editor writes nothing.
        doAsync {
            editor?.apply()
        }
    }

}
