package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Specify the type of message, the title copy, and the body copy.
 * Example:
 *
 * "alert": {
 *  "type": "info"
      "title": "Your listing is pending approval.",
      "message": "We've received your listing and it's in the queue to be reviewed. You'll be notified once this is complete."
 * }
 */
data class Alert(
    @SerializedName("action")
    @Expose
    var action: BaseAction? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null,

    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("type")
    @Expose
    var type: AlertType? = null
)
