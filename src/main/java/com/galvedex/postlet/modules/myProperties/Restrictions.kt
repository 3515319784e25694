/*
 * Gson model of per-feature restriction flags for a property, with application limits nested in an
 * ApplicationRestrictions object. Every field is a nullable var with no default, so a key missing
 * from the JSON stays null, and callers must handle null apart from false.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Restrictions(
	@SerializedName("isAnalyticsRestricted") var isAnalyticsRestricted: Boolean?,
	@SerializedName("isContactsRestricted") var isContactsRestricted: Boolean?,
	@SerializedName("isLeasesRestricted") var isLeasesRestricted: Boolean?,
	@SerializedName("isPaymentsRestricted") var isPaymentsRestricted: Boolean?,
	@SerializedName("isReviewsRestricted") var isReviewsRestricted: Boolean?,
	@SerializedName("isUpdateListingRestricted") var isUpdateListingRestricted: Boolean?,
	@SerializedName("applications") var applications: ApplicationRestrictions?,
	@SerializedName("isUpdateAgentRestricted") var isUpdateAgentRestricted: Boolean?
)
