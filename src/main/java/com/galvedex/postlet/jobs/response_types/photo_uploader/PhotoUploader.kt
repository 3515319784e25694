/*
 * Maps the photo upload reply, whose response body is the nested Response type in the same
 * package.
 */
package com.galvedex.postlet.jobs.response_types.photo_uploader

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.common.Error

class PhotoUploader {
    @SerializedName("error")
    var error: Error? = null

    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null

    @SerializedName("response")
    @Expose
    var response: com.galvedex.postlet.jobs.response_types.photo_uploader.Response? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
