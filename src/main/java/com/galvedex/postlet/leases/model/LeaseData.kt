/*
 * Wraps one optional lease under the JSON key "lease" for Gson.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseData(@Expose @SerializedName("lease") var lease: Lease? = null)
