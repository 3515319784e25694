/*
 * Holds the parts of a rent payment API reply; every field is nullable, so callers must check
 * each.
 */
package com.galvedex.payments.model.rentTerms

data class RentPaymentApiResponseDto(
    val config: Config?,
    val data: Data?,
    val error: Error?,
    val httpStatus: Int?,
    val messageCode: String?,
    val success: Boolean?,
    val errorX: ErrorX?
)
