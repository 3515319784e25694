/*
 * Holds a latitude and longitude pair parsed by Gson; either stays null if absent.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Geo (

  @Expose @SerializedName("lat")
  var lat : Double? = null,

  @Expose @SerializedName("lon")
  var lon : Double? = null
)
