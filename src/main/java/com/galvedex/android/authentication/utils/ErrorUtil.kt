/*
 * Turns a Retrofit call failure into the app's Result type, so callers handle network and API
 * errors the same way.
 */
package com.galvedex.android.authentication.utils

import com.galvedex.android.authentication.data.model.ErrorResponse
import com.galvedex.android.authentication.data.model.Result
import java.io.IOException
import retrofit2.HttpException

fun <T> handleRetrofitException(throwable: Throwable): Result<T> {
    // IOException means no response arrived and maps to NetworkError. HttpException keeps its
    // status code, so a 404 becomes ErrorResponse(404, null). Any other throwable becomes an
    // ApiError with both fields null.
    return when (throwable) {
        is IOException -> Result.NetworkError
        is HttpException -> {
            try {
                Result.ApiError(
                    error = ErrorResponse(
                        throwable.code(),
                        null
                    )
                )

            } catch (exception: Exception) {
                Result.ApiError(error = ErrorResponse(null, null))
            }
        }
        else -> {
            Result.ApiError(error = ErrorResponse(null, null))
        }
    }
}
