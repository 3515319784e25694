package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Example:
 *
 * "action": {
 *  "text": "View Terms",
 *  "urlPath": "https://terms"
 * }
 */
data class BaseAction(
    @SerializedName("text")
    @Expose
    var text: String? = null,

    @SerializedName("urlPath")
    @Expose
    var urlPath: String? = null
)
