/*
 * Sealed result with three outcomes: a Success holding non-null data, a NetworkError, or a generic
 * Error.
 */
package com.galvedex.postlet.api.model

sealed class RepoResult<out T> {
    data class Success<out T : Any>(val data: T) : RepoResult<T>()
    object NetworkError : RepoResult<Nothing>()
    object Error : RepoResult<Nothing>()
}
