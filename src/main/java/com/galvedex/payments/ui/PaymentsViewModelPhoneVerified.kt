/*
 * Asks the repository whether a contact is already verified and publishes the answer, or an error
 * message, to the view model's observable fields.
 */
package com.galvedex.payments.ui

import androidx.annotation.VisibleForTesting
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R

// Only read/write accessible within module
@VisibleForTesting internal suspend fun PaymentsViewModel.phoneVerified(contact: String, contactType: String) {
    val result = PaymentsRepositoryService.paymentsRepository.phoneverified( contact, contactType)
    when {
        result == RepoResult.Error -> userResponseMessageMutable.postValue(result)
        result == RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        // Only the verified flag from the nested response is posted; the rest of the response is
        // dropped here.
        result is RepoResult.Success -> phoneVerifiedDto.postValue(result.data.response.verified)
        result is RepoResult.ApiError ->
            result.body?.let{ userResponseMessageMutable.postValue(it) }
    }
}
