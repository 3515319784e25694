/*
 * Gson-mapped analytics fields (form label, label, category, action) nested in a page config, each
 * optional and read from the JSON key of the same name.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class GoogleAnalytics(
    @SerializedName("formLabel")
    val formLabel: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("action")
    val action: String? = null
)
