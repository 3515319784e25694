/*
 * Gson maps a rich text fragment onto this class, whose fields hold plain text, list items, bold
 * text and an anchor, each nullable.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class RichText(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("unorderedList")
    val unorderedList: List<UnorderedList>? = null,
    @SerializedName("bold")
    val bold: String? = null,
    @SerializedName("anchor")
    val anchor: Anchor? = null
)
