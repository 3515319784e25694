/*
 * Finishes a login or registration through an external provider, with the repository call made on
 * the IO dispatcher. A Success hands the data and the same authType to handleLoginSuccess. Both
 * failure branches post a message and then call postEmptyLoginResponse.
 */
package com.galvedex.android.authentication.ui

import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.processExternalLoginRegistration(
    userId: String,
    userToken: String,
    authType: AuthType
) {
    val loginPair = withContext(Dispatchers.IO) {
        loginRepository.handleExternalLoginRegister(userId, userToken, authType)
    }
    when (loginPair) {
        is Result.Success -> {
            handleLoginSuccess(loginPair.data, authType)
        }
        is Result.ApiError -> {
            val allErrorsMsg = loginPair.error?.message
            // A null or empty server message falls back to something_went_wrong. So exactly one of
            // shortMessageString or shortMessageId is posted, never both.
            if (allErrorsMsg.isNullOrEmpty()) {
                shortMessageId.postValue(R.string.something_went_wrong)
            } else {
                shortMessageString.postValue(allErrorsMsg)
            }
            postEmptyLoginResponse()
        }
        is Result.NetworkError -> {
            shortMessageId.postValue(R.string.network_connection_error)
            postEmptyLoginResponse()
        }
    }
}
