/*
 * Holds text with link id and link data strings read by Gson; any key missing from the JSON leaves
 * its field null.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusLabel(

        @SerializedName("linkId")
        @Expose
        var linkId: String? = null,
        @SerializedName("text")
        @Expose
        var text: String? = null,
        @SerializedName("linkData")
        @Expose
        var linkData: String? = null
)
