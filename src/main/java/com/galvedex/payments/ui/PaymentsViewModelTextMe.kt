/*
 * Asks the repository to send a verification code to a phone number and publishes the response to
 * rentPaymentApiResponseDto, or an error message to userResponseMessageMutable.
 */
package com.galvedex.payments.ui

import androidx.annotation.VisibleForTesting
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R

// Only read/write accessible within module
@VisibleForTesting
internal suspend fun PaymentsViewModel.textMe(phone: String) {
    val result = PaymentsRepositoryService.paymentsRepository.sendVerificationCode(phone)
    when {
        result == RepoResult.Error -> userResponseMessageMutable.postValue(result)
        // Network failures post a string resource ID rather than text, so observers have to
        // resolve it.
        result == RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        result is RepoResult.Success -> {
            rentPaymentApiResponseDto.postValue(result.data)
        }
        result is RepoResult.ApiError ->
            result.body?.let{ userResponseMessageMutable.postValue(it) }
    }
}
