package com.galvedex.payments.model.verification

/**
 * The landlord's identity details as entered on the verify-your-identity form. date is the date
 * of birth as MM/dd/yyyy.
 */
data class Verification(
    var firstName: String? = null,
    var lastName: String? = null,
    var homeAddress: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var phone: String? = null,
    var date: String? = null,
    var lastFourSSN: String? = null
)
