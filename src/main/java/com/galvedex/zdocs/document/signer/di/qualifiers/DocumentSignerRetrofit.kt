package com.galvedex.zdocs.document.signer.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks a variable or function as relating to the Document Signer's Retrofit instance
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
 * Tells the signer Retrofit, which has only the JSON:API converter, apart from
 * DocumentJsonApiRetrofit.
 */
annotation class DocumentSignerRetrofit
