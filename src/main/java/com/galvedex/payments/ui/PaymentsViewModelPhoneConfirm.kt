/*
 * Sends the contact and code to the repository for confirmation and publishes the outcome, or an
 * error message, to the view model's observable fields. It then records the submitted contact and
 * code.
 */
package com.galvedex.payments.ui

import androidx.annotation.VisibleForTesting
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R

// Only read/write accessible within module
@VisibleForTesting internal suspend fun PaymentsViewModel.phoneConfirm(contact: String, contactType: String, verificationCode: String) {
    val result = PaymentsRepositoryService.paymentsRepository.confirmVerificationCode(contact, contactType, verificationCode)
    when {
        result == RepoResult.Error -> userResponseMessageMutable.postValue(result)
        result == RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        // The code screen reads the outcome from rentPaymentApiResponseDto.
        result is RepoResult.Success -> {
            rentPaymentApiResponseDto.postValue(result.data)
            // Posts null when the response has no config, so observers of phoneVerifiedDto must
            // handle a missing flag.
            phoneVerifiedDto.postValue(result.data.config?.bypassPhoneVerification)
        }
        result is RepoResult.ApiError ->
            result.body?.let{ userResponseMessageMutable.postValue(it) }
    }

    // Runs after every branch, so the last attempt is stored even when confirmation failed or an
    // API error had no body.
    lastContactPhone = contact
    lastverificationCode = verificationCode
}
