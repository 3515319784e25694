/*
 * A javax.inject qualifier kept at runtime on fields, parameters and functions, so injection sites
 * and providers pick this binding among same-typed ones.
 */
package com.galvedex.zdocs.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks the simple authenticator dependency.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class SimpleAuthenticator
