/*
 * Groups move-in cost entries under one due date string, with the resource, auth zone and user
 * ids.
 */
package com.galvedex.payments.model.createmoveIncostsrequest

data class CreateMoveInCostsRequestDto(

    var moveInCosts: List<MoveInCostDto>,
    var dueDate: String,
    var rentTermsKey: String?,
    var isOnboarding: Boolean? = true,
    var resourceId:
        String,
    var authZone: String,

    var userId: String,

    var encodedLeaseId: String? = null
)
