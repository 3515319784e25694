package com.galvedex.zdocs.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks the Retrofit instance used for the simple JSON API.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
/**
 * Needed wherever more than one Retrofit binding exists; unqualified requests won't match this
 * one.
 */
annotation class SimpleJsonApiRetrofit
