/*
 * Gson model for a message: every field is nullable with a null default, maps to its same-named
 * JSON key and is marked @Expose.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageData(
    @Expose @SerializedName("label") var label: String? = null,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("note") var note: String? = null,
    @Expose @SerializedName("type") var type: String? = null
)
