/*
 * Lists the alert kinds that Gson reads from JSON strings.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.SerializedName

enum class AlertType {
    /**
     * Matches only the exact string "info".
     */
    @SerializedName("info")
    INFO
}
