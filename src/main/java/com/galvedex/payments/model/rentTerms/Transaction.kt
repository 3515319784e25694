/*
 * Holds one payment record: nullable Int amounts, Long timestamps, status and category strings,
 * optional move-in cost items and an optional Tenant.
 */
package com.galvedex.payments.model.rentTerms

/**
 * Only rentTermsKey is non-null, so every instance needs it; equality compares all fields.
 */
data class Transaction(
    val amount: Int?,
    val dateReceived: Long?,
    val dateCreated: Long?,
    val dateRequested: Long?,
    val depositAmount: Int?,
    val dueDate: Long?,
    val fastPayoutFee: Int?,
    val groupKey: String?,
    val landlordStatus: String?,
    val ledgerGroup: String?,
    val moveInCostsItems: List<MoveInCostsItem>?,
    val paymentCategory: String?,
    val paymentMethod: String?,
    val paymentType: String?,
    val propertyId: String?,
    val rentAmount: Int?,
    val rentTermsKey: String,
    val requestId: Int?,
    val requestKey: String?,
    val returnInitiatedDate: Long?,
    val scheduleMonth: String?,
    val tenant: Tenant?
)
