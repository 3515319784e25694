/*
 * Holds the text of one entry in RichText.unorderedList, parsed by Gson.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class UnorderedList(
    @SerializedName("text")
    val text: String? = null
)
