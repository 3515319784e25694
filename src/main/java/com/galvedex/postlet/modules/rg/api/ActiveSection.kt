/*
 * Gson-mapped section with an id, a formatted title and a list of formatted description lines,
 * bound to the JSON keys shown.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

data class ActiveSection (
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: CustomFormattedText,
    @SerializedName("description") val description: List<CustomFormattedText>
        )
