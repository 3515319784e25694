/*
 * Gson model of one workflow node: an id, UI section and category labels, and its WorkFlowField
 * list, each left null when its JSON key is missing.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkFlowNode(
    @Expose
    @SerializedName("id")
    val id: Long?,

    @Expose
    @SerializedName("uiSection")
    val uiSection: String?,

    @Expose
    @SerializedName("uiSectionCategory")
    val uiSectionCategory: String?,

    @Expose
    @SerializedName("fields")
    val fields: List<WorkFlowField>?
)
