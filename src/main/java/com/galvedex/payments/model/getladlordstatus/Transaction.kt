/*
 * Describes one payment entry whose only non-null field is rentTermsKey, a field RentTerms also
 * requires.
 */
package com.galvedex.payments.model.getladlordstatus

/**
 * All amounts are nullable Int, so nulls need handling before any arithmetic.
 */
data class Transaction(
    val amount: Int?,
    val dateReceived: String?,
    val dateRequested: String?,
    val depositAmount: Int?,
    val dueDate: String?,
    val fastPayoutFee: Int?,
    val groupKey: String?,
    val landlordStatus: String?,
    val ledgerGroup: String?,
    val moveInCostsItems: List<MoveInCostsItem>?,
    val paymentCategory: String?,
    val propertyId: String?,
    val rentAmount: Int?,
    val rentTermsKey: String,
    val scheduleMonth: String?,
    val tenant: Tenant?
)
