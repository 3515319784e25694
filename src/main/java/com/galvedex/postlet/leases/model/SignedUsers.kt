/*
 * Pairs a lease id with its signers; the JSON key "signedUsers" fills the property signedUser.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignedUsers(
    @Expose
    @SerializedName("signedUsers")
    var signedUser: List<SignedUser>? = null,
    @Expose
    @SerializedName("leaseId")
    var leaseId: Long? = null
)
