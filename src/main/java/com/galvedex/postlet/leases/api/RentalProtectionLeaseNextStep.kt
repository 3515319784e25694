/*
 * Gson maps the strings paymentsSetup and voucherSelection onto these two constants.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.SerializedName

enum class RentalProtectionLeaseNextStep {
    @SerializedName("paymentsSetup")
    PaymentsSetup,

    @SerializedName("voucherSelection")
    VoucherSelection,
}
