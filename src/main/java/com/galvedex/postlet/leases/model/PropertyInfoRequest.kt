/*
 * Request body that names the property to fetch information for.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PropertyInfoRequest(
    @Expose @SerializedName("propertyId") var propertyId: String? = null
)
