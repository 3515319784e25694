/*
 * Generic envelope that Gson fills from a reply's success, httpStatus, uuid and data keys; every
 * field is nullable, so absent keys stay null.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseWrapper<T>(
    @SerializedName("success") @Expose var success: Boolean? = null,
    @SerializedName("httpStatus") @Expose var httpStatus: Int? = null,
    @SerializedName("uuid") @Expose var uuid: String? = null,
    @SerializedName("data") @Expose var data: T? = null
)
