/*
 * Classifies errors for retry and turns them into user-facing text. isRetriable treats 4xx HTTP
 * codes as final except those in RETRIABLE_HTTP_CODE, defers to ZdocsClientError's own flag, and
 * retries everything else. friendlyError prefers parsed API error codes mapped through
 * ErrorDictionary and falls back to a default message.
 */
package com.galvedex.zdocs.common.utils

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.error.ErrorDictionary
import com.galvedex.zdocs.common.error.ZdocsApiErrors
import com.galvedex.zdocs.common.error.ZdocsClientError
import java.net.HttpURLConnection
import retrofit2.HttpException

fun Throwable.httpErrorCode(): Int? = (this as? HttpException)?.response()?.code()

fun Throwable.isRetriable(): Boolean = when (this) {
    is HttpException -> isRetriable()
    is ZdocsClientError -> isRetriable
    else -> true
}

/**
 * A 404 gives false, and a 409 or 503 gives true. A null code, as with no response, is outside the
 * range and counts as retriable.
 */
fun HttpException.isRetriable(): Boolean = (httpErrorCode() !in 400..499) || httpErrorCode() in RETRIABLE_HTTP_CODE

fun Throwable.friendlyError(i18n: I18n, moshi: Moshi? = null): String {
    when (this) {
        is ZdocsClientError -> {
            return friendlyMessage(i18n)
        }
        is HttpException -> {
            if (moshi != null) {
                // Reading errorBody().string() consumes the body, so it can be read only once.
                response()?.errorBody()?.string()?.let { string ->
                    (try { moshi.adapter(ZdocsApiErrors::class.java).fromJson(string) } catch (e: Exception) { null })?.let { errors ->
                        errors.errors?.let { apiErrors ->
                            return apiErrors.joinToString(" ") { error ->
                                ErrorDictionary.errorMessage(error.code)?.let { i18n.getString(it) } ?: error.detail
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached when moshi is null, no body, an unparsable body, or no errors list.
    return i18n.getString(ErrorDictionary.defaultErrorMessage())
}

val RETRIABLE_HTTP_CODE = listOf(HttpURLConnection.HTTP_CONFLICT)
