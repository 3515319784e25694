/*
 * Maps a status, a display status and a URL from JSON. Only url has a default, so Kotlin callers
 * may omit it.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Hotpads(
    @SerializedName("displayStatus")
    var displayStatus: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("url")
    var url: String? = null
)
