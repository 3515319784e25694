package com.galvedex.zdocs.upload.service

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin [Function1] to the Rx [Function] interface.
 */
internal class RxFunctionAdapter(private val function: Function1<Any?, Any?>) :
    Function<Any, Any?> {
    /**
     * RxJava 2 operators reject null mapper results, so function must return non-null.
     */
    override fun apply(t: Any): Any? = function(t)
}
