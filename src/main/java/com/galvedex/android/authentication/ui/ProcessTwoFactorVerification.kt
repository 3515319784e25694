/*
 * Runs the two-factor code check for a login and reports the outcome through LiveData rather than
 * a return value. The view model's twoFactorResponse call runs on the IO dispatcher. Its result is
 * mapped to one TwoFactorVerifyCodeStatus and posted on twoFactorCodeVerified, so observers of
 * that LiveData react to the outcome.
 */
package com.galvedex.android.authentication.ui

import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.model.TwoFactorVerifyCodeStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processTwoFactorVerification(viewModel: LoginViewModel, otp: String) {
    when (val response = withContext(Dispatchers.IO) {
        viewModel.twoFactorResponse(otp)
    }) {
        is Result.Success -> {
            val twoFactorData = response.data
            // The !! throws if a successful result carries no details. A success flag of false or
            // null counts as an incorrect code.
            val twoFactorDetails = twoFactorData.twoFactorApiResponseDetails!!
            if (twoFactorDetails.success == true) {
                viewModel.twoFactorCodeVerified.postValue(TwoFactorVerifyCodeStatus.SUCCESS)
            } else {
                viewModel.twoFactorCodeVerified.postValue(TwoFactorVerifyCodeStatus.INCORRECT_CODE)
            }
        }
        is Result.ApiError -> {
            viewModel.twoFactorCodeVerified.postValue(TwoFactorVerifyCodeStatus.ERROR)
        }
        is Result.NetworkError -> {
            viewModel.twoFactorCodeVerified.postValue(TwoFactorVerifyCodeStatus.NETWORK_CONNECTION)
        }
    }
}
