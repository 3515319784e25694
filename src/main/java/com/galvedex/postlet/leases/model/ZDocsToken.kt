/*
 * Holds one token string from the JSON key token; null when absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZDocsToken(
    @SerializedName("token")
    @Expose
    var token: String? = null
)
