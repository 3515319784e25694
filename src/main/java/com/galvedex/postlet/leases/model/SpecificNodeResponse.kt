/*
 * Holds the parsed "data" object of a node response, which stays null when that key is absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecificNodeResponse(
    @SerializedName("data")
    @Expose
    var specificNodeData: SpecificNodeData? = null
)
