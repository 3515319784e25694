/*
 * Gson-mapped form holding an id and its option list, both optional.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("options")
    val options: List<Option>? = null
)
