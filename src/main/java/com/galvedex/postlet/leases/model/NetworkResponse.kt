/*
 * Describes the four outcomes of a network call. The three failure cases are
 * NetworkResponse<Nothing>, so through the out variance they fit any NetworkResponse<T>.
 */
package com.galvedex.postlet.leases.model

sealed class NetworkResponse<out T> {
    /**
     * The bound T: Any keeps a null body out of Content.
     */
    data class Content<out T: Any>(val body: T) :
        NetworkResponse<T>()
    object NetworkError : NetworkResponse<Nothing>()
    data class ApiError(
        val code: Int,
        val body: String?
    ) :
        NetworkResponse<Nothing>()
    data class UnknownError(val error: Throwable) :
        NetworkResponse<Nothing>()
}
