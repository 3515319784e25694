/*
 * Gson model with the same JSON keys and field types as Status, so one payload can be parsed into
 * either class.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusFake(
    @SerializedName("read")
    @Expose
    var read: Boolean? = null,

    @SerializedName("favorited")
    @Expose
    var favorited: Boolean? = null,

    @SerializedName("archived")
    @Expose
    var archived: Boolean? = null,

    @SerializedName("spam")
    @Expose
    var spam: Boolean? = null,

    @SerializedName("note")
    @Expose
    var note: String? = null,
)
