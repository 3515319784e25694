/*
 * Pairs an action name with a disabled flag, both nullable and null when absent from the JSON.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseAction (
    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("disabled")
    var disabled: Boolean? = null
)
