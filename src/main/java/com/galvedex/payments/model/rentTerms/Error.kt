/*
 * Pairs a nullable message with data typed Any, so Gson yields maps, lists or primitives there.
 */
package com.galvedex.payments.model.rentTerms

data class Error(
    val data: Any?,
    val message: String?
)
