/*
 * Top-level Gson shape whose response object holds the eligibility list.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import com.google.gson.annotations.SerializedName

data class ApplicationsEligibilityResponse(
  @SerializedName("response") var eligibility: ApplicationsEligibilityList?
)
