/*
 * Wraps the single message string Gson reads from the universal syndication entry.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Universal(
        @SerializedName("message")
        var message: String?
)
