/*
 * Gson request body for accepting a legal-compliance item on an application; every field is
 * non-null, so callers must supply all nine values.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.annotations.SerializedName

/**
 * Three Kotlin names differ from their JSON keys: listingId is sent as providerListingId,
 * applicantEmail as renterEmail and applicantUserId as userId.
 */
data class AcceptLegalComplianceRequest(
    @SerializedName("userIdIrene")
    val userIdIrene: String,
    @SerializedName("providerListingId")
    val listingId: String,
    @SerializedName("complianceType")
    val complianceType: String,
    @SerializedName("renterEmail")
    val applicantEmail: String,
    @SerializedName("applicationId")
    val applicationId: String,
    @SerializedName("isIcraaApplicable")
    val isIcraaApplicable: Boolean,
    @SerializedName("userId")
    val applicantUserId: String,
    @SerializedName("zgAuthZone")
    val zgAuthZone: ZgAuthZone,
    @SerializedName("requestingClient")
    val requestingClient: String
)
