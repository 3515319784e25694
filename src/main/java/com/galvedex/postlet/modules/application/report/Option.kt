/*
 * Gson maps a JSON object with nullable type, id and label strings onto this class.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null
)
