package com.galvedex.payments.model

/**
 * Body of getLandlordStatus: the property (resourceId) and who asks for it.
 */
data class RentPaymentApiGetLandlordRequestDto(
    val resourceId: String?,
    val authZone: String?,
    val userId: String?,
    val encodedLeaseId: String?
)
