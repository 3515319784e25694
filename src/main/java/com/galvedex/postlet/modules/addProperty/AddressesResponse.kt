/*
 * Wraps a list of Address results and the qTime value, both null by default.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

class AddressesResponse(
    @SerializedName("addresses") var addresses: List<Address>? = null,
    @SerializedName("qTime") var qTime: Int? = null
)
