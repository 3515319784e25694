/*
 * Gson fills authToken from the JSON "authToken" field; it stays null when absent.
 */
package com.galvedex.postlet.modules.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImpersonationResponse {
    @SerializedName("authToken")
    @Expose
    var authToken: String? = null
}
