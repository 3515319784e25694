/*
 * Holds one lease's rent, deposit, mandates, dates, tenants and status; every field is nullable,
 * so callers must handle absent values.
 */
package com.galvedex.payments.model.rentTerms

data class LeasesForProperty(
    val baseRent: Int?,
    val endDate: String?,
    val isRentGuaranteeEligible: Boolean?,
    val leaseId: Int?,
    val leaseTenants: List<LeaseTenant>?,
    val otherMic: List<Any?>?,
    val paymentsEncodedLeaseId: String?,
    val securityDeposit: Int?,
    val securityDepositMandates: List<SecurityDepositMandate>?,
    val startDate: String?,
    val status: String?
)
