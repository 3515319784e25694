/*
 * Response envelope that carries PropertyInfo with a success flag, an HTTP status and a uuid.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value and supports copy.
 */
data class PropertyInfoResponse(
    @Expose @SerializedName("data") var data: PropertyInfo? = null,
    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("httpStatus") var httpStatus: Int? = null,
    @Expose @SerializedName("uuid") var uuid: String? = null
)
