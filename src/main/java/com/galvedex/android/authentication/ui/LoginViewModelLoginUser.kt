/*
 * Logs in with email and password. The repository call runs on the IO dispatcher, and the Result
 * it returns decides whether the success handler runs or an error message is posted.
 */
package com.galvedex.android.authentication.ui

import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.performLogin(email: String, password: String) {
    when (val response = withContext(Dispatchers.IO) { performLoginRequest(email, password) }) {
        is Result.Success -> {
            handleLoginSuccess(response.data, AuthType.Zillow)
        }

        is Result.ApiError -> {
            val message = response.error?.message
            // A null error or an empty message falls back to the generic string resource.
            // Otherwise the server's own text is posted as it is.
            if (message.isNullOrEmpty()) {
                shortMessageId.postValue(
                    R.string.something_went_wrong
                )
            } else {
                shortMessageString.postValue(message)
            }
            postEmptyLoginResponse()
        }

        is Result.NetworkError -> {
            // A network failure always gets the fixed connection-error resource and never any
            // server text.
            shortMessageId.postValue(
                R.string.network_connection_error
            )
            postEmptyLoginResponse()
        }
    }
}
