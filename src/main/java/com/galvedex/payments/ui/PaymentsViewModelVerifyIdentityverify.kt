/*
 * Upserts rent terms for the entity, then sends the identity verification map, and publishes only
 * that second call's RepoResult to rentPaymentApiResponseDto or userResponseMessageMutable.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity

internal suspend fun PaymentsViewModel.verifyIdentityverifyResponse(entity: PaymentPropertyInfoEntity,verifyIdentityverify:Map<String, Any>) {
    // This call's result is discarded, so its failure does not stop the verification request that
    // follows.
    PaymentsRepositoryService.paymentsRepository.upsertRentTermsAndCreateLandLord(entity)
    val response = PaymentsRepositoryService.paymentsRepository.verifyIdentityverify(verifyIdentityverify)
    when (response) {
        RepoResult.Error -> userResponseMessageMutable.postValue(response)
        is RepoResult.Success -> rentPaymentApiResponseDto.postValue(response.data)
        RepoResult.NetworkError -> userResponseMessageMutable.postValue(R.string.network_connection_error)
        is RepoResult.ApiError -> {
            // Nothing is posted when the ApiError body is null.
            response.body?.let {
                userResponseMessageMutable.postValue(it)
            }
        }
    }
}
