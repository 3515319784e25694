/*
 * Groups a property's per-site syndication entries, which Gson fills by JSON key; a site key
 * missing from the JSON leaves its field null.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Syndication(
        @SerializedName("hotpads")
        var hotpads: Hotpads?,
        @SerializedName("trulia")
        var trulia: Trulia?,
        @SerializedName("universal")
        var universal: Universal?,
        @SerializedName("zillow")
        var zillow: Zillow?
)
