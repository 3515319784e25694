/*
 * Gson-mapped reply to marking terms accepted: acceptance date and response type, both nullable.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class MarkAcceptedTermsResponse(
    @SerializedName("acceptanceDate")
    var acceptanceDate: String?,
    @SerializedName("responseType")
    var responseType: String?
)
