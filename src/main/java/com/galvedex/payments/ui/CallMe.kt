/*
 * Asks the payments repository to send a verification code to the given phone number, with the
 * second argument fixed to "phone". Success data goes to rentPaymentApiResponseDto. Every failure
 * kind goes to userResponseMessageMutable, as the error itself, a string resource or the API error
 * body.
 */
package com.galvedex.payments.ui

import com.galvedex.payments.PaymentsRepositoryService
import com.galvedex.payments.model.RepoResult
import com.galvedex.postlet.R
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
suspend fun PaymentsViewModel.callMe(phone:String) {

    val result = PaymentsRepositoryService.paymentsRepository.sendVerificationCode(
        phone,
         "phone"
    )

    when (result) {
        is RepoResult.Success -> {

            rentPaymentApiResponseDto.postValue(result.data)

        }
        is RepoResult.Error -> {
            userResponseMessageMutable.postValue(result)
        }
        is RepoResult.NetworkError -> {
            userResponseMessageMutable.postValue(R.string.network_connection_error)

        }
        is RepoResult.ApiError -> {
            // An API error with no body posts nothing, so no message reaches the screen.
            if (result.body != null) {
                userResponseMessageMutable.postValue(result.body!!)
            }
        }
    }

}
