package com.galvedex.postlet.api.calladapter

import com.galvedex.postlet.api.model.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets a Retrofit service return NetworkResponse<T> (from a suspend function, which Retrofit sees
 * as Call<NetworkResponse<T>>). Other return types are left to the other factories.
 */
class NetworkResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) {
            return null
        }
        return NetworkResponseCallAdapter<Any>(getParameterUpperBound(0, responseType))
    }
}
