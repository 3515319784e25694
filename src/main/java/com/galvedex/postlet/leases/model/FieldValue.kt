/*
 * Holds one label/value string pair, the element type of EnteredValue.fieldValues; either side is
 * null when its key is missing.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class FieldValue(
    @Expose
    @SerializedName(value = "label")
    var label: String? = null,

    @Expose
    @SerializedName(value = "value")
    var value: String? = null
)
