/*
 * Holds the nested two-factor payload. Its success flag is separate from the success flag on the
 * outer wrapper.
 */
package com.galvedex.android.authentication.data.response

import com.google.gson.annotations.SerializedName

data class TwoFactorApiResponseDetails(
    @SerializedName("cellPhone")
    var cellPhone: String?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("success")
    var success: Boolean?
)
