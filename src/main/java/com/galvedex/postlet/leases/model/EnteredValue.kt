/*
 * Holds a display name with its FieldValue label/value pairs, an associated node id and a
 * needsInfo integer list, each read by Gson from the same-named JSON key.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class EnteredValue(
    @Expose
    @SerializedName(value = "fieldDisplayName")
    var fieldDisplayName: String? = null,

    @Expose
    @SerializedName(value = "fieldValues")
    var fieldValues: List<FieldValue>? = null,

    @Expose
    @SerializedName(value = "associatedNodeId")
    var associatedNodeId: Long? = null,

    @Expose
    @SerializedName(value = "needsInfo")
    var needsInfo: List<Int>? = null
)
