/*
 * Gson model of one applicant's contact details, status and invitation and submit timestamps;
 * every field is nullable, so JSON keys that are missing stay null.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class Applicant(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("invitationDate")
    var invitationDate: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("submitDate")
    var submitDate: Long? = null,
    @SerializedName("userId")
    var userId: String? = null

)
