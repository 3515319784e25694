/*
 * Qualifier that picks the database-only DocumentDataSource out of the data-source bindings, which
 * otherwise share one type.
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
annotation class DocumentDataDatabaseSource
