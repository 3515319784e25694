/*
 * Nullable id and value pair, filled from JSON by Gson.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class ShowWhen(
    @SerializedName("id")
    var id: String?,
    @SerializedName("value")
    var value: String?
)
