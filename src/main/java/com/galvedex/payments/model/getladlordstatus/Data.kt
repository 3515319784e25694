/*
 * Models the data block of a landlord status response, grouping account, identity, payment
 * schedule, property, transaction and user settings.
 */
package com.galvedex.payments.model.getladlordstatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null; the JSON key "status" is
 * read into statusLandLord.
 */
data class Data(
    val accountInfo: AccountInfo?,
    val dismissibleActions: DismissibleActions?,
    val email: String?,
    val identityVerification: IdentityVerification?,
    val isHighRiskOtpApproved: Boolean?,
    val leasesForProperty: List<Any?>?,
    val paymentScheduleInfo: PaymentScheduleInfo?,
    val propertyInfoV2: PropertyInfoV2?,
    @Expose
    @SerializedName("status")
    val statusLandLord: String?,
    val transactions: List<Transaction>?,
    val userConfig: UserConfig?,
    val userEvents: List<Any?>?
)
