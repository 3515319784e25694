/*
 * Report body as parsed by Gson from the keys named in @SerializedName; every field is nullable
 * and defaults to null, so any key absent from the JSON leaves its field null.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("textList")
    val textList: List<String>? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("richText")
    val richText: List<RichText>? = null,
    @SerializedName("form")
    val form: Form? = null
)
