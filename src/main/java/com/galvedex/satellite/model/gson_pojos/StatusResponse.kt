package com.galvedex.satellite.model.gson_pojos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A pojo representing certain errors that maybe returned from the Conversation API.
 */
class StatusResponse {

    /**
     * Both fields default to null, so a key missing from the JSON stays null.
     */
    @Expose
    @SerializedName("httpStatus")
    var httpStatus: Long? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

}
