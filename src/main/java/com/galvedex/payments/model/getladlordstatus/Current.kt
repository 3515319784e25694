/*
 * Groups a tenant's current payment values, all nullable, nesting the NextPayable,
 * OneTimePaymentLimits and RentTerms objects.
 */
package com.galvedex.payments.model.getladlordstatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Current (
        val endDateForPayments: String?,
        val nextPayable: NextPayable?,
        val oneTimePaymentLimits: OneTimePaymentLimits?,
        val propertyId: String?,
        val rentTerms: RentTerms?,
        @Expose @SerializedName("status")
        val statusProperty: String?,
        val tenantEmail: String?,
        val tenantName: String?,
        val tenantOnBoarded: Boolean?
        )
