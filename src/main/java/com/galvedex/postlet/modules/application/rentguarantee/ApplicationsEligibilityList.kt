/*
 * Gson wrapper for the applicationsEligibility array of eligibility entries.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import com.google.gson.annotations.SerializedName

data class ApplicationsEligibilityList(
  @SerializedName("applicationsEligibility") var list: List<ApplicationEligibility>?
)
