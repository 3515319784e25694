/*
 * Carries one optional lease id, read and written by Gson as "leaseId".
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseIdData(@Expose @SerializedName("leaseId") var leaseId: Long? = null)
