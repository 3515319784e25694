/*
 * Holds one application's eligibility and voucher coverage statuses as Gson reads them; two JSON
 * keys differ from the property names.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import com.google.gson.annotations.SerializedName

data class ApplicationEligibility(
  @SerializedName("applicationId") var applicationId: String?,
  @SerializedName("applicationEligibilityStatus") var applicationStatus: String?,
  @SerializedName("voucherToRentCoverageStatus") var voucherStatus: String?,
)
