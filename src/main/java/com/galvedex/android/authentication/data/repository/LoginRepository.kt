/*
 * Wraps the service's sign-in, registration and social login/register calls in suspend functions
 * that return a Result. All three take the same path. Each calls the service with its arguments
 * plus the zwsId read from EnvironmentConfig.zwsdId. It then checks the response with that call's
 * own validity method. It returns Success holding the response when the check passes, or an
 * ApiError built from the response's responseCode and responseMessage when it fails. Any thrown
 * error goes through handleRetrofitException. The singleton keeps no mutable state between calls.
 */
package com.galvedex.android.authentication.data.repository

import com.galvedex.android.authentication.data.api.ZillowApiService
import com.galvedex.android.authentication.data.model.AuthType
import com.galvedex.android.authentication.data.model.ErrorResponse
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.data.response.LoginApiResponse
import com.galvedex.android.authentication.utils.handleRetrofitException
import com.callano.networking.commonModule.config.EnvironmentConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginRepository @Inject constructor(
    private val zillowApiService: ZillowApiService,
    private val config: EnvironmentConfig
) {

    /**
     * A response that fails isValidSigninResponse still reaches the caller, as an ApiError
     * carrying the server's code and message.
     */
    suspend fun loginUser(email: String, password: String): Result<LoginApiResponse> {
        return try {
            val result = zillowApiService.doZillowSignInCall(
                email,
                password,
                zwsId = EnvironmentConfig.zwsdId
            )

            if (result.isValidSigninResponse()) {
                Result.Success(result)
            } else {
                val errorResponse = ErrorResponse(
                    code = result.responseCode,
                    message = result.responseMessage
                )
                Result.ApiError(errorResponse)
            }
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }

    suspend fun registerUser(email: String, password: String): Result<LoginApiResponse> {
        return try {
            val result = zillowApiService.doZillowRegisterUserCall(
                email,
                password,
                zwsId = EnvironmentConfig.zwsdId
            )

            // Registration uses its own check, isValidRegisterResponse, not the sign-in check.
            if (result.isValidRegisterResponse()) {
                Result.Success(result)
            } else {
                val errorResponse = ErrorResponse(
                    code = result.responseCode,
                    message = result.responseMessage
                )
                Result.ApiError(errorResponse)
            }
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }

    /**
     * Same path as loginUser, with a provider user id and token in place of email and password.
     */
    suspend fun handleExternalLoginRegister(
        userId: String,
        userToken: String,
        authType: AuthType
    ): Result<LoginApiResponse> {
        return try {
            // The auth type is sent as its value string, not its enum name.
            val result = zillowApiService.doSocialLoginRegisterCall(
                userId,
                userToken,
                authType.value,
                zwsId = EnvironmentConfig.zwsdId
            )

            if (result.isValidSocialSignInResponse()) {
                Result.Success(result)
            } else {
                val errorResponse = ErrorResponse(
                    code = result.responseCode,
                    message = result.responseMessage
                )
                Result.ApiError(errorResponse)
            }
        } catch (e: Throwable) {
            handleRetrofitException(e)
        }
    }
}
