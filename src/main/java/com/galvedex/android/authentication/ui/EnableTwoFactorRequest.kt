/*
 * Sends a two-factor verification request for the given validation types and phone number. The
 * outcome comes back through the caller's Ref.BooleanRef rather than a return value, and failures
 * post a string resource id to shortMessageId.
 */
package com.galvedex.android.authentication.ui

import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes
import com.galvedex.android.authentication.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.enableTwoFactorRequest(
    validationTypes: TwoFactorValidationTypes,
    phoneNumber: String,
    isSuccessful: Ref.BooleanRef
) {
    // twoFactorResponse runs on Dispatchers.IO, and the when below resumes on the caller's
    // dispatcher.
    val twoFactorVerificationRequestResult = withContext(Dispatchers.IO) {
        twoFactorResponse(
            validationTypes,
            phoneNumber
        )
    }
    when (twoFactorVerificationRequestResult) {
        is Result.Success -> {
            // A null twoFactorApiResponseDetails or a null success both give false. The error
            // branches never touch isSuccessful, so the caller's initial value survives.
            isSuccessful.element = twoFactorVerificationRequestResult.data.twoFactorApiResponseDetails?.success
                ?: false
        }
        is Result.ApiError -> {
            shortMessageId.postValue(R.string.something_went_wrong)
        }
        is Result.NetworkError -> {
            shortMessageId.postValue(R.string.network_connection_error)
        }
    }
}
