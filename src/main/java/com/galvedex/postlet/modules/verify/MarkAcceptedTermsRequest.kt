package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

/**
 * Mark as Accepted Terms API Request.
 */
data class MarkAcceptedTermsRequest(
    // Type of acceptance.
    @SerializedName("type")
    var type: String?,

    // Version of the accepted terms.
    @SerializedName("version")
    var version: Int?
)
