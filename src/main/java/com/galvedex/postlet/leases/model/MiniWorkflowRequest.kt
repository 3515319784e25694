/*
 * Request body that sends node data for one node of one lease to the mini workflow.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.leases.NodeData

/**
 * This is a plain class, so instances compare by identity.
 */
class MiniWorkflowRequest(
    @Expose @SerializedName("data") var data: List<NodeData>? = null,
    @Expose @SerializedName("nodeId") var nodeId: Long? = null,
    @Expose @SerializedName("leaseId") var leaseId: Long? = null
)
