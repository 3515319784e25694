/*
 * Connects Facebook login to a callback supplied by the caller. onFacebookLoginCallback creates a
 * fresh CallbackManager, exposes it as facebookCallbackManager, and registers a LoginResult
 * handler with the SDK's LoginManager; the login flow itself is not started here. On success the
 * handler sends an asynchronous Graph "me" request for the user's email. When the reply arrives,
 * it passes the callback a FacebookSignAccountResponse built from that email and the access token.
 * resetFacebookLogin logs the SDK session out.
 */
package com.galvedex.android.authentication.utils

import android.app.Activity
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.galvedex.android.authentication.R
import javax.inject.Singleton

@Singleton
class FacebookAuthManager {

    /**
     * Null until the first onFacebookLoginCallback call, and replaced by a new instance on each
     * later call.
     */
    var facebookCallbackManager: CallbackManager? = null
        private set

    private fun initializeFacebookCallbackManager() {
        this.facebookCallbackManager = CallbackManager.Factory.create()
    }

    fun resetFacebookLogin() {
        LoginManager.getInstance().logOut()
    }

    /**
     * The callback receives a filled response after a successful email lookup, or null when the
     * login result has no access token. The cancel, error and missing-email paths never invoke it.
     */
    fun onFacebookLoginCallback(activity:Activity,callback: (FacebookSignAccountResponse?)->Unit) {
        initializeFacebookCallbackManager()
        var facebookSignAccountResponse:FacebookSignAccountResponse?=null
        val loginResultCallback = object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                Logger.logDebug(getLogTagWithMethod(), "facebook: OnSuccess:$loginResult")
                if (loginResult != null && loginResult.accessToken != null) {
                    // isLoggedIn is only logged; an expired token still goes on to the Graph
                    // request.
                    val isLoggedIn = !loginResult.accessToken.isExpired
                    Logger.logDebug(getLogTagWithMethod(), "facebook: isLoggedIn:$isLoggedIn")

                    // This lambda runs later, once the request started by executeAsync below
                    // returns its JSON.
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { jsonObject, _ ->
                        val email = try {
                            // If the response is null or has no email field, this call throws. The
                            // handler then shows the facebook_no_email message on the activity's
                            // content view and returns without calling the callback.
                            jsonObject!!.getString("email")
                        } catch (e: Exception) {
                            createShortMessage(
                                activity.findViewById(android.R.id.content),
                                R.string.facebook_no_email
                            )
                            return@newMeRequest
                        }

                        // Built only once the email is known; userId, token and providerId all
                        // come from the same access token, and providerId is its application ID.
                        facebookSignAccountResponse = FacebookSignAccountResponse()
                        facebookSignAccountResponse?.email = email
                        facebookSignAccountResponse?.userId = loginResult.accessToken?.userId
                        facebookSignAccountResponse?.token = loginResult.accessToken?.token
                        facebookSignAccountResponse?.providerId = loginResult.accessToken?.applicationId

                        callback.invoke(facebookSignAccountResponse)

                    }
                    // The Graph API returns only the fields it is asked for, so "email" must be
                    // listed here for getString("email") above to find a value.
                    val parameters = Bundle()
                    parameters.putString(
                        "fields",
                        "id,name,link,email"
                    )
                    request.parameters = parameters
                    request.executeAsync()
                } else {
                    Logger.logError(getLogTagWithMethod(), "facebook: loginResult accessToken is null")
                    // facebookSignAccountResponse is still null at this point, so the callback
                    // receives null.
                    callback.invoke(facebookSignAccountResponse)
                }
            }

            override fun onCancel() {
                Logger.logDebug(getLogTagWithMethod(), "Facebook signin cancelled")
            }

            override fun onError(exception: FacebookException) {
                Logger.logError(getLogTagWithMethod(), "Facebook signin failed")
            }
        }
        // Login results reach loginResultCallback only through the facebookCallbackManager created
        // at the start of this call.
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, loginResultCallback)
    }
}
