/*
 * Qualifier annotation separating this binding from others of the same type at fields, parameters
 * and provider functions; kept at runtime.
 */
package com.galvedex.zdocs.upload.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class FileOkHttp
