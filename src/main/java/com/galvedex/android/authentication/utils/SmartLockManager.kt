/*
 * Wraps the Play services credentials client to read and store saved sign-in credentials. One
 * client is created lazily from the first activity passed to requestCredentials or
 * saveCredentials, and later calls reuse it. Both calls are asynchronous, with results arriving in
 * completion listeners. A failure the user can resolve becomes a resolution intent launched from
 * the fragment with the caller's request code, so its outcome returns through that fragment's
 * activity-result handling. Other failures are only logged.
 */
package com.galvedex.android.authentication.utils

import android.app.Activity
import android.content.IntentSender
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import javax.inject.Singleton

@Singleton
class SmartLockManager {

    /**
     * Null until first use, then kept for the instance's lifetime, so it stays bound to whichever
     * activity created it.
     */
    private var smartLockCredentialsClient: CredentialsClient? = null

    private fun getSmartLockClient(activity: Activity) {
        smartLockCredentialsClient = Credentials.getClient(
            activity,
            CredentialsOptions.Builder()
                .forceEnableSaveDialog_2()
                .build()
        )
    }

    /**
     * credentialCallback fires only on success, possibly with null; on failure it is never
     * invoked.
     */
    fun requestCredentials(
        fragment: Fragment,
        activity: Activity,
        requestCode: Int,
        credentialCallback: (Credential?) -> Unit
    ) {
        Logger.logDebug(tag = getLogTagWithMethod(), message = "requesting Credential.")
        if (smartLockCredentialsClient == null) {
            getSmartLockClient(activity)
        }
        val credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.FACEBOOK)
            .build()
        // If the client is still null, the safe calls skip the request and nothing is reported.
        smartLockCredentialsClient?.request(credentialRequest)?.addOnCompleteListener(
            object : OnCompleteListener<CredentialRequestResponse> {
                override fun onComplete(task: Task<CredentialRequestResponse>) {
                    if (task.isSuccessful) {
                        Logger.logDebug(tag = getLogTagWithMethod(), message = "Credentials request: success")
                        credentialCallback.invoke(task.result?.credential)
                    } else {
                        val exception = task.exception
                        if (exception is ResolvableApiException) {
                            // After resolution, the chosen credential arrives through the
                            // fragment's result handler, not through credentialCallback.
                            resolveResult(exception, fragment, requestCode)
                        } else if (exception is ApiException) {
                            Logger.logError(
                                tag = getLogTagWithMethod(),
                                message = "Unsuccessful credential request." + exception.message
                            )
                        }
                    }
                }
            })
    }

    /**
     * An empty email or password skips the save with no log.
     */
    fun saveCredentials(fragment: Fragment, activity: Activity, email: String, password: String, requestCode: Int) {
        if (email.isNotEmpty() && password.isNotEmpty()) {
            Logger.logDebug(tag = getLogTagWithMethod(), message = "saving Credential.")
            if (smartLockCredentialsClient == null) {
                getSmartLockClient(activity)
            }
            // The email serves as the credential id, with the password attached.
            val credential = Credential.Builder(email).setPassword(password).build()
            smartLockCredentialsClient?.save(credential)?.addOnCompleteListener(object : OnCompleteListener<Void?> {
                override fun onComplete(task: Task<Void?>) {
                    if (task.isSuccessful) {
                        Logger.logDebug(tag = getLogTagWithMethod(), message = "Credentials saved")
                    } else {
                        val exception = task.exception
                        if (exception is ResolvableApiException) {
                            resolveResult(exception, fragment, requestCode)
                        } else {
                            Logger.logError(tag = getLogTagWithMethod(), message = "Save failed." + exception?.message)
                        }
                    }
                }
            })
        }
    }

    /**
     * The resolution launches only while the fragment is added, visible and attached to a live
     * activity; otherwise it is skipped without logging.
     */
    private fun resolveResult(rae: ResolvableApiException, fragment: Fragment, requestCode: Int) {
        if (fragment.isAdded && fragment.isVisible && null != fragment.lifecycleActivity &&
            !fragment.lifecycleActivity!!.isDestroyed
        ) {
            try {
                fragment.startIntentSenderForResult(
                    rae.resolution.intentSender, requestCode, null, 0, 0, 0, null
                )
            } catch (e: IntentSender.SendIntentException) {
                // Only a failed send is logged; the caller gets no callback.
                Logger.logError(tag = getLogTagWithMethod(), message = "Failed to send resolution." + e.message)
            }
        }
    }
}
