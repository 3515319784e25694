/*
 * Wraps a two-factor reply. Gson maps its "response" key into a nested details object, next to the
 * status and success flags.
 */
package com.galvedex.android.authentication.data.response

import com.google.gson.annotations.SerializedName

data class TwoFactorApiResponse(
    @SerializedName("httpStatus")
    var httpStatus: Int?,

    @SerializedName("response")
    var twoFactorApiResponseDetails: TwoFactorApiResponseDetails?,

    @SerializedName("success")
    var success: Boolean?
)
