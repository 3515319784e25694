/*
 * Asks the repository to create a one-time payment request for a property and routes the result. A
 * success goes to rentPaymentApiResponseDto, and every failure kind goes to
 * userResponseMessageMutable.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.payments.model.ga.Action
import com.galvedex.payments.model.ga.Label
import com.galvedex.postlet.R

internal suspend fun PaymentsViewModel.createOneTimePaymentRequestInternal(
    amount: Int, type: String,
    notes: String?, rentTermsKey: String, propertyId: String) {

    // The third argument is always passed as null here.
    val repositoryCallResult = PaymentsRepositoryService.paymentsRepository.createOneTimePaymentRequest(
        amount, type, null, notes, rentTermsKey, propertyId)

    if (repositoryCallResult == RepoResult.Error) {
        userResponseMessageMutable.postValue(repositoryCallResult)
    } else if (repositoryCallResult == RepoResult.NetworkError) {
        userResponseMessageMutable.postValue(R.string.network_connection_error)
    } else if (repositoryCallResult is RepoResult.Success) {
        rentPaymentApiResponseDto.postValue(repositoryCallResult.data)
    } else if (repositoryCallResult is RepoResult.ApiError) {
        // The analytics event is sent only on the ApiError branch, before the body is posted,
        // whether or not that body is null.
        sendGAEventPayments(Action.StartOneTimePaymentRequest.value, Label.StartOneTimePaymentRequest.value)
        repositoryCallResult.body?.let { userResponseMessageMutable.postValue(it) }
    }
}
