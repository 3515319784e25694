/*
 * Result of submitData; both fields are nullable, so a reply missing either key leaves it null.
 */
package com.galvedex.postlet.leases.api

import com.galvedex.postlet.leases.model.WorkFlowNodeData

data class LeaseSubmitDataResponse(
    val completedNode: Boolean? = null,
    val updatedFields: List<WorkFlowNodeData>? = null
)
