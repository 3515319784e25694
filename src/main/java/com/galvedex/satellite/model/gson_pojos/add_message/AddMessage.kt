package com.galvedex.satellite.model.gson_pojos.add_message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the add message call: the conversation with the stored message, and whether it worked.
 * Every parameter has a default, so Gson uses the no-arg constructor.
 */
data class AddMessage(

    @SerializedName("response")
    @Expose
    var response: Response? = null,

    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Long? = null
)
