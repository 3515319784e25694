/*
 * Holds a syndication entry's status, display status and optional link, read by Gson; absent keys
 * stay null.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Trulia(
        @SerializedName("displayStatus")
        var displayStatus: String?,
        @SerializedName("status")
        var status: String?,
        @SerializedName("url")
        var url: String? = null
)
