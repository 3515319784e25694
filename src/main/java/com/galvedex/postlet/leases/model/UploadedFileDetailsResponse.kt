/*
 * Gson model of the uploaded-file details reply, wrapping a DocumentDetailsData with success, HTTP
 * status and uuid.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class UploadedFileDetailsResponse(

    @SerializedName("data")
    @Expose
    var data: DocumentDetailsData? = null,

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
