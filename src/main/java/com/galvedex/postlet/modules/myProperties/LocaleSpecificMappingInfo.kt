/*
 * Holds an optional replacement text and URL, read from and written to JSON by Gson.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class LocaleSpecificMappingInfo(
    @SerializedName("replaceText")
    var replaceText: String?,
    @SerializedName("replaceUrl")
    var replaceUrl: String?
)
