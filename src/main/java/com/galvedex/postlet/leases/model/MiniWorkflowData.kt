/*
 * Gson model of a mini-workflow step result: next node, completion flags and updated fields.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MiniWorkflowData(
    @Expose @SerializedName("nextNodeId") var nextNodeId: Int? = null,
    @Expose @SerializedName("finishedMiniWorkflow") var finishedMiniWorkflow: Boolean? = null,
    @Expose @SerializedName("completedNode") var completedNode: Boolean? = null,

    @SerializedName("updatedFields") val updatedFields: List<WorkFlowNodeData>? = null
)
