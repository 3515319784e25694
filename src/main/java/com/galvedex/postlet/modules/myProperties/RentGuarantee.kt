/*
 * Gson model of a property's rent guarantee state, including cost and an optional banner.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class RentGuarantee (
	@SerializedName("isEligible") val isElgible : Boolean? = null,
	@SerializedName("isEnabled") val isEnabled : Boolean? = null,
	@SerializedName("isSecurityDepositWaived") val isSecurityDepositWaived : Boolean? = null,
	@SerializedName("zuid") val zuid : String? = null,
	@SerializedName("cost") val cost : Double? = null,
	@SerializedName("banner") val banner : Banner? = null
)
