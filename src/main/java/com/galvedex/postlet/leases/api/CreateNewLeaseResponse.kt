/*
 * Gson model of the create-lease reply; leaseId stays null if the JSON omits it.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.SerializedName

data class CreateNewLeaseResponse(
    @SerializedName("leaseId")
    val leaseId: Long?
)
