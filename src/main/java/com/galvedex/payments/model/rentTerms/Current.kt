/*
 * Describes a tenant's current rent state: the property, rent terms, next payable item, one-time
 * payment limits and tenant identity, with every field nullable.
 */
package com.galvedex.payments.model.rentTerms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key status into statusProperty because of its SerializedName annotation.
 */
data class Current (

    val endDateForPayments: Long?,

    val nextPayable: NextPayable?,

    val oneTimePaymentLimits: OneTimePaymentLimits?,

    val propertyId: String?,

    val rentTerms: RentTerms?,

    @Expose
    @SerializedName("status")
    val statusProperty: String?,

    val tenantEmail: String?,

    val tenantFirstName: String?,

    val tenantLastName: String?,

    val tenantName: String?,

    val tenantOnBoarded: Boolean?
)
