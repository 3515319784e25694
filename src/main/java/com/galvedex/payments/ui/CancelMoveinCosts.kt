/*
 * Deletes a one-time payment group on the server, sending the property id as "resourceId" together
 * with the group key. On success it clears the matching cached transactions and move-in costs
 * before posting the response data. Each failure kind posts to userResponseMessageMutable instead
 * and leaves the cache untouched.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.DBAccess
import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.cancelMoveinCosts(propertyId:String,groupKey:String) {

    val result = PaymentsRepositoryService.paymentsRepository.deleteOneTimePaymentGroup(
        mapOf("resourceId" to propertyId, "groupKey" to groupKey)
    )

    when (result) {
        is RepoResult.Success -> {
            // The group is gone on the server: its cached payment and costs go too, so no screen shows them still due.
            DBAccess.transactionTable.removeGroupTransactions(propertyId, groupKey)
            DBAccess.moveInCostsTable.removeGroupMoveInCosts(propertyId, groupKey)
            rentPaymentApiResponseDto.postValue(result.data)

        }
        is RepoResult.Error -> {
            userResponseMessageMutable.postValue(result)
        }
        is RepoResult.NetworkError -> {
            userResponseMessageMutable.postValue(R.string.network_connection_error)

        }
        is RepoResult.ApiError -> {
            // An API error with no body posts nothing, and the cached group rows stay in place.
            if (result.body != null) {
                userResponseMessageMutable.postValue(result.body!!)
            }
        }
    }

}
