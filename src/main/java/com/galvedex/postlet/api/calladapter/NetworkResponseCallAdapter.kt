/*
 * A Retrofit call adapter that wraps each Call<S> in NetworkResponseCall, so service methods
 * return Call<NetworkResponse<S>>.
 */
package com.galvedex.postlet.api.calladapter

import com.galvedex.postlet.api.model.NetworkResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class NetworkResponseCallAdapter<S : Any>(
    private val successType: Type
) : CallAdapter<S, Call<NetworkResponse<S>>> {

    /**
     * Tells Retrofit which type to convert the response body into.
     */
    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S>> {
        return NetworkResponseCall(call)
    }
}
