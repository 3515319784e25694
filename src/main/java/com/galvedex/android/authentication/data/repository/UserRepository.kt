/*
 * Fetches a user record from the remote API and wraps the outcome in a Result. The one suspend
 * method builds a fixed query map and passes it to the injected service. A response whose success
 * flag is true becomes Success, any other flag value becomes a bare ApiError, and a thrown error
 * is mapped by handleRetrofitException.
 */
package com.galvedex.android.authentication.data.repository

import com.galvedex.android.authentication.data.api.RentalManagerApiService
import com.galvedex.android.authentication.data.model.ErrorResponse
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.response.UserApiResponse
import com.galvedex.android.authentication.utils.handleRetrofitException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private val rentalManagerApiService: RentalManagerApiService,
){

    suspend fun getZillowUser(): Result<UserApiResponse> {

        // All four flags are sent on every call, each set to true, in a map built fresh each time.
        val fieldMap = mutableMapOf<String, Any>(
            "pageWithSensitiveInformation" to true,
            "includePrivileges" to true,
            "extendSession" to true,
            "includeSummary" to true
        )

        return try {
            val response = rentalManagerApiService.getZillowUserCall(fieldMap)
            // Comparing with true makes both false and null count as failure, so a body that lacks
            // the flag ends as an ApiError whose two fields are null.
            if (response.success == true) {
                Result.Success(response)
            } else {
                // Unsuccessful response: report a generic API error
                Result.ApiError(ErrorResponse(null, null))
            }
        } catch (ex: Throwable) {
            // Any Throwable raised by the call is returned as a Result here instead of being
            // thrown to the caller.
            handleRetrofitException<UserApiResponse>(ex)
        }
    }
}
