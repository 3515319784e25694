/*
 * Qualifier that separates the document viewer's Retrofit, which carries the JSON:API converter,
 * from the base Retrofit it copies.
 */
package com.galvedex.zdocs.document.viewer.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DocumentViewerRetrofit
