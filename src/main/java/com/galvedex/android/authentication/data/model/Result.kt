/*
 * Models a call outcome: data on success, parsed error on API failure, or a shared network failure
 * object.
 */
package com.galvedex.android.authentication.data.model

sealed class Result <out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class ApiError(val error: ErrorResponse?) : Result<Nothing>()

    object NetworkError : Result<Nothing>()

}
