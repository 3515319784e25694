/*
 * Gson model for one tracker step: a current flag, a message and a status, each nullable and
 * defaulting to null.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tracker (
    @SerializedName("isCurrent") @Expose var isCurrent: Boolean? = null,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("status") @Expose var status: String? = null
)
