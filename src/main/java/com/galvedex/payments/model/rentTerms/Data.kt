/*
 * Holds one JSON payload that Gson fills by field name; @SerializedName maps the status key onto
 * statusLandLord, and @Expose matters only when Gson excludes unannotated fields.
 */
package com.galvedex.payments.model.rentTerms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so an absent key leaves even the non-null plaid fields null or 0.
 */
data class Data(
    val accountInfo: AccountInfo?,
    val dismissibleActions: DismissibleActions?,
    val email: String?,
    val identityVerification: IdentityVerification?,
    val isHighRiskOtpApproved: Boolean?,
    val leasesForProperty: List<LeasesForProperty>?,
    val paymentScheduleInfo: PaymentScheduleInfo?,
    val propertyInfoV2: PropertyInfoV2?,

    @SerializedName("status")
    @Expose
    val statusLandLord: String?,
    val transactions: List<Transaction>?,
    val userConfig: UserConfig?,
    val userEvents: List<UserEvent>?,
    val amount: Int?,
    val firstDueDate: Long?,
    val monthToMonth: Boolean?,
    val numberOfPayments: Int?,
    val rentTermsKey: String?,
    @SerializedName("featurePermissions")
    @Expose
    val featurePermissions: Unit?,
    val plaidLinkToken: String,
    val plaidLinkTokenExpiration: Long
)
