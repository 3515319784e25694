package com.galvedex.postlet.jobs.response_types.photo_reorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a photo rank update: only the success flag and the HTTP status are read.
 */
class PhotoReorder {
    @SerializedName("httpStatus")
    @Expose
    var httpStatus: Int? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
