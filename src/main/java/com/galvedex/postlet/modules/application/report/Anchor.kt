/*
 * Holds a link read by Gson from the JSON keys text and href, plus optional analytics data.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class Anchor(
    @SerializedName("text") val text: String? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("googleAnalytics") val googleAnalytics: GoogleAnalytics? = null
)
