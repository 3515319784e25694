/*
 * Gson wrapper for the list read from the "applications" key.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.SerializedName

data class GetApplicantResponse(
    @SerializedName("applications") val applications: List<Applications>?
)
