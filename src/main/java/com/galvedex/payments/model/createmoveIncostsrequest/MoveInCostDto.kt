/*
 * Describes a single move-in cost entry, the element type held in a move-in costs request list.
 */
package com.galvedex.payments.model.createmoveIncostsrequest

import com.galvedex.payments.model.PaymentsConstants

data class MoveInCostDto(
    var amount: Int,
    var type: String,
    var subType: String? = null,
    var notes: String? = null,
    var rentTermsKey: String?,
    var resourceId: String,
    var authZone: String = PaymentsConstants.AUTHZONE.keyValue,
    var userId: String,
    var encodedLeaseId: String? = null
)
