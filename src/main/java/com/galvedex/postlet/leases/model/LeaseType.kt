/*
 * Enumerates lease sources, each bound by @SerializedName to the JSON string Gson matches.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.SerializedName

enum class LeaseType {
    @SerializedName("zillow")
    ZILLOW,

    @SerializedName("self_upload")
    SELF_UPLOAD,

    @SerializedName("signed_self_upload")
    SIGNED_SELF_UPLOAD,
}
