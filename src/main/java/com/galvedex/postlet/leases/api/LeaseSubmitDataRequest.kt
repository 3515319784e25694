/*
 * Body for both submitData and verifyRentalProtectionCompatibility, carrying a lease id, a node id
 * and that node's NodeData list as JSON.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.leases.NodeData

data class LeaseSubmitDataRequest(
    @SerializedName("leaseId") @Expose val leaseId: Long,
    @SerializedName("nodeId") @Expose val nodeId: String,
    @SerializedName("data") @Expose val data: List<NodeData>
)
