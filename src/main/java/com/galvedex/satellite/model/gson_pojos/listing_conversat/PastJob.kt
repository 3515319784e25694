/*
 * Gson fills this nullable record of one past job with employer, title, job number, profile id and
 * a start value.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PastJob {
    @SerializedName("employer")
    @Expose
    var employer: String? = null
    @SerializedName("jobNumber")
    @Expose
    var jobNumber: Long? = null
    @SerializedName("jobTitle")
    @Expose
    var jobTitle: String? = null
    @SerializedName("renterProfileId")
    @Expose
    var renterProfileId: Long? = null
    /**
     * Being a Long, this needs a JSON number or numeric string, and any other text makes Gson fail
     * the parse.
     */
    @SerializedName("startYyyyMmDd")
    @Expose
    var startYyyyMmDd: Long? = null
}
