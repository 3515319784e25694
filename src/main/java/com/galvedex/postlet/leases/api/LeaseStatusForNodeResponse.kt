/*
 * Gson model of one lease node, with its UI section, field data, flags for whether previous or
 * next nodes exist, and a visited flag.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.leases.NodeData

/**
 * Only hasVisited is non-nullable; currentNodeId is a Long here but a String in the next-node
 * request.
 */
data class LeaseStatusForNodeResponse(
    @SerializedName("currentNodeId") val currentNodeId: Long?,
    @SerializedName("uiSection") val uiSection: String?,
    @SerializedName("fields") val fields: List<NodeData>?,
    @SerializedName("hasNext") val hasNext: Boolean?,
    @SerializedName("hasPrevious") val hasPrevious: Boolean?,
    @SerializedName("hasVisited") val hasVisited: Boolean,
    @SerializedName("status") val status: String?
)
