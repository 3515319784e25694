/*
 * Maps a two-factor code request to a status. The repository call runs on the IO dispatcher, and
 * each Result variant posts exactly one TwoFactorRequestCodeStatus to twoFactorCodeRequested.
 */
package com.galvedex.android.authentication.ui

import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.model.TwoFactorRequestCodeStatus
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a two-factor code for the given validation types and posts the request status.
 */
internal suspend fun LoginViewModel.performTwoFactorRequest(validationTypes: TwoFactorValidationTypes) {
    // The response is not bound or inspected. Only the Result subclass that comes back decides the
    // status, so any API error message is dropped.
    when (withContext(Dispatchers.IO) {
        performTwoFactorRequestCall(validationTypes)
    }) {
        is Result.Success -> {
            twoFactorCodeRequested.postValue(TwoFactorRequestCodeStatus.SUCCESS)
        }

        is Result.ApiError -> {
            twoFactorCodeRequested.postValue(TwoFactorRequestCodeStatus.ERROR)
        }

        is Result.NetworkError -> {
            twoFactorCodeRequested.postValue(TwoFactorRequestCodeStatus.NETWORK_CONNECTION)
        }
    }
}
