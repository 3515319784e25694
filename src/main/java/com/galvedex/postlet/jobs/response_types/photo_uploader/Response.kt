package com.galvedex.postlet.jobs.response_types.photo_uploader

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The uploaded photo as the server stores it: its id, url and rank among the listing's photos.
 */
class Response {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("rank")
    @Expose
    var rank: Long = 0
}
