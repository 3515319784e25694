/*
 * Top-level update response where only success is non-null, so every other field needs a null
 * check.
 */
package com.galvedex.payments.model.updateRentTerms

data class UpdateRentTermsResponseDto(
    val config: Config?,
    val data: Data?,
    val httpStatus: Int?,
    val error: ErrorX?,
    val messageCode: String?,
    val success: Boolean
)
