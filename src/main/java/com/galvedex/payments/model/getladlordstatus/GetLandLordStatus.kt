/*
 * Top-level landlord status response: config, data, HTTP status, message code and success flag.
 */
package com.galvedex.payments.model.getladlordstatus

data class GetLandLordStatus(
    val config: Config?,
    val data: Data?,
    val httpStatus: Int?,
    val messageCode: String?,
    val success: Boolean?
)
