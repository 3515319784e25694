/*
 * Gson model of the nested "response" object; TwoFactorAuthManager reads its success flag and
 * cellPhone.
 */
package com.galvedex.postlet.twofactorauth

import com.google.gson.annotations.SerializedName

data class TwoFactorAuthResponseDetails (
    @SerializedName("cellPhone")
    var cellPhone : String?,
    @SerializedName("message")
    var message : String?,
    @SerializedName("success")
    var success : Boolean?
)
