/*
 * Same shape as Inbox, but status deserializes into StatusFake, so the two aren't interchangeable.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InboxFake (

    @Expose @SerializedName("status")
    var status      : StatusFake? = null,

    @Expose @SerializedName("dateUpdated")
    var dateUpdated : String? = null
)
