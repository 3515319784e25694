/*
 * Outer Gson envelope of a multi-update reply, with a success flag, an HTTP status and a nested
 * response body.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultiUpdateApiDto {

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("response")
    @Expose
    var response: MultiUpdateApiResponse? = null

    /**
     * This is the status code as it appears in the JSON body.
     */
    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null

}
