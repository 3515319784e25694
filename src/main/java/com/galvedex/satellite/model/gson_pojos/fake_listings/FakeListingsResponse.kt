/*
 * Holds a response envelope parsed by Gson: the response body, a success flag and an HTTP status
 * code, each read from its own JSON key.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FakeListingsResponse (

  @Expose @SerializedName("response")
  var response : ResponseFakeListings? = null,

  @Expose @SerializedName("success")
  var success : Boolean?           = null,

  @Expose @SerializedName("httpStatus")
  var httpStatus : Int?            = null
)
