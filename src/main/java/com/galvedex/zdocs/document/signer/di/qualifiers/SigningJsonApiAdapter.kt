package com.galvedex.zdocs.document.signer.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks a variable or function as relating to the Signing Json Api Adapter
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION
)
/**
 * Tags the JsonAdapter.Factory that registers the signing resource types, keeping it apart from
 * other factory bindings.
 */
annotation class SigningJsonApiAdapter
