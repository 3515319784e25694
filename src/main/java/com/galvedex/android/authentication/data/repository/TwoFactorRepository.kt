/*
 * Wraps the two-factor calls of RentalManagerApiService so each returns a Result and never throws.
 * Any Throwable is mapped through handleRetrofitException. The four calls check the response to
 * different degrees. Disable and enable accept any returned body as Success. Requesting a code
 * needs the details' success flag to be true. Verifying needs only that details are present.
 */
package com.galvedex.android.authentication.data.repository

import com.galvedex.android.authentication.data.api.RentalManagerApiService
import com.galvedex.android.authentication.data.model.ErrorResponse
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.response.TwoFactorApiResponse
import com.galvedex.android.authentication.data.response.TwoFactorValidationTypes
import com.galvedex.android.authentication.utils.handleRetrofitException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TwoFactorRepository @Inject constructor(
    private val rentalManagerApiService: RentalManagerApiService
) {

    suspend fun disableTwoFactor(): Result<TwoFactorApiResponse> {
        return try {
            val result = rentalManagerApiService.disableTwoFactorCall()
            Result.Success(result)
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }

    suspend fun enableTwoFactor(
        validationType: TwoFactorValidationTypes,
        phoneNumber: String
    ): Result<TwoFactorApiResponse> {
        return try {
            // The server receives the enum constant's name as the validation type.
            val result = rentalManagerApiService.enableTwoFactorCall(
                validationType.name,
                phoneNumber
            )
            Result.Success(result)
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }

    suspend fun requestTwoFactorCode(validationType: TwoFactorValidationTypes): Result<TwoFactorApiResponse> {
        return try {
            val result = rentalManagerApiService.requestTwoFactorCodeCall(
                validationType.name
            )

            // A null details object and a null or false success flag all fall to the ApiError
            // branch.
            if (result.twoFactorApiResponseDetails?.success == true) {
                Result.Success(result)
            } else {
                // Code and message are both null here, so the caller gets no server text to show.
                Result.ApiError(ErrorResponse(null, null))
            }
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }

    suspend fun verifyTwoFactorCode(code: String): Result<TwoFactorApiResponse> {
        return try {
            val result = rentalManagerApiService.verifyTwoFactorCodeCall(code)

            // Details that report a wrong code still count as Success. Reading the outcome from
            // the details is the caller's job.
            if (result.twoFactorApiResponseDetails != null) {
                Result.Success(result)
            } else {
                Result.ApiError(ErrorResponse(null, null))
            }
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }
}
