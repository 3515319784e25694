/*
 * Gson fills one residence record from JSON, covering the street address, the manager's contact
 * details, the move-in and move-out values, the rent and the reason for moving.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

/**
 * Every value, including monthlyRent, movedIn and movedOut, is a nullable String, so callers must
 * parse it before doing arithmetic or comparing dates.
 */
data class ResidenceResponse(
    @SerializedName("city")
    var city: String?,
    @SerializedName("homeType")
    var homeType: String?,
    @SerializedName("managerEmail")
    var managerEmail: String?,
    @SerializedName("managerName")
    var managerName: String?,
    @SerializedName("managerPhone")
    var managerPhone: String?,
    @SerializedName("movedIn")
    var movedIn: String?,
    @SerializedName("movedOut")
    var movedOut: String?,
    @SerializedName("monthlyRent")
    var monthlyRent: String?,
    @SerializedName("reasonForMoving")
    var reasonForMoving: String?,
    @SerializedName("state")
    var state: String?,
    @SerializedName("street")
    var street: String?,
    @SerializedName("zip")
    var zip: String?,
    @SerializedName("description")
    var description: String?
)
