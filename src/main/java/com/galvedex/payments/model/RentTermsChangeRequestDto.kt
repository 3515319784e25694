/*
 * Holds the data for a rent terms change request: only rentTermsKey and resourceId must be given,
 * and every other field defaults to null and can be reassigned.
 */
package com.galvedex.payments.model

data class RentTermsChangeRequestDto(
    var amount: Int? = null,
    var authZone: String? = null,
    var encodedLeaseId: String? = null,
    var firstDueDate: String? = null,
    var monthToMonth: Boolean? = null,
    var numberOfPayments: Int? = null,
    var rentTermsKey: String,
    var resourceId: String,
    var tenantEmail: String? = null,
    var tenantFirstName: String? = null,
    var tenantLastName: String? = null,
    var userId: String? = null
)
