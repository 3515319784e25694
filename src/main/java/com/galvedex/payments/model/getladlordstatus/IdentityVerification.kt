/*
 * Identity checks: whether more verification is needed, plus the legal entity status string.
 */
package com.galvedex.payments.model.getladlordstatus

data class IdentityVerification(
    val additionalVerificationRequired: Boolean?,
    val legalEntityVerificationStatus: String?
)
