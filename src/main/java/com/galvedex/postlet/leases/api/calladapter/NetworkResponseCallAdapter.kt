package com.galvedex.postlet.leases.api.calladapter

import com.galvedex.postlet.leases.model.NetworkResponse
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Lets Retrofit return Call<NetworkResponse<S>>: responseType gives the body type to convert, and
 * adapt wraps each raw call in NetworkResponseCall.
 */
internal class NetworkResponseCallAdapter<S: Any?>(
    private val successType: Type
) : CallAdapter<S, Call<NetworkResponse<S>>> {

    override fun responseType(): Type {
        return successType
    }

    override fun adapt(call: Call<S>): Call<NetworkResponse<S>> {
        return NetworkResponseCall(call)
    }
}
