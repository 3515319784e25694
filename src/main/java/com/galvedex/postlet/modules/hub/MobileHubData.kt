package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Mobile hub Data class
 */
data class MobileHubData (
    @Expose
    @SerializedName("alerts")
    var alerts: List<Alert>? = null,

    @Expose
    @SerializedName("listings")
    var listings: List<Listing>? = null
)
