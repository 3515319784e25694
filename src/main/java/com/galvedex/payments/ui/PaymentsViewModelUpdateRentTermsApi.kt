/*
 * Sends rent terms through the repository's upsertRentTermsAndCreateLandLord and publishes the
 * RepoResult the same way as updateLandLordApiResponse: success data to rentPaymentApiResponseDto,
 * failures to userResponseMessageMutable.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

internal suspend fun PaymentsViewModel.updateRentTermsApiResponse(entity: PaymentPropertyInfoEntity) {
    val response = PaymentsRepositoryService.paymentsRepository.upsertRentTermsAndCreateLandLord(entity)

    when (response) {
        // Error posts the RepoResult object itself, whereas NetworkError posts a string resource
        // id.
        RepoResult.Error -> userResponseMessageMutable.postValue(response)
        is RepoResult.Success -> rentPaymentApiResponseDto.postValue(response.data)
        RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        is RepoResult.ApiError -> {
            // Skipped when the ApiError body is null.
            response.body?.let {
                userResponseMessageMutable.postValue(it)
            }
        }
    }
}
