/*
 * Reads a summary action's "name" key as a LeaseSummaryAction, which stays null if missing.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SummaryAction(
    @Expose @SerializedName("name") var name: LeaseSummaryAction? = null
)
