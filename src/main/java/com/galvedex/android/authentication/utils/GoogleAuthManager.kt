package com.galvedex.android.authentication.utils

import android.accounts.Account
import android.app.Application
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Class to handle Google login
 *
 */
@Singleton
class GoogleAuthManager {

    /**
     * Set by getGoogleSignInClient and read by handleGoogleSignInResult, so the client must be
     * requested first or a consent prompt can never be shown.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    private var callingFragment: Fragment? = null

    /**
     * To get Google signin client
     * @param appContext Application context from the calling fragment
     * @param fragment Calling fragment, so that an intent can be opened
     * @return Google signin client
     */
    fun getGoogleSignInClient(appContext: Application, fragment: Fragment): GoogleSignInClient {

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestScopes(Scope("email"), Scope("https://www.googleapis.com/auth/plus.login"))
            .build()

        // Build a GoogleSignInClient with the options above.
        val client = GoogleSignIn.getClient(appContext, googleSignInOptions)
        // Keeping the fragment lets a later result start the consent intent from the screen that
        // began sign-in.
        googleSignInClient = client
        callingFragment = fragment
        return client
    }

    /**
     * After activity result, then handle the sign in
     * @param completedTask Task to handle the google sign in task
     * @param appContext Application context used to fetch the auth token
     * @param requestCode Request code to return back to the calling fragment
     * @return GoogleSignAccountResponse, containing the auth token
     */
    suspend fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>, appContext: Application, requestCode: Int): GoogleSignAccountResponse? {
        // Stays null until getResult succeeds. After a consent request that cannot be shown, it
        // holds email and id but no token.
        var googleSignAccountResponse: GoogleSignAccountResponse? = null
        // Cancelled and failed sign-ins both return null; they differ only in log level.
        if (!completedTask.isSuccessful) {
            if (completedTask.isCanceled) {
                Logger.logDebug(getLogTagWithMethod(), "Google signin cancelled")
                return null
            }
            Logger.logError(getLogTagWithMethod(), "Google signin failed")
            return null
        }

        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            Logger.logDebug(getLogTagWithMethod(), "Google signin successful")
            val response = GoogleSignAccountResponse()
            googleSignAccountResponse = response
            response.email = account?.email
            response.userId = account?.id

            // The "oauth2:" prefix makes getToken return an OAuth2 access token for the
            // space-separated scopes that follow.
            val scopes = "oauth2:https://www.googleapis.com/auth/plus.login email"
            withContext(Dispatchers.IO) {
                // GoogleAuthUtil.getToken() is blocking so it cannot be called on the main thread
                val authToken = GoogleAuthUtil.getToken(appContext, Account(account?.email, "com.google"), scopes)
                response.authToken = authToken
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Logger.logError(getLogTagWithMethod(), "googleSignInResult:failed code=${e.statusCode}")
            return null
        } catch (e: UserRecoverableAuthException) {
            // UserRecoverableAuthException extends GoogleAuthException, so this catch must stay
            // above that one or consent would be treated as a plain failure.
            Logger.logDebug(getLogTagWithMethod(), "googleSignInResult permission needed: userRecoverableAuthException")

            val lifecycleActivity = callingFragment?.lifecycleActivity
            // startActivityForResult needs an attached fragment; it must also be visible with a
            // live activity before a consent screen opens.
            if (callingFragment != null && callingFragment?.isAdded == true && callingFragment?.isVisible == true && lifecycleActivity != null && !lifecycleActivity.isDestroyed) {
                val userRecoverableAuthException = e as? UserRecoverableAuthException
                // The user's answer arrives in the fragment's onActivityResult under requestCode,
                // not here.
                callingFragment?.startActivityForResult(userRecoverableAuthException?.intent, requestCode)
                return null
            }
            // Fragment can't show the recovery intent; return the response without an auth token
        } catch (e: GoogleAuthException) {
            // Exceptions without a message are not logged.
            e.message?.let { Logger.logError(getLogTagWithMethod(), it) }
            return null
        } catch (e: IOException) {
            e.message?.let { Logger.logError(getLogTagWithMethod(), it) }
            return null
        }
        return googleSignAccountResponse
    }
}
