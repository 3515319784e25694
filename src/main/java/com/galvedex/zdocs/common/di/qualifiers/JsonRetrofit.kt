/*
 * Runtime javax.inject qualifier allowed on fields, parameters and functions; injection matches on
 * type plus this annotation, so both the binding and each consumer need it.
 */
package com.galvedex.zdocs.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks the Retrofit instance for plain JSON calls.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class JsonRetrofit
