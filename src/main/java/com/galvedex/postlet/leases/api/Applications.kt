/*
 * Gson model of one application, with its ID, status, applicants and rental protection
 * eligibility; every field is nullable, so a missing JSON key leaves it null.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.application.ApplicationStatus
import com.galvedex.postlet.modules.application.overview.Applicant

data class Applications (

	@SerializedName("applicationId") val applicationId : String?,
	@SerializedName("statusType") val statusType : ApplicationStatus?,
	@SerializedName("applicants") val applicants : List<Applicant>?,
	@SerializedName("rentalProtectionEligibility") val rentalProtectionEligibility : RentalProtectionEligibility?
)
