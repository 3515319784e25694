/*
 * Gson-mapped policy drop record with an id, drop type, message text and action label, each a
 * string.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName

data class PolicyDrop (
    @SerializedName("id") val id: String,
    @SerializedName("dropType") val dropType: String,
    @SerializedName("message") val message: String,
    @SerializedName("actionLabel") val actionLabel: String
)
