/*
 * Qualifier kept at runtime and allowed on fields, parameters and functions; a binding and each
 * place that injects it must both carry it to be matched.
 */
package com.galvedex.zdocs.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks the document access token provider.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
annotation class DocumentTokenProvider
