/*
 * Resolves a finished Google sign-in task through googleAuthManager on the IO dispatcher, then
 * forwards the account as an AuthType.Google external login.
 */
package com.galvedex.android.authentication.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.galvedex.android.authentication.data.model.AuthType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.processGoogleLoginRegistration(
    task: Task<GoogleSignInAccount>,
    googleUserPermissionRequestCode: Int
) {
    val googleUserInfo = withContext(Dispatchers.IO) {
        googleAuthManager.get().handleGoogleSignInResult(
            task,
            app,
            googleUserPermissionRequestCode
        )
    }
    val email = googleUserInfo?.userId
    val authToken = googleUserInfo?.authToken
    // If the result, its userId or its authToken is null, nothing further runs and no message is
    // posted.
    if (email != null && authToken != null) {
        handleExternalLoginRegisterUser(email, authToken, AuthType.Google)
    }
}
