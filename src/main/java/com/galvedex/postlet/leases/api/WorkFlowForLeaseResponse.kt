/*
 * Gson wrapper for a workflow response; nodes stays null when its key is absent.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkFlowForLeaseResponse(
    @Expose
    @SerializedName("nodes")
    val nodes: List<WorkFlowNode>?
)
