/*
 * Wraps the list of leases found under the "leases" JSON key.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PropertyLeaseData(
    @Expose
    @SerializedName("leases")
    var leases: List<Lease>? = null
)
