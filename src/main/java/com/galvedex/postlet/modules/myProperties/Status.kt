package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

/**
 * A listing's status as the server reports it: a code and a message to show; either may be null.
 */
data class Status(
    @SerializedName("code")
    var code: String?,
    @SerializedName("message")
    var message: String?
)
