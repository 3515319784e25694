package com.galvedex.postlet.api.model

/**
 * Wrapper for network results.
 *
 * Encapsulates all fail cases with granularity.
 */
sealed class NetworkResponse<out T> {
    data class Content<out T : Any>(val body: T) : NetworkResponse<T>()
    object NetworkError : NetworkResponse<Nothing>()
    /**
     * Keeps the status code and the response body, which may be null.
     */
    data class ApiError(val code: Int, val body: String?) : NetworkResponse<Nothing>()
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing>()
}
