/*
 * Groups the HTTP status, success flag, error and verified response together.
 */
package com.galvedex.payments.model.verification.phoneverified

data class PhoneVerified(
    val error: Error,
    val httpStatus: Int,
    val response: Response,
    val success: Boolean
)
