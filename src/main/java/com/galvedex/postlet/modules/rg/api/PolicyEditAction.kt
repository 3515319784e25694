package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName

/**
 * The edit link of a policy step: its id is handed to the step's click handler, its label shown.
 */
data class PolicyEditAction(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String
)
