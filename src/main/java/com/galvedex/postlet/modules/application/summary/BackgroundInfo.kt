/*
 * Gson fills the nullable expiration, requestTime and status properties from same-named JSON keys;
 * absent keys stay null.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class BackgroundInfo (
    @SerializedName("expiration") var expiration: Long?,
    @SerializedName("requestTime") var requestTime: Long?,
    @SerializedName("status") var status: String?
)
