/*
 * Requests a Plaid link token for a property, auth zone, user and optional encoded lease id.
 * Success data goes to plaidResponseDto, and errors go to userResponseMessageMutable as in the
 * other request helpers.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R

internal suspend fun PaymentsViewModel.createPlaidLinkTokenInternal(
    propertyId: String,
    authZone: String,
    userId: String,
    encodedLeaseId: String?
) {
    val repositoryCallResult = PaymentsRepositoryService.paymentsRepository.createPlaidLinkToken(propertyId, authZone, userId, encodedLeaseId)

    // An Error posts the result object itself, NetworkError posts a string resource id, and an
    // ApiError with a null body posts nothing.
    if (repositoryCallResult == RepoResult.Error) {
        userResponseMessageMutable.postValue(repositoryCallResult)
    } else if (repositoryCallResult == RepoResult.NetworkError) {
        userResponseMessageMutable.postValue(R.string.network_connection_error)
    } else if (repositoryCallResult is RepoResult.Success) {
        plaidResponseDto.postValue(repositoryCallResult.data)
    } else if (repositoryCallResult is RepoResult.ApiError) {
        repositoryCallResult.body?.let { userResponseMessageMutable.postValue(it) }
    }
}
