/*
 * Holds coapplicant email, first name and last name, which Gson reads from same-named JSON keys;
 * any missing key leaves null.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class ContactInfo (
    @SerializedName("coapplicantEmail") var coapplicantEmail: String?,
    @SerializedName("coapplicantFirstName") var coapplicantFirstName: String?,
    @SerializedName("coapplicantLastName") var coapplicantLastName: String?
)
