/*
 * Describes one field parsed by Gson, keeping its name, data type, validation and entered value
 * all as strings.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * optional and hasBeenInitialized are nullable Booleans, so a missing key gives null rather than
 * false, and callers must decide how to treat null.
 */
@Suppress("ConstructorParameterNaming")
data class Field(
        @Expose
        @SerializedName(value = "fieldName")
        var fieldName: String? = null,

        @Expose
        @SerializedName(value = "dataType")
        var dataType: String? = null,

        @Expose
        @SerializedName(value = "validation")
        var validation: String? = null,

        @Expose
        @SerializedName(value = "enteredValue")
        var enteredValue: String? = null,

        @Expose
        @SerializedName(value = "optional")
        var optional: Boolean? = null,

        @Expose
        @SerializedName(value = "hasBeenInitialized")
        var hasBeenInitialized: Boolean? = null
)
