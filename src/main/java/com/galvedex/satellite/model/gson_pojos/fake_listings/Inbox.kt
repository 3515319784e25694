/*
 * Gson model for an inbox entry: a Status object plus its update date as a raw string.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Inbox (

  @Expose @SerializedName("status")
  var status      : Status? = null,

  @Expose @SerializedName("dateUpdated")
  var dateUpdated : String? = null
)
