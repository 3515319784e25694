package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Example:
 *
 *  "status": {
 *    "code": "caution",
 *    "message": "1 need your approval"
 *  }
 */
data class CardStatus(
    @SerializedName("code")
    @Expose
    var code: CardStatusType? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null
)
