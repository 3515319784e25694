/*
 * Gson model for the hub response wrapper, which holds the data, a success flag and an HTTP
 * status, plus two Address helpers that build the lines shown on listing rows.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileHubResponse(
    @Expose
    @field:SerializedName("response")
    var mobileHubData: MobileHubData? = null,
    @Expose
    @field:SerializedName("success")
    var success: Boolean? = null,
    @Expose
    @field:SerializedName("httpStatus")
    var httpStatus: Int? = null
)

/**
 * A non-blank unit is prefixed: unit "4B" and street "Main St" give "4B - Main St", and a blank
 * unit gives "Main St".
 */
fun Address.unitAndStreet(): String = "${if (!this.unit.isNullOrBlank()) "${this.unit} - " else ""}${this.street}"
/**
 * For example, city "Austin", state "TX" and zip "78701" give "Austin, TX 78701"; a blank city
 * drops the comma prefix.
 */
fun Address.cityAndZip(): String = "${if (!this.city.isNullOrBlank()) "${this.city}, " else ""}${this.state} ${this.zip}"
