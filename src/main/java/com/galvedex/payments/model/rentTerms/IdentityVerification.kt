/*
 * Two nullable fields; the status stays a raw String, so any value from the JSON is kept as sent.
 */
package com.galvedex.payments.model.rentTerms

data class IdentityVerification(
    val additionalVerificationRequired: Boolean?,
    val legalEntityVerificationStatus: String?
)
