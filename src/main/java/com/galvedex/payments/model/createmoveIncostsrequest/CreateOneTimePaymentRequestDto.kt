/*
 * Describes one payment as an integer amount and type, with optional subtype and notes, plus
 * scoping ids.
 */
package com.galvedex.payments.model.createmoveIncostsrequest

data class CreateOneTimePaymentRequestDto(
    var amount: Int,
    var type: String,
    var subType: String? = null,
    var notes: String? = null,
    var rentTermsKey: String?,
    var resourceId: String,
    var authZone: String,

    var userId: String,

    var encodedLeaseId: String? = null
)
