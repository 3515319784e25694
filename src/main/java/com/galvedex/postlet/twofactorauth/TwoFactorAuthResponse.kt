/*
 * Gson model of the outer JSON reply; all fields are nullable, so keys missing from the JSON stay
 * null.
 */
package com.galvedex.postlet.twofactorauth

import com.google.gson.annotations.SerializedName

data class TwoFactorAuthResponse (
    @SerializedName("httpStatus")
    var httpStatus : Int?,
    @SerializedName("response")
    var twoFactorAuthResponseDetails : TwoFactorAuthResponseDetails?,
    @SerializedName("success")
    var success : Boolean?)
