/*
 * Two user roles, each read from a lowercase JSON string by Gson.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.SerializedName

enum class UserType {
    @SerializedName("landlord")
    LANDLORD,
    @SerializedName("tenant")
    TENANT
}
