/*
 * Holds a Gson-mapped name and disabled flag, both nullable and defaulting to null.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DocumentAction (
    @Expose @SerializedName("name") var name : String? = null,
    @Expose @SerializedName("disabled") var disabled : Boolean? = null
)
