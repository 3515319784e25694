/*
 * Gson model pairing a message with an optional list of Tracker entries, both null until set.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Progress (
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("trackers") @Expose var trackers: List<Tracker>? = null
)
