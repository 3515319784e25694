/*
 * Gson model of one section field name and its value; both default to null when absent from the
 * JSON.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NodeData(
    @Expose
    @SerializedName("sectionFieldName")
    var sectionFieldName: String? = null,
    @Expose
    @SerializedName("value")
    var value: String? = null
)
