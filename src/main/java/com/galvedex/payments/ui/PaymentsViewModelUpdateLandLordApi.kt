/*
 * Calls the repository's updateLandLordApi and routes its RepoResult to LiveData: success data
 * goes to rentPaymentApiResponseDto, every failure kind to userResponseMessageMutable.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

internal suspend fun PaymentsViewModel.updateLandLordApiResponse(entity: PaymentPropertyInfoEntity) {
    val response = PaymentsRepositoryService.paymentsRepository.updateLandLordApi(entity)
    when (response) {
        RepoResult.Error -> userResponseMessageMutable.postValue(response)
        is RepoResult.Success -> rentPaymentApiResponseDto.postValue(response.data)
        // Depending on the branch, the message LiveData receives a RepoResult, a string resource
        // id or an error body.
        RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        is RepoResult.ApiError -> {
            // An ApiError with a null body posts nothing, so observers are not notified.
            response.body?.let {
                userResponseMessageMutable.postValue(it)
            }
        }
    }
}
