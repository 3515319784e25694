/*
 * Gson model of a notice with an id, text and locale-specific mappings, each of them nullable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class LocaleSpecificNotice(
    @SerializedName("id")
    var id: String?,

    @SerializedName("mappings")
    var mappings: List<LocaleSpecificMappingInfo>?,

    @SerializedName("text")
    var text: String?
)
