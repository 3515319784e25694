/*
 * Sealed outcome of a repository call, so a when over it can cover every case.
 */
package com.galvedex.payments.model

sealed class RepoResult<out T> {
    data class ApiError<T>(val code: Int, val body: String?) : RepoResult<T>()
    data class Success<T : Any>(val data: T) : RepoResult<T>()
    /**
     * Typed as Nothing so that, with out T, it fits any RepoResult<T>.
     */
    object NetworkError : RepoResult<Nothing>()
    object Error : RepoResult<Nothing>()
}
