/*
 * Holds one policy step read from JSON, with Gson keys stepTitle and stepDescription mapped onto
 * title and description.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.rg.data.CustomFormattedText

/**
 * Only editAction may be left out in Kotlin, defaulting to null.
 */
data class PolicyStep(
    @SerializedName("id")
    val id: String,
    @SerializedName("stepTitle")
    val title: String,
    @SerializedName("stepDescription")
    val description: List<CustomFormattedText>,
    @SerializedName("stepIcon")
    val stepIcon: String,
    @SerializedName("editAction")
    val editAction: PolicyEditAction? = null
)
