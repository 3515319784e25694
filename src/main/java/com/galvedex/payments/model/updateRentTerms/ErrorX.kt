/*
 * Holds the response's error detail, whose message may itself be null.
 */
package com.galvedex.payments.model.updateRentTerms

data class ErrorX(
    val message: String?
)
