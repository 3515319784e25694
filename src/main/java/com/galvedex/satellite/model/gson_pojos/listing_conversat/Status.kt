/*
 * Holds status flags that Gson fills from JSON keys of the same names; a key missing from the JSON
 * leaves its flag null, which differs from false.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Status {

    @SerializedName("isScheduled")
    @Expose
    var isScheduled: Boolean? = null

    @SerializedName("isSpam")
    @Expose
    var isSpam: Boolean? = null

    @SerializedName("applicationMarkedSent")
    @Expose
    var applicationMarkedSent: Boolean? = null

    @SerializedName("isArchived")
    @Expose
    var isArchived: Boolean? = null

}
