/*
 * Response envelope: config, data, HTTP status, message code and success flag, all non-null.
 */
package com.galvedex.payments.model.getladlordstatus

data class RentPaymentApiResponseDto(
    val config: Config,
    val data: Data,
    val httpStatus: Int,
    val messageCode: String,
    val success: Boolean
)
