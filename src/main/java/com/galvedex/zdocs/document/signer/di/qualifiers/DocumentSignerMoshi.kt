package com.galvedex.zdocs.document.signer.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks a variable or function as relating to the Document Signer's Moshi instance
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
 * Tells the signer's JSON:API-enabled Moshi apart from the BaseMoshi instance it is derived from.
 */
annotation class DocumentSignerMoshi
