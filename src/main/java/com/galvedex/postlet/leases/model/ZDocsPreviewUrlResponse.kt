/*
 * Gson model of the preview-URL reply, carrying a PreviewUrl in data with success, HTTP status and
 * uuid.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality compares references, not fields.
 */
class ZDocsPreviewUrlResponse(
    @SerializedName("data")
    @Expose
    var data: PreviewUrl? = null,

    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null,

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null
)
