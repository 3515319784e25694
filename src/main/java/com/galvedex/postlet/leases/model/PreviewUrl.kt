/*
 * Preview link paired with a mode string.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-arg constructor exists for Gson.
 */
class PreviewUrl(
    @Expose @SerializedName("url") var url: String? = null,
    @Expose @SerializedName("mode") var mode: String? = null
)
