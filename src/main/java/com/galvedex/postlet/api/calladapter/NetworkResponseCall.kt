/*
 * Wraps a Retrofit call so that every outcome reaches the caller as a successful Response holding
 * a NetworkResponse. HTTP success with a body becomes Content, HTTP errors become ApiError, and
 * I/O failures become NetworkError. Anything else becomes UnknownError. All other Call methods
 * forward to the wrapped delegate, so cancelling or cloning acts on the real request.
 */
package com.galvedex.postlet.api.calladapter

import com.galvedex.postlet.api.interceptors.NoNetworkException
import com.galvedex.postlet.api.model.NetworkResponse
import com.galvedex.postlet.util.Util
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NetworkResponseCall<S : Any?>(
    private val delegate: Call<S>
) : Call<NetworkResponse<S>> {

    override fun clone(): Call<NetworkResponse<S>> {
        // Cloning the delegate gives the copy its own unexecuted request, as Retrofit requires of
        // clone.
        return NetworkResponseCall(delegate.clone())
    }

    /**
     * Only asynchronous use through enqueue is supported.
     */
    override fun execute(): Response<NetworkResponse<S>> = throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun enqueue(callback: Callback<NetworkResponse<S>>) {
        return delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val networkResponse = if (response.isSuccessful) {
                    // A successful status can still carry no body, for example a 204 with a
                    // non-Unit response type.
                    val body = response.body()
                    if (body != null) {
                        NetworkResponse.Content(body)
                    } else {
                        Util.log_e(Util.getLogTagWithMethod(), "Response body is null with code ${response.code()}, set response type as Unit if intentional")
                        NetworkResponse.UnknownError(IOException("Response body is null"))
                    }
                } else {
                    // The error body is read into a String here, so callers get the text even
                    // after the response is closed.
                    NetworkResponse.ApiError(
                            code = response.code(),
                            body = response.errorBody()?.string()
                    )
                }
                // The wrapper is always reported through onResponse, never onFailure, so callers
                // branch on the NetworkResponse subtype instead.
                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                val networkResponse = when (t) {
                    // This matches the single NoNetworkException instance raised when there is no
                    // connection.
                    NoNetworkException -> NetworkResponse.NetworkError
                    // if the failure is due an IO exception such as socket exception or SSL certification check failure, return network error
                    is IOException -> NetworkResponse.NetworkError
                    else -> {
                        Util.log_e(Util.getLogTagWithMethod(), t.message)
                        NetworkResponse.UnknownError(t)
                    }
                }
                // Failures are also turned into a success Response carrying the mapped error.
                callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
            }
        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
