/*
 * Carries the token object found under "data" in an upload-token response, or null when it is
 * missing.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadTokenResponse(
    @SerializedName("data")
    @Expose
    var data: ZDocsToken? = null
)
