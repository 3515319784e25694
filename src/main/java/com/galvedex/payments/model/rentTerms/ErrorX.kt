/*
 * Carries only the nullable message, so Gson ignores any data key in the JSON.
 */
package com.galvedex.payments.model.rentTerms

data class ErrorX(
    val message: String?
)
