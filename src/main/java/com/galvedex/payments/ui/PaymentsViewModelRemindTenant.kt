/*
 * Sends a fixed move-in-costs reminder notification for one property through the repository and
 * publishes the response, or an error message, to the view model.
 */
package com.galvedex.payments.ui

import androidx.annotation.VisibleForTesting
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R

// Only read/write accessible within module
@VisibleForTesting internal suspend fun PaymentsViewModel.remindTenant(propertyId: String) {
    val notifParams: MutableMap<String, String> = mutableMapOf()
    // These two keys make up the whole request; no tenant info or auth zone is added, unlike the
    // payment invite in requestPayment.
    notifParams["resourceId"] = propertyId
    notifParams["notificationType"] = "rachelMoveInCostsReminder"
    val result = PaymentsRepositoryService.paymentsRepository.sendNotification(notifParams)
    when {
        result == RepoResult.Error -> userResponseMessageMutable.postValue(result)
        result == RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        result is RepoResult.Success -> rentPaymentApiResponseDto.postValue(result.data)
        // An API error without a body posts nothing, and so does any result type not matched
        // above.
        result is RepoResult.ApiError ->
            result.body?.let{ userResponseMessageMutable.postValue(it) }
    }
}
