package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A link shown under a system message: its target url, its text and extra data for the host app.
 */
class MessageLink {
    @SerializedName("url")
    @Expose
    var url: String? = null
    @SerializedName("text")
    @Expose
    var text: String? = null
    @SerializedName("linkData")
    @Expose
    var linkData: String? = null
}
