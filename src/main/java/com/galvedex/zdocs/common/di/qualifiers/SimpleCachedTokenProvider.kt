/*
 * A javax.inject qualifier kept at runtime on fields, parameters and functions, letting injection
 * sites and provider methods select this binding among same-typed ones.
 */
package com.galvedex.zdocs.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks the simple cached token provider dependency.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class SimpleCachedTokenProvider
